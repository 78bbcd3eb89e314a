package unnamed;

/** A module that providers are bound to. */
public class ProviderModule {
}
