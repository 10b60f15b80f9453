/*
 * Keeps callbacks registered against service filters and pushes each filter's matching endpoints
 * to them. A filter is matched against the devices the service registry lists for its type, using
 * evaluateFilter's account and channel rules. notifyListeners stores the resulting list per filter
 * and sends it to the filter's callbacks through the callback cache's executors.
 * applyServiceUpdates later edits each stored list from a batch of device changes and notifies
 * only the filters that changed. Timed searches record explorer ids in refreshingExplorerIds, and
 * onSearchComplete sends REFRESH_COMPLETE once a pending search has no active explorer left;
 * filter bookkeeping is guarded by filterCache's monitor, taken after the registry lock where both
 * are held.
 */
package discovery;

import com.google.android.gms.internal.measurement.v4_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.RejectedExecutionException;

import app.device.rpc.CallbackService;
import app.device.rpc.Device;
import app.device.rpc.DeviceCallback;
import app.device.rpc.DeviceEventListener;
import app.device.rpc.DeviceListener;
import app.device.rpc.DeviceServices;
import app.device.rpc.ServiceEndpointData;
import app.bus.BusServiceFactory;
import protocol.ProtocolException;
import protocol.ServiceFactory;
import common.AbstractBase;
import text.StringUtils;
import handlers.ResultHandler;
import registry.ServiceRegistry;
import cymeren.task.ThreadUtils;
import service.BaseService;
import filter.ServiceFilter;

public final class EndpointDiscoveryService extends BaseService implements DeviceListener {
    public static final CallbackService CHANNEL;
    public static final ConnectionOptions OPTIONS;
    /**
     * Delay in milliseconds, as passed to Timer.schedule, before the one-shot SearchTimeoutTask
     * runs: 60000 ms is one minute.
     */
    public static final int SEARCH_TIMEOUT;
    /**
     * Compared with each candidate device by AbstractBase.compareFamily in evaluateFilter;
     * setLocalDevice writes it under filterCache's monitor.
     */
    public Device localDevice;
    /**
     * Its monitor is the lock for all filter bookkeeping here; notifyListeners also stores each
     * filter's latest endpoint list in it, and applyServiceUpdates starts from that list.
     */
    public final v4_2 filterCache;
    public final DiscoveryStore callbackCache;
    /**
     * Explorer ids with a timed search still running, kept free of duplicates by
     * turnOnTimedSearch; its monitor also guards pendingSearches.
     */
    public final ArrayList refreshingExplorerIds;
    /**
     * Replaced on every scheduleSearchTimeout call, which cancels the previous timer first.
     */
    public Timer searchTimer;
    public final RegistrarContext registrar;
    /**
     * Each PendingSearch waits here until its activeExplorerIds empties; onSearchComplete then
     * removes it and sends REFRESH_COMPLETE to its callback.
     */
    public final ArrayList pendingSearches;

    static {
        CHANNEL = new CallbackService("amzn.endpoint", 3, (short) 1);
        SEARCH_TIMEOUT = 60000;
        // The same options are used for every callback registered through addListener.
        OPTIONS = new ConnectionOptions(0);
    }

    public EndpointDiscoveryService(final RegistrarContext registrar, final DiscoveryStore callbackCache) {
        this.refreshingExplorerIds = new ArrayList();
        this.pendingSearches = new ArrayList();
        this.searchTimer = null;
        this.registrar = registrar;
        this.callbackCache = callbackCache;
        this.filterCache = new v4_2(16, null);
    }

    @Override
    public final ServiceFactory createFactory() {
        return new BusServiceFactory(10, this);
    }

    @Override
    public final Class[] getListenedTypes() {
        return new Class[] { DeviceEventListener.class };
    }

    @Override
    public final CallbackService getChannel() {
        return EndpointDiscoveryService.CHANNEL;
    }

    @Override
    public final Object self() {
        return this;
    }

    /**
     * Written under filterCache's monitor, the lock held by addFilterListener, refreshFilter and
     * applyServiceUpdates while they evaluate filters against this device.
     */
    public final void setLocalDevice(final Device localDevice) {
        synchronized (this.filterCache) {
            this.localDevice = localDevice;
        }
    }

    /**
     * Registers the callback with the callback cache under DeviceEventListener; an
     * IllegalArgumentException is logged and swallowed, so addFilterListener still records the
     * filter for that callback.
     */
    public final void addListener(final DeviceCallback deviceCallback) {
        try {
            this.callbackCache.addCallback(deviceCallback, EndpointDiscoveryService.OPTIONS, DeviceEventListener.class);
        }
        catch (IllegalArgumentException ex) {
            AbstractBase.logError("EndpointDiscoveryService", "Illegal add listener argument: " + AbstractBase.describe(deviceCallback) + " Reason:" + ex.getMessage(), null);
        }
    }

    /**
     * Registers a callback for a filter and sends it the current matches at once. Null arguments
     * throw before any lock is taken. Repeating a filter and callback pair does not register it
     * twice, but it still restarts the searches and re-notifies.
     */
    public final void addFilterListener(final HashMap map, final DeviceCallback callback) {
            if (map == null) {
            	throw new IllegalArgumentException("filter cannot be null.");
            }
            if (callback == null) {
                throw new IllegalArgumentException("callback cannot be null.");
            }
            // Lock order is registry lock, then filterCache; refreshFilter nests them the same
            // way.
            synchronized (((ServiceRegistry) registrar.host.manager).lock) {
                synchronized (this.filterCache) {
	              	final ServiceFilter serviceFilter = new ServiceFilter(map);
	                // Only a callback not yet listed for this filter is added to the callback
	                // cache and the filter cache.
	                if (!this.filterCache.q(serviceFilter).contains(callback)) {
	                    addListener(callback);
	                    this.filterCache.n(serviceFilter, callback);
	                }
	                turnOnAnyAccountSearch(serviceFilter);
	                turnOnTimedSearch(serviceFilter, callback);
	                // notifyListeners sends the list to every callback of this filter, not only to
	                // the one just added.
	                notifyListeners(serviceFilter, getServicesForFilter(serviceFilter));
	            }
        }
    }

    /**
     * Builds the endpoint list for a filter from the registry's entries for the filter's type. A
     * filter with an empty type returns an empty list without touching the registry. Each entry
     * uses the first element of its services list as the channel.
     */
    public final List getServicesForFilter(final ServiceFilter serviceFilter) {
        final String type = serviceFilter.getType();
        if (StringUtils.isEmpty(type)) {
            return Collections.emptyList();
        }
        final ServiceRegistry serviceRegistry = (ServiceRegistry) registrar.host.manager;
        final ArrayList deviceServicesList;
        // Only the lookup runs under the registry lock; filtering works on the returned list.
        synchronized (serviceRegistry.lock) {
            deviceServicesList = ((DiscoveryStore) serviceRegistry.store).servicesFor(type);
        }
        final ArrayList<ServiceEndpointData> endpoints = new ArrayList<ServiceEndpointData>();
        final ArrayList<Device> checkedDevices = new ArrayList<Device>();
        for (final DeviceServices deviceServices : (ArrayList<DeviceServices>) deviceServicesList) {
            final Device device = deviceServices.device;
            final CallbackService channel = (CallbackService) deviceServices.services.get(0);
            // No update channels and wasListed false, so evaluateFilter computes no remaining list
            // here.
            final FilterResult filter = this.evaluateFilter(serviceFilter, device, Collections.emptyList(), false);
            if (FilterResult.passes(filter)) {
                AbstractBase.logInfo("EndpointDiscoveryService", String.format("getServicesForFilter: adding: Device: %s, Description: %s, channel: %s", AbstractBase.describeDevice(device), channel, filter.channels), null);
                endpoints.add(new ServiceEndpointData(device, channel, filter.channels));
                // This check only keeps checkedDevices unique; endpoints still gets one entry for
                // every passing registry entry, even when several belong to the same device.
                if (checkedDevices.contains(device)) {
                    continue;
                }
                checkedDevices.add(device);
            }
            else {
                AbstractBase.logInfo("EndpointDiscoveryService", "getServicesForFilter: did not pass filter, uuid=" + device.uuid, null);
            }
        }
        // Connectivity is checked once for the distinct passing devices; a ProtocolException is
        // only logged and the endpoints are returned anyway.
        try {
            registrar.verifyConnectivity(checkedDevices);
        }
        catch (ProtocolException ex) {
            AbstractBase.logWarning("EndpointDiscoveryService", "Exception in verifying connectivity with registrar", ex);
        }
        return endpoints;
    }

    /**
     * Applies a batch of ServiceUpdate items to every registered filter, in list order, and
     * notifies a filter only if its list changed. For each update, a removed type drops the
     * device. An added type appends a new entry if the filter passes. Otherwise the device's
     * existing service of that type is re-evaluated and its entry replaced.
     */
    public final void applyServiceUpdates(final ArrayList updates) {
        synchronized (this.filterCache) {
            // Every filter is visited while filterCache's monitor is held, so no filter can be
            // added or removed in the middle of a batch.
            for (final ServiceFilter serviceFilter : (Set<ServiceFilter>) ((ConcurrentMap) this.filterCache.k).keySet()) {
                final ArrayList<ServiceEndpointData> endpoints = new ArrayList<ServiceEndpointData>();
                // Works on a copy of the list notifyListeners last stored for this filter; the
                // stored list changes only when a notification is sent.
                endpoints.addAll((List) ((ConcurrentMap) this.filterCache.s).get(serviceFilter));
                final ArrayList<ServiceEndpointData> deferred = new ArrayList<ServiceEndpointData>();
                boolean changed = false;
                for (final ServiceUpdate serviceUpdate : (ArrayList<ServiceUpdate>) updates) {
                    // Removal of the filter's type takes precedence over any addition in the same
                    // update; changed is set only when the device actually had an entry.
                    final Map removedTypes = (serviceUpdate.removedTypes != null) ? serviceUpdate.removedTypes : Collections.emptyMap();
                    if (removedTypes.containsKey(serviceFilter.getType())) {
                        changed |= (removeDeviceById(serviceUpdate.deviceServices.device.uuid, endpoints) != null);
                    }
                    else {
                        final Map addedTypes = (serviceUpdate.addedTypes != null) ? serviceUpdate.addedTypes : Collections.emptyMap();
                        // A null channel means this update did not add the filter's type, so the
                        // device's own service list is consulted instead.
                        CallbackService channel = (CallbackService) addedTypes.get(serviceFilter.getType());
                        if (channel == null) {
                            // Unless allowEmpty is set, an update with no channels is skipped for
                            // this filter unless its refreshTypes include the filter's type.
                            if (!serviceUpdate.allowEmpty) {
                                final List channels = serviceUpdate.channels;
                                final List updateChannels = (channels != null) ? channels : Collections.emptyList();
                                if (updateChannels.isEmpty()) {
                                    final Map refreshTypes = (serviceUpdate.refreshTypes != null) ? serviceUpdate.refreshTypes : Collections.emptyMap();
                                    if (!refreshTypes.containsKey(serviceFilter.getType())) {
                                        continue;
                                    }
                                }
                            }
                            // Takes the first service of the device whose sid equals the filter's
                            // type; if there is none, the update is ignored for this filter.
                            for (final CallbackService service : (List<CallbackService>) serviceUpdate.deviceServices.services) {
                                if (service.sid.equals(serviceFilter.getType())) {
                                    channel = service;
                                    break;
                                }
                            }
                            if (channel == null) {
                                continue;
                            }
                            // The device's earlier entry is removed first; if the filter then
                            // fails, the device stays out and changed still records the removal.
                            final ServiceEndpointData previous = removeDeviceById(serviceUpdate.deviceServices.device.uuid, endpoints);
                            changed |= (previous != null);
                            final Device device = serviceUpdate.deviceServices.device;
                            final List channels2 = serviceUpdate.channels;
                            // Passing wasListed true for a device that had an entry makes
                            // evaluateFilter compute remaining, meaning its channel ids that this
                            // update did not report.
                            final FilterResult filter = this.evaluateFilter(serviceFilter, device, (channels2 != null) ? channels2 : Collections.emptyList(), previous != null);
                            if (!FilterResult.passes(filter)) {
                                continue;
                            }
                            final ServiceEndpointData serviceEndpointData = new ServiceEndpointData(serviceUpdate.deviceServices.device, channel, filter.channels);
                            // A re-listed device goes in at once only if some of its channels were
                            // not reported and its type is not being refreshed; otherwise it is
                            // deferred. Example: channelIds [wifi] with update channels [wifi]
                            // gives remaining [], so the entry is deferred.
                            if (previous != null) {
                                if (!filter.remaining.isEmpty()) {
                                    final Map refreshTypes2 = (serviceUpdate.refreshTypes != null) ? serviceUpdate.refreshTypes : Collections.emptyMap();
                                    if (!refreshTypes2.containsKey(serviceFilter.getType())) {
                                        endpoints.add(serviceEndpointData);
                                    }
                                    else {
                                        deferred.add(serviceEndpointData);
                                    }
                                }
                                else {
                                    deferred.add(serviceEndpointData);
                                }
                            }
                            else {
                                endpoints.add(serviceEndpointData);
                            }
                            changed = true;
                        }
                        else {
                            // For an added type, the filter is evaluated as for a new device and
                            // the entry is appended without removing an earlier one for the same
                            // device.
                            final Device device2 = serviceUpdate.deviceServices.device;
                            final List channels3 = serviceUpdate.channels;
                            final FilterResult filter2 = this.evaluateFilter(serviceFilter, device2, (channels3 != null) ? channels3 : Collections.emptyList(), false);
                            if (!FilterResult.passes(filter2)) {
                                continue;
                            }
                            final ServiceEndpointData serviceEndpointData2 = new ServiceEndpointData(serviceUpdate.deviceServices.device, channel, filter2.channels);
                            endpoints.add(serviceEndpointData2);
                            changed = true;
                        }
                    }
                }
                // Filters that no update touched keep their stored list and get no callback.
                if (!changed) {
                    continue;
                }
                // With deferred entries, callbacks get two lists: first without the deferred
                // devices, then with them appended, so a re-listed device is seen leaving and
                // returning.
                if (!deferred.isEmpty()) {
                    // Copied because notifyListeners stores the list it gets, and endpoints is
                    // extended right after.
                    final ArrayList firstStep = new ArrayList();
                    firstStep.addAll(endpoints);
                    this.notifyListeners(serviceFilter, firstStep);
                    endpoints.addAll(deferred);
                }
                this.notifyListeners(serviceFilter, endpoints);
            }
        }
    }

    /**
     * Linear scan by device uuid that removes and returns only the first match, or null when none
     * matches. Returning right after the removal keeps the captured size from going stale.
     */
    public static ServiceEndpointData removeDeviceById(final String uuid, final ArrayList list) {
        for (int size = list.size(), i = 0; i < size; ++i) {
            if (uuid.equals(((ServiceEndpointData) list.get(i)).device.uuid)) {
                return (ServiceEndpointData) list.remove(i);
            }
        }
        return null;
    }

    /**
     * The list is stored before the callback check, so it becomes this filter's baseline for
     * applyServiceUpdates even when no callback is registered; callbacks are then run with
     * SERVICE_UPDATE.
     */
    public final void notifyListeners(final ServiceFilter serviceFilter, final List list) {
        ((ConcurrentMap) this.filterCache.s).put(serviceFilter, list);
        final List callbacks = this.filterCache.q(serviceFilter);
        if (callbacks.isEmpty()) {
            AbstractBase.logError("EndpointDiscoveryService", String.format("There is no callback for filter:%s", serviceFilter), null);
            return;
        }
        AbstractBase.logInfo("EndpointDiscoveryService", String.format("Listener count for %s is %d", serviceFilter, callbacks.size()), null);
        final Iterator iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            this.invokeCallback((DeviceCallback) iterator.next(), serviceFilter, CallbackReason.SERVICE_UPDATE, list);
        }
    }

    /**
     * Sends one callback its result through the connection the callback cache holds for it. The
     * callback is copied, and the copy's device is swapped for the registrar's current record when
     * one is found; otherwise the stale device is kept.
     */
    public final void invokeCallback(final DeviceCallback callback, final ServiceFilter filter, final CallbackReason callbackReason, final List list) {
    	final DeviceCallback copy = new DeviceCallback(callback);
    	final Device device = AbstractBase.findDevice(copy.device.uuid);
        if (device == null) {
            AbstractBase.logInfo("CymeRenUtil", "Cannot refresh device " + AbstractBase.describeDevice(copy.device) + " as it is not present in Registrar.", null);
        }
        else {
            copy.device = device;
        }
    	final ResultHandler resultHandler = new ResultHandler(this, callbackReason, copy, filter, list, callback);
        // Outcome code: 1 means the task was queued on the executor, 2 means the executor rejected
        // it, 3 means no connection was found.
        int n = 1;
        final CallbackConnection connection = this.callbackCache.connectionFor(copy);
        // break invoke leaves the block after a successful submit, so n stays 1 and nothing
        // further happens.
        invoke: {
            if (connection != null) {
                try {
                    connection.executor.execute(new CallbackRunnable(this.callbackCache, copy, resultHandler, connection, 0));
                    break invoke;
                }
                catch (RejectedExecutionException ex) {
                    AbstractBase.logDebug("CallbackConnectionCache", "couldn't invoke callback on executor. reason: " + ex.getMessage(), null);
                    n = 2;
                }
            }
            else {
                AbstractBase.logDebug("CallbackConnectionCache", "No callback data found when trying to invoke callback: " + AbstractBase.describe(copy), null);
                n = 3;
            }
        }
        // With no connection, the original callback is unregistered from this filter through
        // removeFilterListener; a rejected task is only logged and the callback stays registered.
        if (n == 3) {
            this.removeFilterListener(filter, callback);
            return;
        }
        if (n == 2) {
            AbstractBase.logError("EndpointDiscoveryService", "RejectedExecutionException when invokeCachedCallbackForDevice for " + AbstractBase.describe(callback), null);
        }
    }

    /**
     * Decides whether a device matches a filter and which channels it offers. anyAccount filters
     * accept a device that has a cloud route or a compareFamily result of 1337 against
     * localDevice. Other filters accept any device, except that timed ones also need 1337. A
     * rejected device gets a new FilterResult without matched being set.
     */
    public final FilterResult evaluateFilter(final ServiceFilter serviceFilter, final Device device, final List updateChannels, final boolean wasListed) {
        boolean accepted;
        if (serviceFilter.anyAccount) {
            if (serviceFilter.anyAccount && !device.routes.containsKey("cloud") && 1337 != AbstractBase.compareFamily(device, this.localDevice)) {
                accepted = false;
            }
            else {
                accepted = true;
            }
        }
        else {
            if (serviceFilter.timed && 1337 != AbstractBase.compareFamily(device, this.localDevice)) {
                accepted = false;
            }
            else {
                accepted = true;
            }
        }
        if (!accepted) {
            return new FilterResult();
        }
        // An empty Channels parameter means every route of the device; otherwise only the
        // requested channels the device has a route to are kept, in the requested order.
        final List channels = ServiceFilter.parseChannels((String) serviceFilter.params.get("Channels"));
        ArrayList<Object> channelIds;
        if (channels.isEmpty()) {
            channelIds = new ArrayList<Object>(device.routes.keySet());
        }
        else {
            channelIds = new ArrayList<Object>(channels);
            // Walks backwards so removals do not shift indices that are still to be checked.
            for (int n = channelIds.size() - 1; n >= 0; --n) {
                if (!device.routes.containsKey(channelIds.get(n))) {
                    channelIds.remove(n);
                }
            }
            // With several requested channels, the first one the device supports moves to the
            // front of channels. Example: requested [bt, wifi, cloud] with routes {wifi, cloud}
            // gives channelIds [wifi, cloud] and channels [wifi, bt, cloud].
            if (channels.size() > 1 && !channelIds.isEmpty()) {
                channels.remove(channelIds.get(0));
                channels.add(0, channelIds.get(0));
            }
        }
        final FilterResult filterResult = new FilterResult();
        filterResult.matched = true;
        // channels, the requested list, is what callers store on ServiceEndpointData, not
        // channelIds.
        filterResult.channels = channels;
        filterResult.channelIds = channelIds;
        // Only for a device that already had an entry: remaining is channelIds minus
        // updateChannels, so [wifi, cloud] minus [wifi] gives [cloud].
        if (wasListed) {
            filterResult.remaining = new ArrayList<Object>(channelIds);
            for (int n2 = filterResult.remaining.size() - 1; n2 >= 0; --n2) {
                if (updateChannels.contains(filterResult.remaining.get(n2))) {
                    filterResult.remaining.remove(n2);
                }
            }
        }
        return filterResult;
    }

    /**
     * Restarts a timed search for a filter and callback pair that is already registered, then
     * re-sends the current matches. It returns true only in that case. Non-timed filters and
     * unknown pairs return false, and null arguments throw.
     */
    public final boolean refreshFilter(final HashMap map, final DeviceCallback deviceCallback) {
        AbstractBase.logDebug("EndpointDiscoveryService", String.format("refresh: %s", map), null);
        boolean refreshed;
        if (map == null) {
            throw new IllegalArgumentException("filter cannot be null.");
        }
        if (deviceCallback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        }
        final ServiceFilter serviceFilter = new ServiceFilter(map);
        if (!serviceFilter.isTimedSearch()) {
            AbstractBase.logInfo("EndpointDiscoveryService", "Skip refresh. Not a timed search", null);
            refreshed = false;
        }
        else {
            synchronized (((ServiceRegistry) registrar.host.manager).lock) {
                synchronized (this.filterCache) {
                    if (!this.filterCache.q(serviceFilter).contains(deviceCallback)) {
                        AbstractBase.logInfo("EndpointDiscoveryService", "Skip refresh. Do not know the filter/callback", null);
                    }
                    else {
                        ((ConcurrentMap) this.filterCache.s).remove(serviceFilter);
                        this.turnOnTimedSearch(serviceFilter, deviceCallback);
                        this.notifyListeners(serviceFilter, this.getServicesForFilter(serviceFilter));
                        return true;
                    }
                }
            }
            refreshed = false;
        }
        return refreshed;
    }

    /**
     * Detaches a callback from a filter and drops it from the callback cache when no filter still
     * lists it. It also discards this filter's pending searches whose callback matches, so no
     * REFRESH_COMPLETE reaches it. A null callback throws.
     */
    public final void removeFilterListener(final ServiceFilter serviceFilter, final DeviceCallback deviceCallback) {
        if (deviceCallback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        }
        synchronized (this.filterCache) {
            this.filterCache.B(serviceFilter, deviceCallback);
            boolean stillListening = false;
            // Scans every list in the cache for the same callback.
            final Iterator iterator = ((ConcurrentMap) this.filterCache.k).values().iterator();
            while (iterator.hasNext()) {
                if (((List) iterator.next()).contains(deviceCallback)) {
                    stillListening = true;
                    break;
                }
            }
            // The cached callback is dropped once no filter refers to it any more
            if (!stillListening) {
                try {
                    this.callbackCache.removeCallback(deviceCallback);
                }
                catch (IllegalArgumentException ex) {
                    AbstractBase.logError("EndpointDiscoveryService", "Illegal remove listener argument: " + AbstractBase.describe(deviceCallback) + " Reason:" + ex.getMessage(), null);
                }
            }
        }
        synchronized (this.refreshingExplorerIds) {
            final Iterator iterator2 = this.pendingSearches.iterator();
            while (iterator2.hasNext()) {
                final PendingSearch pendingSearch = (PendingSearch)iterator2.next();
                if (pendingSearch.filter.equals(serviceFilter) && deviceCallback.matches(pendingSearch.callback)) {
                    iterator2.remove();
                }
            }
        }
    }

    /**
     * Starts an any-account search in the pool only if the filter's channels call for it and at
     * least one registered filter is not timed. Channels qualify when none are given or at least
     * one is in ACTIVE_ONLY_CHANNELS, because removeAll returns true only if it removed something.
     * Channels with no active-only entry skip the search.
     */
    public final void turnOnAnyAccountSearch(final ServiceFilter serviceFilter) {
        final List parseChannels = ServiceFilter.parseChannels((String) serviceFilter.params.get("Channels"));
        AbstractBase.logInfo("FilterMatcher", String.format("isActiveSearchOnly gets channels: %s", parseChannels), null);
        int wanted;
        if (parseChannels == null || parseChannels.isEmpty()) {
            wanted = 1;
        }
        else {
            wanted = (parseChannels.removeAll(ServiceFilter.ACTIVE_ONLY_CHANNELS) ? 1 : 0);
        }
        if (wanted == 0) {
            AbstractBase.logInfo("EndpointDiscoveryService", String.format("skip passive all account search: %s", serviceFilter), null);
            return;
        }
        final v4_2 filterCache = this.filterCache;
        boolean anyAccountSearch = false;
        synchronized (filterCache) {
            // A single filter whose timed flag is false is enough.
            final Iterator iterator = ((ConcurrentMap) filterCache.k).keySet().iterator();
            while (iterator.hasNext()) {
                if (!((ServiceFilter) iterator.next()).timed) {
                    anyAccountSearch = true;
                    break;
                }
            }
        }
        AbstractBase.logInfo("EndpointDiscoveryService", String.format("turnOnAnyAccountSearch, any account: %b", anyAccountSearch), null);
        if (anyAccountSearch) {
            ThreadUtils.runInPool("EndpointDiscoveryService_acctOn", new AnyAccountSearchTask(0, this, anyAccountSearch));
        }
    }

    /**
     * Starts a timed search when the filter is timed or names transports. Transport names are
     * mapped to explorer ids with TransportExplorer.explorerIdOf, and a timed filter without
     * transports runs with an empty id list. The ids enter refreshingExplorerIds before the task
     * is queued; onSearchComplete acts on a non-null id only while it is listed there.
     */
    public final void turnOnTimedSearch(final ServiceFilter serviceFilter, final DeviceCallback deviceCallback) {
        final boolean timedSearch = serviceFilter.isTimedSearch();
        List transports = serviceFilter.getTransports();
        AbstractBase.logInfo("EndpointDiscoveryService", String.format("turn on timed search, filter: %s, isTimedSearch %b, activeTransports %s", serviceFilter, timedSearch, transports), null);
        if (timedSearch || !transports.isEmpty()) {
            if (transports == null || transports.isEmpty()) {
                transports = Collections.emptyList();
            }
            else {
                final ArrayList explorerIds = new ArrayList(transports.size());
                final Iterator iterator = transports.iterator();
                while (iterator.hasNext()) {
                    explorerIds.add(TransportExplorer.explorerIdOf((String) iterator.next()));
                }
                transports = explorerIds;
            }
            final ArrayList list2 = new ArrayList(transports);
            synchronized (this.refreshingExplorerIds) {
                for (final String explorerId : (ArrayList<String>) list2) {
                    if (!this.refreshingExplorerIds.contains(explorerId)) {
                        this.refreshingExplorerIds.add(explorerId);
                    }
                }
            }
            ThreadUtils.runInPool("EndpointDiscoveryService_tmdOn", new CallbackRunnable(this, deviceCallback, serviceFilter, list2));
        }
    }

    /**
     * Marks one explorer's search finished, or every explorer's when explorerId is null. A
     * non-null id is handled only if it was still in refreshingExplorerIds, so a repeated call for
     * the same id does nothing. A null id clears every pending search's active ids but leaves
     * refreshingExplorerIds unchanged.
     */
    public final void onSearchComplete(final String explorerId) {
        final ArrayList<PendingSearch> completed = new ArrayList<PendingSearch>();
        synchronized (this.refreshingExplorerIds) {
            if (explorerId == null || this.refreshingExplorerIds.remove(explorerId)) {
                AbstractBase.logInfo("EndpointDiscoveryService", String.format("searchComplete with %s, refreshingExplorerIds is now: %s", explorerId, this.refreshingExplorerIds), null);
                final Iterator iterator2 = this.pendingSearches.iterator();
                while (iterator2.hasNext()) {
                    final PendingSearch pendingSearch = (PendingSearch)iterator2.next();
                    if (explorerId == null) {
                        pendingSearch.activeExplorerIds.clear();
                    }
                    else {
                        pendingSearch.activeExplorerIds.remove(explorerId);
                    }
                    AbstractBase.logInfo("EndpointDiscoveryService", String.format("updated activeExplorerIds to %s for filter %s", pendingSearch.activeExplorerIds, pendingSearch.filter), null);
                    // Example: a search waiting on {e1, e2} stays after e1 completes, and is
                    // completed and removed after e2.
                    if (pendingSearch.activeExplorerIds.isEmpty()) {
                        completed.add(pendingSearch);
                        iterator2.remove();
                    }
                }
            }
        }
        // Callbacks run after the monitor is released, with REFRESH_COMPLETE and a null list.
        final Iterator<PendingSearch> iterator = completed.iterator();
        while (iterator.hasNext()) {
            final PendingSearch next = iterator.next();
            this.invokeCallback(next.callback, next.filter, CallbackReason.REFRESH_COMPLETE, null);
        }
    }

    /**
     * Cancels any earlier timer, so a task still waiting on it is discarded, then starts a new
     * Timer thread that runs SearchTimeoutTask once after SEARCH_TIMEOUT.
     */
    public static void scheduleSearchTimeout(final EndpointDiscoveryService endpointDiscoveryService) {
        if (endpointDiscoveryService.searchTimer != null) {
            endpointDiscoveryService.searchTimer.cancel();
        }
        endpointDiscoveryService.searchTimer = new Timer("ServiceDiscoveryTimer");
        endpointDiscoveryService.searchTimer.schedule(new SearchTimeoutTask(endpointDiscoveryService), EndpointDiscoveryService.SEARCH_TIMEOUT);
        AbstractBase.logInfo("EndpointDiscoveryService", String.format("scheduled search complete, %d", EndpointDiscoveryService.SEARCH_TIMEOUT), null);
    }
}
