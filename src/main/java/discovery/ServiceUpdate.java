package discovery;

import java.util.List;
import java.util.Map;

import app.device.rpc.DeviceServices;

/**
 * One device's change for EndpointDiscoveryService.applyServiceUpdates: the device and its
 * services, the service types added, removed or refreshed (keyed by service id), and the channel
 * ids the update names (DiscoveryManager2 calls these channels its transports, and the device
 * services its target).
 */
public final class ServiceUpdate {
    public DeviceServices deviceServices;
    public Map addedTypes;
    public Map removedTypes;
    public Map refreshTypes;
    public List channels;
    public boolean allowEmpty;

    /** Names a transport the update's device lost (a channel of the update). */
    public static void addTransport(ServiceUpdate update, String transportId) {
        if (update.channels == null) {
            update.channels = new java.util.ArrayList();
        }
        update.channels.add(transportId);
    }
}
