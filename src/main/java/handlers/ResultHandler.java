/*
 * A ResultCallback for one filter result. onResult casts each client to DeviceEventListener and
 * sends, by reason, either refreshComplete with the filter's parameters or serviceUpdate with the
 * endpoints. onStatus is the failure path: it logs and removes the registered callback from the
 * filter. Under RegistrarContext.submit, onStatus runs with -1 once for each client whose onResult
 * throws.
 */
package handlers;

import java.util.List;

import app.device.rpc.DeviceCallback;
import app.device.rpc.DeviceEventListener;
import common.AbstractBase;
import cymeren.task.ResultCallback;
import discovery.CallbackReason;
import discovery.EndpointDiscoveryService;
import filter.ServiceFilter;
import rpc.ProtocolException;

/**
 * Hands one filter result to a callback's client. When the client cannot be reached, the
 * registered callback is removed from the filter.
 */
public final class ResultHandler implements ResultCallback {
    public final EndpointDiscoveryService service;
    public final CallbackReason reason;
    public final DeviceCallback callback;
    public final ServiceFilter filter;
    public final List endpoints;
    public final DeviceCallback registered;

    public ResultHandler(EndpointDiscoveryService service, CallbackReason reason, DeviceCallback callback, ServiceFilter filter, List endpoints, DeviceCallback registered) {
        this.service = service;
        this.reason = reason;
        this.callback = callback;
        this.filter = filter;
        this.endpoints = endpoints;
        this.registered = registered;
    }

    @Override
    public void onResult(Object client) throws ProtocolException {
        DeviceEventListener listener = (DeviceEventListener) client;
        // Every reason other than REFRESH_COMPLETE sends an update, and only that branch reads
        // endpoints.
        if (reason == CallbackReason.REFRESH_COMPLETE) {
            listener.refreshComplete(callback, filter.params);
        } else {
            listener.serviceUpdate(callback, filter.params, endpoints);
        }
    }

    @Override
    public void onStatus(int status) {
        AbstractBase.logWarning("EndpointDiscoveryService", "Callback unreachable (" + status + "), removing " + AbstractBase.describe(registered), null);
        // The removal uses registered, which is held apart from callback, the one reported to
        // clients.
        service.removeFilterListener(filter, registered);
    }
}
