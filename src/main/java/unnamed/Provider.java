/*
 * Single-method supplier: each get call returns an Object.
 */
package unnamed;

/** Supplies an object on each call. */
public interface Provider {
  Object get();
}
