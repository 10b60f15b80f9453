/*
 * Turns pending device ids into verify tasks for the monitor's queue. start() snapshots the
 * transport ids of the current explorers, and removeTransport drops one of them. verify() drains
 * pendingIds, looks each device up in the manager and queues one task per usable route on a
 * checked transport. Locks are taken in a fixed order: this object first, then the monitor.
 */
package verify;

import app.device.rpc.Device;
import app.device.rpc.Route;
import cast.discovery.DiscoveryManager2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ids of the devices to check next and the transports checked on (those of the explorers at
 * start, less the ones that went away). Locked on itself.
 */
public final class DeviceChecker {
    private final DiscoveryManager2 manager;
    private final ConnectionMonitor monitor;
    public final Set pendingIds = new HashSet();
    private final Set transports = new HashSet();

    public DeviceChecker(DiscoveryManager2 manager, ConnectionMonitor monitor) {
        this.manager = manager;
        this.monitor = monitor;
    }

    /**
     * Collects device uuids into a set, so duplicates in the list collapse to one id. An empty
     * list gives an empty set.
     */
    public static HashSet toIdSet(List devices) {
        HashSet ids = new HashSet();
        for (Object device : devices) {
            ids.add(((Device) device).uuid);
        }
        return ids;
    }

    public synchronized void start() {
        // Cleared first so that transports of explorers gone since the last start are not kept.
        transports.clear();
        for (Object explorer : DiscoveryManager2.getExplorers()) {
            transports.add(((discovery.DiscoverableService) explorer).getTransportId());
        }
    }

    public synchronized void removeTransport(String transportId) {
        transports.remove(transportId);
    }

    /** Queues a task for each route (with an address and port) of each pending device that is still known. */
    public synchronized void verify() {
        Iterator iterator = pendingIds.iterator();
        while (iterator.hasNext()) {
            Device device = manager.getDevice((String) iterator.next());
            // The id is removed whether or not it produces tasks. An unknown device, or one
            // without routes, is therefore dropped and not retried on the next verify().
            iterator.remove();
            if (device == null || device.routes == null) {
                continue;
            }
            for (Object item : device.routes.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                Route route = (Route) entry.getValue();
                // For example, a device with routes keyed t1 (ipv4 set, port 8009) and t2 (no
                // ipv4), with transports {t1}, gets one task, for t1. A port of 0 also skips a
                // route.
                if (transports.contains(entry.getKey()) && route.ipv4 != null && route.unsecurePort > 0) {
                    synchronized (monitor) {
                        monitor.tasks.add(new VerifyTask(device, (String) entry.getKey(), route));
                    }
                }
            }
        }
    }
}
