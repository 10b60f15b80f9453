/*
 * Stores found devices in a HashMap keyed by uuid and accessed only through synchronized methods,
 * and builds the local service list from the local description. getSnapshot hashes that list, so
 * the snapshot changes whenever the description's own hashCode changes.
 */
package discovery;

import app.device.rpc.Device;
import common.AbstractBase;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The devices an explorer has found, by uuid, and this device's own services: the ones its mDNS
 * record announces and the snapshot (a short hash of them) that the record's name carries.
 */
public final class DeviceManager {
    public final Map devices = new HashMap();

    /** The device with this uuid, or null; a copy when asked, so the caller cannot change ours. */
    public synchronized Device getDevice(String uuid, boolean copy) {
        Device device = (Device) devices.get(uuid);
        // With copy false, the stored object itself is returned, so changes to it affect the map.
        return device != null && copy ? new Device(device) : device;
    }

    public synchronized void putDevice(Device device) {
        // A device with an existing uuid replaces the old one.
        devices.put(device.uuid, device);
    }

    public synchronized void clear() {
        devices.clear();
    }

    /** The services this device offers: its local description. */
    public ArrayList getLocalServices() {
        ArrayList services = new ArrayList();
        if (AbstractBase.getLocalDescription() != null) {
            services.add(AbstractBase.getLocalDescription());
        }
        return services;
    }

    /** Changes whenever the local services change. */
    public String getSnapshot() {
        // Example: with no local description the list is empty, its List hashCode is 1 and the
        // snapshot is "1". With one description d, the snapshot is the hex of 31 + d.hashCode().
        return Integer.toHexString(getLocalServices().hashCode());
    }

    /** The services are announced by the mDNS record itself; this runtime only logs them. */
    public static void publishServices(String uuid, ArrayList services) {
        AbstractBase.logDebug("DeviceManager", "Published " + services.size() + " services of " + uuid, null);
    }
}
