/*
 * A mutable holder whose public fields callers fill in directly. Only channels has a helper, which
 * creates the list on first use, so a null channels means no transport has been named yet.
 */
package discovery;

import java.util.List;
import java.util.Map;

import app.device.rpc.DeviceServices;

/**
 * One device's change for EndpointDiscoveryService.applyServiceUpdates: the device and its
 * services, the service types added, removed or refreshed (keyed by service id), and the channel
 * (transport) ids the update names.
 */
public final class ServiceUpdate {
    public DeviceServices deviceServices;
    public Map addedTypes;
    public Map removedTypes;
    public Map refreshTypes;
    public List channels;
    public boolean allowEmpty;

    /** Adds a transport id to the update's channels. */
    public static void addTransport(ServiceUpdate update, String transportId) {
        // The first call creates the list. Later calls append, and duplicate ids are kept because
        // it is a plain ArrayList.
        if (update.channels == null) {
            update.channels = new java.util.ArrayList();
        }
        update.channels.add(transportId);
    }
}
