/*
 * Keeps one DeviceEntry per device uuid in a HashMap. The synchronized methods lock the cache
 * itself, so callers that walk the entries must lock the same object. Devices leave the cache as
 * copies, and addDevice returns whether anything changed for that device.
 */
package discovery;

import app.device.rpc.CallbackService;
import app.device.rpc.Device;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The devices the explorers found, by uuid, each with the explorers that see it and its services.
 * Callers that walk entries lock the cache.
 */
public final class DeviceCache {
    public final Map entries = new HashMap();

    /** The entry's device, or null when no explorer sees it any more. */
    public Device deviceOf(Map.Entry entry) {
        // Not synchronized: the caller must already hold the cache's lock while it iterates the
        // entries.
        DeviceEntry deviceEntry = (DeviceEntry) entry.getValue();
        return deviceEntry.explorers.isEmpty() ? null : deviceEntry.device;
    }

    public synchronized DeviceEntry getEntry(String uuid) {
        return (DeviceEntry) entries.get(uuid);
    }

    /** A copy of the device; null when unknown or, if seenOnly, when no explorer sees it. */
    public synchronized Device getDevice(String uuid, boolean seenOnly) {
        DeviceEntry entry = getEntry(uuid);
        if (entry == null || seenOnly && entry.explorers.isEmpty()) {
            return null;
        }
        // Returns a copy, so callers cannot change the cached device.
        return new Device(entry.device);
    }

    /** The device's services, or null for an unknown device. */
    public synchronized List getServices(String uuid) {
        DeviceEntry entry = getEntry(uuid);
        return entry == null ? null : new ArrayList(entry.services.values());
    }

    /** The explorer sees the device: true when it is new, newly seen by this explorer or changed. */
    public synchronized boolean addDevice(DiscoverableService explorer, Device device) {
        DeviceEntry entry = getEntry(device.uuid);
        if (entry == null) {
            entry = new DeviceEntry(device);
            entries.put(device.uuid, entry);
            return entry.explorers.add(explorer);
        }
        // changed is computed before the stored device is replaced. Example: the same explorer
        // reporting an unchanged device gets false from add and false from equals, so the method
        // returns false.
        boolean changed = !entry.device.equals(device);
        entry.device = new Device(device);
        return entry.explorers.add(explorer) || changed;
    }

    public synchronized void addService(CallbackService service, Device device) {
        DeviceEntry entry = getEntry(device.uuid);
        if (entry == null) {
            // A service can create an entry that no explorer has seen. deviceOf then returns null,
            // and getDevice with seenOnly returns null, until an explorer adds the device.
            entry = new DeviceEntry(device);
            entries.put(device.uuid, entry);
        }
        // A second service with the same sid replaces the first.
        entry.services.put(service.sid, service);
    }
}
