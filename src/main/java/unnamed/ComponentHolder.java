/*
 * Wraps a Factory that builds objects on request. A ProviderRequest carries the holder back to
 * that factory.
 */
package unnamed;

/** Holds the factory that builds a component's objects. */
public class ComponentHolder {
  public final Factory factory;

  public ComponentHolder(Factory factory) {
    this.factory = factory;
  }

  /** Builds an object for a request. */
  public interface Factory {
    Object create(ProviderRequest request);
  }
}
