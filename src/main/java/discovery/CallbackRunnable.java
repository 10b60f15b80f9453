/*
 * Chooses its task by whether service is null. The cache constructor leaves it null and takes the
 * delivery path, while the service constructor sets it and takes the search path. Fields that the
 * chosen path does not use stay null.
 */
package discovery;

import java.util.ArrayList;


import app.device.rpc.DeviceCallback;
import cast.discovery.DiscoveryManager2;
import common.AbstractBase;
import filter.ServiceFilter;
import handlers.ResultHandler;

/**
 * Two tasks of EndpointDiscoveryService. Built with the service, it starts a timed search: the
 * search is recorded as pending on its explorers, the timeout is scheduled and the explorers
 * search. Built with a cache, it hands a result to the callback's client; a failed delivery drops
 * the cached connection and tells the handler.
 */
public final class CallbackRunnable implements Runnable {
    public final EndpointDiscoveryService service;
    public final DeviceCallback callback;
    public final ServiceFilter filter;
    public final ArrayList explorerIds;
    public final DiscoveryStore cache;
    public final ResultHandler handler;
    public final CallbackConnection connection;

    public CallbackRunnable(EndpointDiscoveryService service, DeviceCallback callback, ServiceFilter filter, ArrayList explorerIds) {
        this(service, callback, filter, explorerIds, null, null, null);
    }

    public CallbackRunnable(DiscoveryStore cache, DeviceCallback callback, ResultHandler handler, CallbackConnection connection, int kind) {
        this(null, callback, null, null, cache, handler, connection);
    }

    private CallbackRunnable(EndpointDiscoveryService service, DeviceCallback callback, ServiceFilter filter, ArrayList explorerIds,
            DiscoveryStore cache, ResultHandler handler, CallbackConnection connection) {
        this.service = service;
        this.callback = callback;
        this.filter = filter;
        this.explorerIds = explorerIds;
        this.cache = cache;
        this.handler = handler;
        this.connection = connection;
    }

    @Override
    public void run() {
        if (service == null) {
            try {
                // The client is handed to the handler as is. A failure removes the cached
                // connection, which shuts down its executor, and reports status 1 to the handler.
                handler.onResult(connection.client);
            } catch (Exception e) {
                AbstractBase.logWarning("CallbackConnectionCache", "Failed to invoke callback " + AbstractBase.describe(callback), e);
                cache.removeCallback(callback);
                handler.onStatus(1);
            }
            return;
        }
        // pendingSearches is changed under service.refreshingExplorerIds, the lock that guards it.
        // The explorer ids are copied, so later changes to the caller's list do not alter the
        // pending search.
        synchronized (service.refreshingExplorerIds) {
            service.pendingSearches.add(new PendingSearch(filter, callback, new ArrayList(explorerIds)));
        }
        // The timeout is scheduled even when no explorer is given, so a search with no explorers
        // still gets its timeout.
        EndpointDiscoveryService.scheduleSearchTimeout(service);
        if (explorerIds.isEmpty()) {
            return;
        }
        try {
            // An IllegalStateException means some explorer did not start; it is logged, and the
            // pending search and its timeout stay in place.
            DiscoveryManager2.startSearch(explorerIds, filter.isTimedSearch());
        } catch (IllegalStateException e) {
            AbstractBase.logWarning("EndpointDiscoveryService", "Timed search did not start on every explorer", e);
        }
    }
}
