/*
 * Immutable pair of the ComponentHolder and ProviderModule handed to a ComponentHolder.Factory.
 */
package unnamed;

/** What a factory is asked to build for: a component within a module. */
public final class ProviderRequest {
  public final ComponentHolder component;
  public final ProviderModule module;

  public ProviderRequest(ComponentHolder component, ProviderModule module) {
    this.component = component;
    this.module = module;
  }
}
