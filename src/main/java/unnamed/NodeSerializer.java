/*
 * Static helper that escapes text for HTML output, optionally collapsing or dropping whitespace.
 */
package unnamed;

import java.io.IOException;

/** Writes node text as HTML. */
public final class NodeSerializer {
  private NodeSerializer() {}

  /**
   * Appends {@code string} with {@code & < >} escaped, and {@code "} too when
   * {@code inAttribute}; collapses whitespace runs to one space when {@code normaliseWhite} and
   * drops leading whitespace when {@code stripLeadingWhite}.
   */
  public static void appendEscaped(Appendable accum, String string, OutputSettings.Context out,
      boolean inAttribute, boolean normaliseWhite, boolean stripLeadingWhite) throws IOException {
    boolean lastWasWhite = false;
    boolean reachedNonWhite = false;
    for (int i = 0; i < string.length(); i++) {
      char c = string.charAt(i);
      if (Character.isWhitespace(c)) {
        // Leading whitespace is skipped only until the first other character, whether or not
        // normaliseWhite is set.
        if (stripLeadingWhite && !reachedNonWhite) continue;
        if (normaliseWhite) {
          // A run of whitespace becomes one space, trailing runs included: "a  \n b " gives "a b
          // ".
          if (!lastWasWhite) accum.append(' ');
          lastWasWhite = true;
          continue;
        }
      } else {
        reachedNonWhite = true;
      }
      // Whitespace that is not normalised reaches the switch and is copied unchanged.
      lastWasWhite = false;
      switch (c) {
        case '&': accum.append("&amp;"); break;
        case '<': accum.append("&lt;"); break;
        case '>': accum.append("&gt;"); break;
        // For example, a<"b" inside an attribute becomes a&lt;&quot;b&quot;, and outside one it
        // becomes a&lt;"b".
        case '"': accum.append(inAttribute ? "&quot;" : "\""); break;
        default: accum.append(c);
      }
    }
  }
}
