package app.bus;

import registry.RegistryListener;

/**
 * What EventHub registers on its bus: it keeps the hub it belongs to.
 */
public final class HubListener implements RegistryListener {
    public final EventHub hub;

    public HubListener(EventHub hub) {
        this.hub = hub;
    }
}
