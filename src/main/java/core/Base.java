/*
 * Static entry points of the discovery runtime: the callback service set from outside, the local
 * device id, a connected registrar client and timing metrics. Each one passes through to the
 * inherited common.AbstractBase helpers.
 */
package core;

import app.device.rpc.CallbackService;
import cymeren.task.RpcClient;
import cymeren.task.TimerEvent;
import discovery.RegistrarContext;
import rpc.ProtocolException;

/** The discovery runtime's log under the name the task helpers use (common.AbstractBase). */
public abstract class Base extends common.AbstractBase {
    /** The service this runtime calls on other devices (DeviceMessenger); set by whoever starts the runtime. */
    public static volatile CallbackService callbackService;

    public static CallbackService getCallbackService() {
        return callbackService;
    }

    public static String getLocalDeviceId() {
        // Same value as getLocalUuid.
        return getLocalUuid();
    }

    /** A client of this device's registrar (served in-process under RegistrarContext.localService). */
    public static RpcClient acquireClient() throws ProtocolException {
        // The listener argument is left null.
        RpcClient client = new RpcClient(getLocalDevice(), RegistrarContext.localService, null);
        // If localServices holds the registrar and the local device is found, connect returns that
        // service and opens no socket. Otherwise it dials the device's inet route with a 10000 ms
        // limit for connecting and for each read, and throws ProtocolException on failure.
        client.connect(10000);
        // The caller owns the client, and its close() releases any socket it opened.
        return client;
    }

    /** Records a timing metric; this runtime keeps its metrics in the log. */
    public static void recordTiming(String tag, TimerEvent event, double value) {
        reportMetric(tag, event, value);
    }
}
