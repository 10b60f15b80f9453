/*
 * Holds the device as given, without copying it, plus an insertion-ordered service map that
 * DiscoveryStore.mergeRecords fills by sid.
 */
package discovery;

import app.device.rpc.Device;

import java.util.LinkedHashMap;
import java.util.Map;

/** A device the endpoint manager announced, with its services by service id. */
public final class DeviceRecord {
    public final Device device;
    public final Map services = new LinkedHashMap();

    public DeviceRecord(Device device) {
        this.device = device;
    }
}
