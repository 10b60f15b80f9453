package android.support.v4.media.session;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.android.gms.internal.ads.qn1;

import app.device.rpc.DeviceCallback;
import common.AbstractBase;
import cymeren.task.RpcClient;
import discovery.CallbackConnection;

/**
 * A merged class of the discovery runtime. For EndpointDiscoveryService it is the callback
 * connection cache (l adds a callback, v finds its connection, O drops it) and a registry's
 * service store (x lists the device services registered under a service id).
 */
public final class e_2 {
    /** Callback connections, by the callback's device uuid and service id. */
    public final Map<String, CallbackConnection> connections = new ConcurrentHashMap<>();
    /** Registered DeviceServices lists, by service id. */
    public final Map<String, ArrayList> services = new ConcurrentHashMap<>();

    public e_2() {
    }

    private static String key(DeviceCallback callback) {
        return (callback.device == null ? null : callback.device.uuid) + "/" + (callback.callbackService == null ? null : callback.callbackService.sid);
    }

    /**
     * Caches a connection to the callback's service. Only a service this device serves in-process
     * (RpcClient.localServices) can be reached, and it must implement iface.
     */
    public void l(DeviceCallback callback, qn1 options, Class iface) {
        Object client = callback.callbackService == null ? null : RpcClient.localServices.get(callback.callbackService.sid);
        if (callback.device == null || AbstractBase.findDevice(callback.device.uuid) == null || !iface.isInstance(client)) {
            throw new IllegalArgumentException("no " + iface.getSimpleName() + " reachable for the callback");
        }
        connections.putIfAbsent(key(callback), new CallbackConnection(client));
    }

    public CallbackConnection v(DeviceCallback callback) {
        return connections.get(key(callback));
    }

    public void O(DeviceCallback callback) {
        CallbackConnection connection = connections.remove(key(callback));
        if (connection != null) {
            connection.executor.shutdown();
        }
    }

    public ArrayList x(String serviceId) {
        ArrayList list = services.get(serviceId);
        return list == null ? new ArrayList() : new ArrayList(list);
    }

    // For DiscoveryManager2 (kind 2) it is the store of announced records: k maps a device uuid to
    // its discovery.DeviceRecord and is guarded by s; u is taken before s around a pass that
    // changes the records' routes.
    public final Object k = new java.util.HashMap();
    public final Object s = new Object();
    public final Object u = new Object();

    /**
     * Merges the records an explorer announced (DeviceServices) into k: one ServiceUpdate, on the
     * explorer's transport, for each device that is new or gained a route or a service.
     */
    public ArrayList I(discovery.DiscoverableService explorer, ArrayList records) {
        ArrayList updates = new ArrayList();
        synchronized (s) {
            for (Object item : records) {
                app.device.rpc.DeviceServices record = (app.device.rpc.DeviceServices) item;
                discovery.DeviceRecord known = (discovery.DeviceRecord) ((Map) k).get(record.device.uuid);
                app.device.rpc.DeviceServices before = known == null ? null : p(known);
                if (known == null) {
                    known = new discovery.DeviceRecord(new app.device.rpc.Device(record.device));
                    ((Map) k).put(record.device.uuid, known);
                } else if (record.device.routes != null) {
                    for (Object route : new app.device.rpc.Device(record.device).routes.entrySet()) {
                        known.device.putRoute((app.device.rpc.Route) ((Map.Entry) route).getValue(), (String) ((Map.Entry) route).getKey());
                    }
                }
                for (Object service : record.services) {
                    known.services.put(((device.Description) service).sid, service);
                }
                app.device.rpc.DeviceServices after = p(known);
                if (!after.equals(before)) {
                    discovery.ServiceUpdate update = new discovery.ServiceUpdate();
                    update.deviceServices = after;
                    discovery.ServiceUpdate.addTransport(update, explorer.getType());
                    updates.add(update);
                }
            }
        }
        return updates;
    }

    /** Every record again, each service refreshed on all of the device's routes. */
    public ArrayList M() {
        ArrayList updates = new ArrayList();
        synchronized (s) {
            for (Object item : ((Map) k).values()) {
                discovery.DeviceRecord record = (discovery.DeviceRecord) item;
                discovery.ServiceUpdate update = new discovery.ServiceUpdate();
                update.deviceServices = p(record);
                update.refreshTypes = new java.util.HashMap(record.services);
                update.channels = record.device.routes == null ? new ArrayList() : new ArrayList(record.device.routes.keySet());
                updates.add(update);
            }
        }
        return updates;
    }

    /** A copy of the record as DeviceServices. */
    public static app.device.rpc.DeviceServices p(discovery.DeviceRecord record) {
        return new app.device.rpc.DeviceServices(new app.device.rpc.Device(record.device), new ArrayList(record.services.values()));
    }
}
