/*
 * String helper: isBlank treats null, empty and whitespace-only strings alike as blank.
 */
package unnamed;

/** String helpers for nodes. */
public final class NodeUtil {
  private NodeUtil() {}

  /** Returns true if {@code s} is null, empty or only whitespace. */
  public static boolean isBlank(String s) {
    return s == null || s.isBlank();
  }
}
