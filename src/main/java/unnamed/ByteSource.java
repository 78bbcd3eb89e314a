/*
 * A one-method contract: implementers supply flush, which takes nothing and returns nothing.
 */
package unnamed;

/** An endpoint for bytes that can be flushed. */
public interface ByteSource {
  void flush();
}
