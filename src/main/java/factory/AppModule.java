package factory;

/** The app's dependency module, as a provider factory (DiscoveryManager2, kind 1) holds it. */
public final class AppModule {
}
