/*
 * Interface with two operations: abort, and body returning a ByteSource.
 */
package unnamed;

public interface PendingRequest {

  void abort();

  ByteSource body();
}
