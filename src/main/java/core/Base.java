package core;

import cymeren.task.TimerEvent;

/** The discovery runtime's log under the name the task helpers use (common.AbstractBase). */
public abstract class Base extends common.AbstractBase {
    /** The service this runtime calls on other devices (DeviceMessenger); set by whoever starts the runtime. */
    public static volatile app.device.rpc.CallbackService callbackService;

    public static app.device.rpc.CallbackService getCallbackService() {
        return callbackService;
    }

    public static String getLocalDeviceId() {
        return getLocalUuid();
    }

    /** A client of this device's registrar (served in-process under RegistrarContext.localService). */
    public static cymeren.task.RpcClient acquireClient() throws rpc.ProtocolException {
        cymeren.task.RpcClient client = new cymeren.task.RpcClient(getLocalDevice(), discovery.RegistrarContext.localService, null);
        client.connect(10000);
        return client;
    }

    /** Records a timing metric; this runtime keeps its metrics in the log. */
    public static void recordTiming(String tag, TimerEvent event, double value) {
        logDebug(tag, event + " " + value, null);
    }
}
