// Stand-in for a Google services internal listener registry, under the name app.bus.EventHub uses.
package registry;

public interface ListenerRegistry {
    void register(RegistryListener listener);
}
