/*
 * Holds the mDNS listener's state: records by service name, the devices built from them, and the
 * devices already reported to the router. Lookups go through records first and then deviceManager.
 * The two clear methods reset different parts: clearDiscoveredCache drops records and devices
 * without any report, while clearCacheForDiscoveryManager2 empties trackedDevices and reports each
 * one as lost.
 */
package services;

import app.device.rpc.Device;
import app.mdns.AvahiRecord;
import app.mdns.AvahiRecordStore;
import app.mdns.JmdnsManager;
import discovery.DeviceManager;
import discovery.DiscoverableService;
import discovery.DiscoveryHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * What the mDNS listener knows: the records of the service names seen, the devices resolved from
 * them, and trackedDevices, the devices reported found to the router (by uuid), whose loss is
 * reported when the router's cache is cleared.
 */
public final class JmdnsServiceManager {
    public final AvahiRecordStore records = new AvahiRecordStore(0);
    public final DeviceManager deviceManager = new DeviceManager();
    public final DiscoverableService explorer;
    public final JmdnsManager jmdnsManager;
    public final DiscoveryHandler router;
    public final Map trackedDevices = Collections.synchronizedMap(new HashMap());

    public JmdnsServiceManager(DiscoverableService explorer, JmdnsManager jmdnsManager, DiscoveryHandler router) {
        this.explorer = explorer;
        this.jmdnsManager = jmdnsManager;
        this.router = router;
    }

    /** The device of a service name whose record is resolved already, or null. */
    public Device lookupDevice(String svcName) {
        AvahiRecord record = records.get(svcName);
        // A record that is not yet completed also gives null, so a name still resolving is treated
        // as unknown.
        if (record == null || !record.getCompleted()) {
            return null;
        }
        return deviceManager.getDevice(record.getUuid(), true);
    }

    public void clearDiscoveredCache() {
        records.clear();
        deviceManager.clear();
    }

    public void clearCacheForDiscoveryManager2() {
        ArrayList lost;
        // The copy and the clear happen under the map's own lock, which
        // Collections.synchronizedMap needs when iterating; the loss callbacks run only after the
        // lock is released, so router code that touches trackedDevices cannot deadlock or change
        // the map mid-copy.
        synchronized (trackedDevices) {
            lost = new ArrayList(trackedDevices.values());
            trackedDevices.clear();
        }
        Iterator iterator = lost.iterator();
        while (iterator.hasNext()) {
            router.onDeviceLost(explorer, (Device) iterator.next());
        }
    }
}
