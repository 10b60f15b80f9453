/*
 * Pairs a fresh DiscoveryStore, typed as Object, with a separate object to synchronize on before
 * touching it.
 */
package registry;

import discovery.DiscoveryStore;

/** The registrar's store of registered device services, guarded by lock. */
public final class ServiceRegistry {
    public final Object lock = new Object();
    public final Object store = new DiscoveryStore();
}
