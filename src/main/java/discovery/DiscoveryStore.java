/*
 * Serves two callers with separate state. The callback cache keys connections by a uuid/sid string
 * in concurrent maps and accepts only an in-process service that implements the right interface.
 * The record store merges explorer announcements into knownRecords under recordsLock and turns
 * each real change into a ServiceUpdate, while allRecordUpdates reports every record for a full
 * refresh. Records always leave as copies made by toDeviceServices.
 */
package discovery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


import app.device.rpc.Device;
import app.device.rpc.DeviceCallback;
import app.device.rpc.DeviceServices;
import app.device.rpc.Route;
import common.AbstractBase;
import cymeren.task.RpcClient;
import device.Description;

/**
 * A merged class of the discovery runtime. For EndpointDiscoveryService it is the callback
 * connection cache (addCallback adds a callback, connectionFor finds its connection, removeCallback drops it) and a registry's
 * service store (servicesFor lists the device services registered under a service id).
 */
public final class DiscoveryStore {
    /** Callback connections, by the callback's device uuid and service id. */
    public final Map<String, CallbackConnection> connections = new ConcurrentHashMap<>();
    /** Registered DeviceServices lists, by service id. */
    public final Map<String, ArrayList> services = new ConcurrentHashMap<>();

    public DiscoveryStore() {
    }

    private static String key(DeviceCallback callback) {
        // Missing parts become the text "null". A callback with device uuid "A" and no service has
        // the key "A/null", and two callbacks with no device and no service share the key
        // "null/null".
        return (callback.device == null ? null : callback.device.uuid) + "/" + (callback.callbackService == null ? null : callback.callbackService.sid);
    }

    /**
     * Caches a connection to the callback's service. Only a service this device serves in-process
     * (RpcClient.localServices) can be reached, and it must implement iface.
     */
    public void addCallback(DeviceCallback callback, ConnectionOptions options, Class iface) {
        Object client = callback.callbackService == null ? null : RpcClient.localServices.get(callback.callbackService.sid);
        // isInstance is false for a null client, so an unknown sid, an unknown device or the wrong
        // interface all throw before anything is cached.
        if (callback.device == null || AbstractBase.findDevice(callback.device.uuid) == null || !iface.isInstance(client)) {
            throw new IllegalArgumentException("no " + iface.getSimpleName() + " reachable for the callback");
        }
        // putIfAbsent keeps the first connection for a key, so adding the same callback again
        // leaves the cached connection in place.
        connections.putIfAbsent(key(callback), new CallbackConnection(client));
    }

    public CallbackConnection connectionFor(DeviceCallback callback) {
        return connections.get(key(callback));
    }

    public void removeCallback(DeviceCallback callback) {
        CallbackConnection connection = connections.remove(key(callback));
        if (connection != null) {
            // shutdown lets deliveries already submitted finish but refuses new ones.
            connection.executor.shutdown();
        }
    }

    public ArrayList servicesFor(String serviceId) {
        ArrayList list = services.get(serviceId);
        // An unknown id gives an empty list, never null, and the caller gets a copy in both cases.
        return list == null ? new ArrayList() : new ArrayList(list);
    }

    // For DiscoveryManager2 (kind 2) it is the store of announced records: knownRecords maps a device uuid to
    // its DeviceRecord and is guarded by recordsLock; routesLock is taken before recordsLock around a pass that
    // changes the records' routes.
    public final Map knownRecords = new HashMap();
    public final Object recordsLock = new Object();
    public final Object routesLock = new Object();

    /**
     * Merges the records an explorer announced (DeviceServices) into knownRecords: one ServiceUpdate, on the
     * explorer's transport, for each device that is new or gained a route or a service.
     */
    public ArrayList mergeRecords(DiscoverableService explorer, ArrayList records) {
        ArrayList updates = new ArrayList();
        synchronized (recordsLock) {
            for (Object item : records) {
                DeviceServices record = (DeviceServices) item;
                DeviceRecord known = (DeviceRecord) knownRecords.get(record.device.uuid);
                // before is taken ahead of any change so the comparison below sees what was
                // stored. For a new device it is null, and after never equals null, so a new
                // device always produces an update.
                DeviceServices before = known == null ? null : toDeviceServices(known);
                if (known == null) {
                    known = new DeviceRecord(new Device(record.device));
                    knownRecords.put(record.device.uuid, known);
                } else if (record.device.routes != null) {
                    for (Object route : new Device(record.device).routes.entrySet()) {
                        known.device.putRoute((Route) ((Map.Entry) route).getValue(), (String) ((Map.Entry) route).getKey());
                    }
                }
                for (Object service : record.services) {
                    // Services are keyed by sid, so a re-announced service replaces its older
                    // entry.
                    known.services.put(((Description) service).sid, service);
                }
                DeviceServices after = toDeviceServices(known);
                // Example: a known device with one route whose record brings a second route gives
                // a different after, so one update is produced, tagged with the explorer's
                // transport id.
                if (!after.equals(before)) {
                    ServiceUpdate update = new ServiceUpdate();
                    update.deviceServices = after;
                    ServiceUpdate.addTransport(update, explorer.getTransportId());
                    updates.add(update);
                }
            }
        }
        return updates;
    }

    /** Every record again, each service refreshed on all of the device's routes. */
    public ArrayList allRecordUpdates() {
        ArrayList updates = new ArrayList();
        synchronized (recordsLock) {
            for (Object item : knownRecords.values()) {
                DeviceRecord record = (DeviceRecord) item;
                ServiceUpdate update = new ServiceUpdate();
                update.deviceServices = toDeviceServices(record);
                update.refreshTypes = new HashMap(record.services);
                // channels lists the route keys, or is empty when the device has no routes, so
                // every service is refreshed on each route.
                update.channels = record.device.routes == null ? new ArrayList() : new ArrayList(record.device.routes.keySet());
                updates.add(update);
            }
        }
        return updates;
    }

    /** A copy of the record as DeviceServices. */
    public static DeviceServices toDeviceServices(DeviceRecord record) {
        return new DeviceServices(new Device(record.device), new ArrayList(record.services.values()));
    }
}
