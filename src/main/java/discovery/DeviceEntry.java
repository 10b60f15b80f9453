/*
 * Stores a copy of the device, a set of explorers and an insertion-ordered service map. Both
 * remove methods return whether something was actually removed.
 */
package discovery;

import app.device.rpc.Device;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** One cached device: the explorers that see it and its services by service id. */
public final class DeviceEntry {
    public Device device;
    public final Set explorers = new HashSet();
    /**
     * LinkedHashMap keeps insertion order, so DeviceCache.getServices lists services in the order
     * they were first added.
     */
    public final Map services = new LinkedHashMap();

    public DeviceEntry(Device device) {
        this.device = new Device(device);
    }

    /** True when the explorer had seen the device. */
    public boolean removeExplorer(DiscoverableService explorer) {
        return explorers.remove(explorer);
    }

    /** True when the device had the service. */
    public boolean removeService(String serviceId) {
        return services.remove(serviceId) != null;
    }
}
