/*
 * Represents a text node in a document tree and writes its value as escaped text. Pretty printing
 * may indent the text and pass a whitespace-normalising flag to the escaper.
 */
package unnamed;

import java.io.IOException;

public class TextNode
        extends Node {

    @Override
    public void appendHead ( Appendable accum, int depth, OutputSettings.Context out) throws IOException {
        // the first child of a block element is indented when pretty printing
        if ( out.prettyPrint && siblingIndex == 0 ) {
            if ( parentNode instanceof Element && ((Element) parentNode).tag.block && !NodeUtil.isBlank ( getValue () ) )
                indent ( accum, depth, out );
        }
        // Normalisation is off outside pretty printing, when the parent is not an Element, or when
        // the parent preserves whitespace.
        boolean normaliseWhite = out.prettyPrint && parentNode instanceof Element
                && !Element.preserveWhitespace(parentNode);

        NodeSerializer.appendEscaped( accum, getValue(), out, false, normaliseWhite, false );
    }

    public TextNode ( String text ) {
        this.value = text;
    }

    /**
     * Returns false for an empty builder and checks only the last character.
     */
    public static boolean endsWithSpace(StringBuilder accum) {
        return accum.length() != 0 && accum.charAt(accum.length() - 1) == ' ';
    }

    @Override
    public String nodeName () {
        return "#text";
    }

    /**
     * Writes nothing, since text has no closing tag.
     */
    @Override
    public void appendTail ( Appendable accum, int depth, OutputSettings.Context out) {
    }

    @Override
    public String toString() {
        return render();
    }
}
