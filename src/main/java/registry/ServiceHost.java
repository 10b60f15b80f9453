/*
 * Each host makes its own ServiceRegistry, typed as Object, so callers cast manager.
 */
package registry;

/** What hosts the registrar's services: manager is their registry. */
public final class ServiceHost {
    public final Object manager = new ServiceRegistry();
}
