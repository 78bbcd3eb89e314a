/*
 * Checked exception that pairs a message and a cause with an optional detail string.
 */
package unnamed;

/** A failure to follow a protocol. */
public class ProtocolException extends Exception {
  /** Extra detail about the failure, or null. */
  public final String detail;

  public ProtocolException(String message, Throwable cause, String detail) {
    super(message, cause);
    this.detail = detail;
  }
}
