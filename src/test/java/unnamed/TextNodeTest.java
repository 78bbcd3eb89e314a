/*
 * Checks how TextNode writes its text: markup characters are escaped, the text is indented when
 * its parent is a block element, and whitespace collapses except under pre. child wraps the text
 * in an element of the given tag, so the parent drives the output.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextNodeTest {
  private static TextNode child(String tag, String text) {
    TextNode node = new TextNode(text);
    new Element(tag).appendChild(node);
    return node;
  }

  @Test public void escapesMarkupCharacters() {
    assertEquals("a &lt;b&gt; &amp; \"c\"", new TextNode("a <b> & \"c\"").toString());
  }

  @Test public void firstChildOfBlockElementIsIndented() throws Exception {
    OutputSettings.Context out = new OutputSettings.Context();
    out.indentAmount = 2;
    StringBuilder accum = new StringBuilder();
    // Depth 2 times indentAmount 2 gives a newline and four spaces before the text.
    child("p", "hi").appendHead(accum, 2, out);
    assertEquals("\n    hi", accum.toString());
    assertEquals("hi", child("span", "hi").toString());
  }

  @Test public void whitespaceCollapsesExceptInPre() {
    assertEquals("a b", child("span", "a  \n b").toString());
    assertEquals("\na  \n b", child("pre", "a  \n b").toString());
  }
}
