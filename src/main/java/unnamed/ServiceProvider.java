/*
 * Supplies objects on demand: each get call builds a fresh ProviderRequest from the held component
 * and module and hands it to the component's factory.
 */
package unnamed;

public final class ServiceProvider
        implements Provider {

    public final ProviderModule module;

    public final ComponentHolder component;

    public ServiceProvider(ProviderModule module, ComponentHolder component) {
        this.module = module;
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.factory.create(new ProviderRequest(this.component, this.module));
    }
}
