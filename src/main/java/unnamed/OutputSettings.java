/*
 * Render options: pretty printing is on and each indent level is one space by default.
 */
package unnamed;

/** Output settings for rendering nodes. */
public final class OutputSettings {
  /** Settings in force while rendering. */
  public static final class Context {
    public boolean prettyPrint = true;
    public int indentAmount = 1;
  }
}
