/*
 * Coordinates device and service discovery across a global registry of explorers, and also serves
 * as a container for several unrelated roles picked by the integer kind that each constructor
 * sets. In the kind 3 role it wires the registrar context, its device cache and a connectivity
 * verifier to every explorer, and forwards network changes, restarts and re-announcements to a
 * nested kind 2 instance. That nested instance feeds record updates to an endpoint discovery
 * service, filtered by a list of disabled transports. Static helpers look explorers up by label,
 * run an action on each one, and gather the ids that failed. Other methods treat the five slots as
 * builder fields or session state, for example for stack frames, client settings, a cast session
 * or a custom tabs message.
 */
package cast.discovery;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import registry.ExplorerRegistry;

import app.device.rpc.CallbackService;
import app.device.rpc.Device;
import app.device.rpc.DeviceServices;

import com.google.android.gms.internal.cast.CastSessionContext;
import com.google.android.gms.internal.cast.RemoteCastSession;
import com.google.android.gms.internal.measurement.v4_2;

import common.AbstractBase;

import customtabs.TabsCallback;
import customtabs.TabsService;
import customtabs.TabsServiceProxy;
import customtabs.TabsServiceStub;

import discovery.DeviceCache;
import discovery.DeviceEntry;
import discovery.DeviceRecord;
import discovery.DiscoveryStore;
import discovery.DiscoverableService;
import discovery.DiscoveryHandler;
import discovery.EndpointDiscoveryService;
import discovery.RegistrarContext;
import discovery.ServiceChangeCallback;
import discovery.ServiceUpdate;

import factory.AppModule;

import handler.SessionHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import util.StringUtil;

import reports.FrameEncoder2;
import reports.FrameHolder;
import reports.PlatformHolder;

import cymeren.task.ConnectivityFlags;

import javax.inject.Provider;

import signin.SignInConfig;

import client.ClientConfig;

import collection.ScopeSet;

import verify.ConnectionMonitor;
import verify.ConnectivityVerifier;
import verify.DeviceChecker;
import verify.VerifierThread;
import verify.VerifyTask;

/**
 * Explorers receive the kind 3 instance through attach, so their device and service callbacks come
 * back into the handler methods below.
 */
public final class DiscoveryManager2
implements DiscoveryHandler {

    /* Selects which role this instance plays; the meaning of the slots below depends on it. */
    public final int kind;
    /**
     * Slot contents by kind: kind 3 holds the RegistrarContext, DeviceCache, ConnectivityVerifier,
     * a synchronized set and the nested kind 2 manager. Kind 2 holds a plain lock object, the
     * EndpointDiscoveryService, a DiscoveryStore, the list of disabled transport ids and the last
     * account hint string.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * Leaves every slot null so callers can fill them one at a time before calling a build method.
     * Kind 6 alone starts with SignInConfig.DEFAULT in fifth, which is the slot
     * createClientSettings casts to SignInConfig.
     */
    public DiscoveryManager2(int kind) {
        this.kind = kind;
        if (kind != 6) {
            return;
        }
        this.fifth = SignInConfig.DEFAULT;
    }

    /**
     * An id that StringUtil.isEmpty rejects returns null without touching the registry. Otherwise
     * the id is looked up as a key in the registry's explorer map.
     */
    public static DiscoverableService findExplorer(String explorerId) {
        if (StringUtil.isEmpty(explorerId)) {
            return null;
        }
        return (DiscoverableService)ExplorerRegistry.getInstance().explorers.get(explorerId);
    }

    /**
     * Callers iterate the returned collection directly, so they see the registry contents as they
     * are at iteration time.
     */
    public static Collection getExplorers() {
        return ExplorerRegistry.getInstance().explorers.values();
    }

    /**
     * Passes the event to the nested endpoint manager first and then to each explorer, and
     * afterwards finds the lost transports. A cloud explorer needs wifiEthMobile, an inet explorer
     * needs wifiEth and a bt explorer needs bluetooth. Any other transport id counts as available.
     * Example: with wifiEth false and wifiEthMobile true, inet is marked lost and cloud is kept.
     * Each lost id is then purged from the monitor's queued tasks and from the checker.
     */
    private void handleNetworkEvent(ConnectivityFlags connectivityFlags) {
        AbstractBase.logDebug("DiscoveryManager", "onNetworkEvent " + connectivityFlags.toString(), null);
        // A set, so a transport shared by several explorers is purged only once.
        HashSet lostTransports = new HashSet();
        Collection collection = DiscoveryManager2.getExplorers();
        ((DiscoveryManager2)this.fifth).onNetworkChanged(connectivityFlags);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            DiscoverableService discoverableService = (DiscoverableService)iterator.next();
            discoverableService.onNetworkEvent(connectivityFlags);
            String type = discoverableService.getTransportId();
            boolean available = true;
            if ("cloud".equals(type)) {
                available = connectivityFlags.wifiEthMobile;
            } else if ("inet".equals(type)) {
                available = connectivityFlags.wifiEth;
            } else if ("bt".equals(type)) {
                available = connectivityFlags.bluetooth;
            }
            if (available) continue;
            lostTransports.add(discoverableService.getTransportId());
        }
        // Only cloud, inet or bt can be in the set, because every other id keeps available set to
        // true.
        Iterator transportIterator = lostTransports.iterator();
        while (transportIterator.hasNext()) {
            String transportId = (String)transportIterator.next();
            ConnectivityVerifier verifier = (ConnectivityVerifier)this.third;
            if (StringUtil.isEmpty(transportId)) throw new IllegalArgumentException("Invalid transport id=" + transportId);
            ConnectionMonitor monitor = verifier.monitor;
            // Iterator.remove runs under the monitor's lock, the same lock held while the verifier
            // worker is created.
            synchronized (monitor) {
                Iterator taskIterator = monitor.tasks.iterator();
                while (taskIterator.hasNext()) {
                    if (!transportId.equals(((VerifyTask)taskIterator.next()).transportId)) continue;
                    taskIterator.remove();
                }
            }
            verifier.checker.removeTransport(transportId);
        }
    }

    /**
     * Starts the verifier only once, guarded by its started flag. It then resets the nested
     * endpoint manager and attaches this handler, together with the registrar context, to every
     * registered explorer.
     */
    private void startExplorers() {
        AbstractBase.logDebug("DiscoveryManager", "starting explorers", null);
        ConnectivityVerifier verifier = (ConnectivityVerifier)this.third;
        if (verifier.started) {
            AbstractBase.logWarning("ConnectivityVerifier", "Already started, don't start again", null);
        } else {
            ConnectionMonitor monitor = verifier.monitor;
            synchronized (monitor) {
                // The shared state is set to 1 under the lock before the worker thread starts, and
                // the thread receives that same state object.
                monitor.state.set(1);
                (monitor.worker = new VerifierThread(monitor, monitor.context, monitor.state)).start();
            }
            verifier.checker.start();
            // The flag is set only after both the monitor and the checker have started, and
            // verifyDevices throws until it is true.
            verifier.started = true;
        }
        ((DiscoveryManager2)this.fifth).resetDiscovery();
        ArrayList arrayList = new ArrayList();
        AbstractBase.logDebug("DiscoveryManager", "update=" + ((RegistrarContext)this.first).discoveryState.snapshot(), null);
        Iterator iterator = DiscoveryManager2.getExplorers().iterator();
        while (iterator.hasNext()) {
            DiscoverableService discoverableService = (DiscoverableService)iterator.next();
            discoverableService.attach(this, (RegistrarContext)this.first);
        }
        ExplorerRegistry explorerRegistry = ExplorerRegistry.getInstance();
        Iterator iterator2 = arrayList.iterator();
        while (iterator2.hasNext()) {
            String label = ((DiscoverableService)iterator2.next()).getLabel();
            ((DiscoverableService)explorerRegistry.explorers.remove(label)).stop();
        }
    }

    /**
     * A null list means every registered label. Unknown ids, and explorers whose startSearch
     * throws, are collected. Once all have been tried, checkFailures throws a single exception.
     * Example: for [a, b] with b unregistered, a searches and then the message ends with
     * "ids=[b]".
     */
    public static void startSearch(List explorerIds, boolean timedSearch) {
        List ids = explorerIds == null ? DiscoveryManager2.getExplorerIds() : explorerIds;
        HashSet failedIds = new HashSet();
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            String explorerId = (String)iterator.next();
            DiscoverableService discoverableService = DiscoveryManager2.findExplorer(explorerId);
            if (discoverableService != null) {
                try {
                    discoverableService.startSearch();
                    continue;
                }
                catch (Throwable throwable) {
                    AbstractBase.logDebug("DiscoveryManager", "Fail to search on explorer, explorer id=" + discoverableService.getLabel(), null);
                    // On failure the explorer's label, not the requested id, is recorded.
                    explorerId = discoverableService.getLabel();
                }
            }
            failedIds.add(explorerId);
        }
        DiscoveryManager2.checkFailures("Start search", failedIds);
    }

    /**
     * Same pattern as startSearch, except that the requested id is recorded on failure and the
     * throwable is logged.
     */
    public static void stopSearch(ArrayList<String> explorerIds) {
        ArrayList ids = explorerIds == null ? DiscoveryManager2.getExplorerIds() : explorerIds;
        HashSet failedIds = new HashSet();
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            String explorerId = (String)iterator.next();
            DiscoverableService discoverableService = DiscoveryManager2.findExplorer(explorerId);
            if (discoverableService != null) {
                try {
                    discoverableService.stopSearch();
                    continue;
                }
                catch (Throwable throwable) {
                    AbstractBase.logDebug("DiscoveryManager", "Failed to mark discoverable for explorer, explore id=" + explorerId, throwable);
                }
            }
            failedIds.add(explorerId);
        }
        DiscoveryManager2.checkFailures("Stop search", failedIds);
    }

    /**
     * Reads the slots as builder fields: a type string, an optional second string, a frames list,
     * an optional FrameEncoder2 and an Integer overflowCount. Each missing required name is
     * appended with a leading space. Example: with first and fifth null, the message reads
     * "Missing required properties: type overflowCount".
     */
    public final FrameHolder buildStackTrace() {
        String missing = "";
        if (this.first == null) {
            missing = " type";
        }
        if (this.third == null) {
            missing = missing + " frames";
        }
        if (this.fifth == null) {
            missing = missing + " overflowCount";
        }
        if (missing.isEmpty()) return new FrameHolder((String)this.first, (String)this.second, (List)this.third, (FrameEncoder2)this.fourth, (Integer)this.fifth);
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    /**
     * Required fields are pc, symbol, offset and importance, while third is optional. Example: if
     * only second is null, the suffix is " symbol".
     */
    public final PlatformHolder buildFrame() {
        String missing = "";
        if (this.first == null) {
            missing = " pc";
        }
        if (this.second == null) {
            missing = missing + " symbol";
        }
        if (this.fourth == null) {
            missing = missing + " offset";
        }
        if (this.fifth == null) {
            missing = missing + " importance";
        }
        if (missing.isEmpty()) return new PlatformHolder((Long)this.first, (String)this.second, (String)this.third, (Long)this.fourth, (Integer)this.fifth);
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    /**
     * Rejects the local device, then takes a snapshot of the known devices and looks for one whose
     * cdsId matches case-insensitively. A duplicate with deviceType 5 hands its services to the
     * new device: they are read, the duplicate is dropped for this explorer, and they are re-added
     * after addDevice. Duplicates of other types are only logged. The result is what addDevice
     * returns.
     */
    public final boolean onDeviceFound(DiscoverableService explorer, Device device) {
        if (AbstractBase.isLocalDevice(device)) {
            AbstractBase.logError("DiscoveryManager", "Local device re-discovered again! This should not happen", null);
            return false;
        }
        DeviceCache deviceCache = (DeviceCache)this.second;
        ArrayList knownDevices;
        // The devices are copied under the cache lock, so the duplicate search below runs without
        // holding it.
        synchronized (deviceCache) {
            knownDevices = new ArrayList(deviceCache.entries.size());
            Iterator entryIterator = deviceCache.entries.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Device known = deviceCache.deviceOf((Map.Entry)entryIterator.next());
                if (known != null) {
                    knownDevices.add(known);
                }
            }
        }
        String cdsId = device.cdsId;
        Device duplicate = null;
        // An empty cdsId on the new device skips matching entirely. Candidates with an empty cdsId
        // are passed over, and the first match wins.
        if (!StringUtil.isEmpty(cdsId) && knownDevices.size() != 0) {
            Iterator iterator = knownDevices.iterator();
            while (iterator.hasNext()) {
                Device candidate = (Device)iterator.next();
                String candidateCdsId = candidate.cdsId;
                if (StringUtil.isEmpty(candidateCdsId) || !cdsId.equalsIgnoreCase(candidateCdsId)) continue;
                AbstractBase.logDebug("WPDeviceUtil", "Found CdsId in list:" + AbstractBase.describe(candidate), null);
                duplicate = candidate;
                break;
            }
        }
        List transferred = null;
        if (duplicate != null) {
            if (duplicate.deviceType == 5) {
                AbstractBase.logInfo("DiscoveryManager", "Found duplicate WhisperCast device - removing and transferring services", null);
                // The services are read before onDeviceLost, which removes this explorer from the
                // duplicate's entry.
                transferred = ((DeviceCache)this.second).getServices(duplicate.uuid);
                this.onDeviceLost(explorer, duplicate);
            } else {
                AbstractBase.logDebug("DiscoveryManager", "Found CDS Duplicate that is not a WhisperCastDisplay! New Device=" + AbstractBase.describe(device) + " duplicate=" + AbstractBase.describe(duplicate), null);
            }
        }
        boolean updated = ((DeviceCache)this.second).addDevice(explorer, device);
        AbstractBase.logInfo("DiscoveryManager", "deviceFound(): uuid=" + AbstractBase.describe(device) + " explorer=" + explorer.getLabel() + " updated=" + updated, null);
        // Transferred services are re-added only when the cache reports a change. Each one goes
        // through onServiceAdded, so both the cache and the registrar record it.
        if (updated) {
            if (transferred != null) {
                Iterator iterator = transferred.iterator();
                while (iterator.hasNext()) {
                    CallbackService service = (CallbackService)iterator.next();
                    AbstractBase.logDebug("DiscoveryManager", "service transferred: device=" + AbstractBase.describe(device) + ", service=" + service.sid, null);
                    this.onServiceAdded(explorer, service, device);
                }
            }
        }
        return updated;
    }

    /**
     * The service list is fetched before the entry changes. The registrar is told about each lost
     * service only when removeExplorer reports a change, so an unknown uuid or a null list
     * notifies nobody.
     */
    public final void onDeviceLost(DiscoverableService discoverableService, Device device) {
        List list = ((DeviceCache)this.second).getServices(device.uuid);
        DeviceCache deviceCache = (DeviceCache)this.second;
        boolean updated;
        synchronized (deviceCache) {
            String uuid = device.uuid;
            if (deviceCache.entries.containsKey(uuid)) {
                updated = ((DeviceEntry)deviceCache.entries.get(uuid)).removeExplorer(discoverableService);
            } else {
                updated = false;
            }
        }
        AbstractBase.logDebug("DiscoveryManager", "deviceLost(): uuid=" + AbstractBase.describe(device) + " explorer=" + discoverableService.getLabel() + " updated=" + updated, null);
        if (!updated) return;
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((RegistrarContext)this.first).notifyServiceLost(discoverableService, (CallbackService)iterator.next(), device);
            }
        }
    }

    /**
     * Wraps the single record in a list and merges it under the lock. It is skipped entirely when
     * its transport is in the disabled list. Only a non-empty set of updates is pushed to the
     * endpoint service.
     */
    public final void announceRecord(DiscoverableService discoverableService, DeviceServices deviceServices) {
        ArrayList<DeviceServices> arrayList = new ArrayList<DeviceServices>();
        arrayList.add(deviceServices);
        synchronized (this.first) {
            if (!((List)this.fourth).contains(discoverableService.getTransportId())) {
                ArrayList updates = ((DiscoveryStore)this.third).mergeRecords(discoverableService, arrayList);
                if (!updates.isEmpty()) {
                    ((EndpointDiscoveryService)this.second).applyServiceUpdates(updates);
                }
            }
        }
    }

    /**
     * Does nothing when no transport is disabled. Otherwise it strips each disabled transport's
     * route from every known record. A record's update is kept only when its channels are non-null
     * after the loop. Example: with [inet] disabled, a record with inet and cloud routes loses
     * inet and is reported with its current services.
     */
    public final void notifyServicesChanged() {
        if (((List)this.fourth).isEmpty()) {
            return;
        }
        DiscoveryStore discoveryStore = (DiscoveryStore)this.third;
        List disabledTransports = (List)this.fourth;
        ArrayList updates = new ArrayList();
        // Takes routesLock before recordsLock. The collected updates are applied only after both
        // locks are released.
        synchronized (discoveryStore.routesLock) {
            synchronized (discoveryStore.recordsLock) {
                Iterator iterator = ((Map)discoveryStore.knownRecords).values().iterator();
                while (iterator.hasNext()) {
                    DeviceRecord deviceRecord = (DeviceRecord)iterator.next();
                    ServiceUpdate serviceUpdate = new ServiceUpdate();
                    Iterator transportIterator = disabledTransports.iterator();
                    while (transportIterator.hasNext()) {
                        String transportId = (String)transportIterator.next();
                        if (deviceRecord.device.routes.remove(transportId) == null) continue;
                        ServiceUpdate.addTransport(serviceUpdate, transportId);
                    }
                    if (serviceUpdate.channels != null) {
                        serviceUpdate.deviceServices = DiscoveryStore.toDeviceServices(deviceRecord);
                        updates.add(serviceUpdate);
                    }
                }
            }
        }
        if (updates.isEmpty()) return;
        ((EndpointDiscoveryService)this.second).applyServiceUpdates(updates);
    }

    /**
     * Kind 2 returns a new Device built from the stored record under the records lock, or null
     * when the uuid is unknown. Every other kind asks the device cache instead.
     */
    public final Device getDevice(String uuid) {
        switch (this.kind) {
            case 2: {
                DiscoveryStore discoveryStore = (DiscoveryStore)this.third;
                synchronized (discoveryStore.recordsLock) {
                    DeviceRecord deviceRecord = (DeviceRecord)((Map)discoveryStore.knownRecords).get(uuid);
                    Device device;
                    if (deviceRecord != null) {
                        device = new Device(deviceRecord.device);
                    } else {
                        device = null;
                    }
                    return device;
                }
            }
            default: {
                return ((DeviceCache)this.second).getDevice(uuid, true);
            }
        }
    }

    /**
     * Kind 2 rebuilds the disabled list. With no wifi, ethernet or mobile, both inet and cloud are
     * disabled. With mobile only, inet is disabled. With wifi or ethernet, none are. It then
     * strips those routes while still holding first, so first is taken before the store locks.
     * Other kinds run the full handleNetworkEvent.
     */
    public final void onNetworkChanged(ConnectivityFlags connectivityFlags) {
        switch (this.kind) {
            case 2: {
                AbstractBase.logDebug("DiscoveryManager2", "onNetworkEvent: " + connectivityFlags, null);
                synchronized (this.first) {
                    ((List)this.fourth).clear();
                    if (!connectivityFlags.wifiEthMobile) {
                        ((List)this.fourth).add("inet");
                        ((List)this.fourth).add("cloud");
                    } else if (!connectivityFlags.wifiEth) {
                        ((List)this.fourth).add("inet");
                    }
                    this.notifyServicesChanged();
                    return;
                }
            }
            default: {
                this.handleNetworkEvent(connectivityFlags);
                return;
            }
        }
    }

    /**
     * The service always goes into the cache. The registrar hears about it only when the service
     * is accessible at the access level between that device and the local device.
     */
    public final void onServiceAdded(DiscoverableService discoverableService, CallbackService callbackService, Device device) {
        ((DeviceCache)this.second).addService(callbackService, device);
        RegistrarContext registrar = (RegistrarContext)this.first;
        if (AbstractBase.isServiceAccessible(callbackService, AbstractBase.getAccessLevel(device, AbstractBase.getLocalDevice()))) {
            String label = discoverableService.getLabel();
            ServiceChangeCallback serviceChangeCallback = new ServiceChangeCallback(device, callbackService, label, 0);
            registrar.notifyServiceAdded(serviceChangeCallback);
            return;
        }
        AbstractBase.logDebug("RegistrarService", "Service :" + callbackService + ": from device :" + AbstractBase.describe(device) + " to be accessed from this device. Skipping serviceAdded callback", null);
    }

    /**
     * The registrar is notified only when the cache entry actually held the service and removed
     * it.
     */
    public final void onServiceLost(DiscoverableService discoverableService, CallbackService callbackService, Device device) {
        AbstractBase.logDebug("DiscoveryManager", "serviceLost: device=" + device.uuid + ", service=" + callbackService.sid + ", explorer=" + discoverableService.getLabel(), null);
        DeviceCache deviceCache = (DeviceCache)this.second;
        String uuid = device.uuid;
        String serviceId = callbackService.sid;
        boolean removed;
        synchronized (deviceCache) {
            removed = deviceCache.getEntry(uuid).removeService(serviceId);
        }
        if (!removed) return;
        ((RegistrarContext)this.first).notifyServiceLost(discoverableService, callbackService, device);
    }

    /**
     * Kind 3 (default) restarts the explorers, and that path calls this same method on its nested
     * kind 2 instance, which takes the first branch.
     */
    public final void resetDiscovery() {
        switch (this.kind) {
            case 2: {
                Device device = AbstractBase.getLocalDevice();
                ((EndpointDiscoveryService)this.second).setLocalDevice(device);
                // reAnnounceRecords compares against this stored hint to detect an account change.
                this.fifth = device.accountHint;
                synchronized (this.first) {
                    ((List)this.fourth).clear();
                    return;
                }
            }
            default: {
                this.startExplorers();
                return;
            }
        }
    }

    /**
     * Throws before the verifier has started, and only logs for a null or empty list. The pending
     * id set is replaced rather than extended, so ids from an earlier call that have not yet been
     * checked are dropped before the checker and monitor run.
     */
    public final void verifyDevices(ArrayList<Device> devices) {
        ConnectivityVerifier verifier = (ConnectivityVerifier)this.third;
        if (!verifier.started) throw new IllegalStateException("Can't check devices before validator is started");
        if (devices != null && !devices.isEmpty()) {
            DeviceChecker checker = verifier.checker;
            synchronized (checker) {
                HashSet ids = DeviceChecker.toIdSet(devices);
                checker.pendingIds.clear();
                checker.pendingIds.addAll(ids);
            }
            verifier.checker.verify();
            verifier.monitor.verify();
            return;
        }
        AbstractBase.logInfo("ConnectivityVerifier", "No devices to verifiy, return", null);
    }

    public final RemoteCastSession getRemoteSession() {
        // The session is created on first use and cached in fourth; setState(1) runs only once, at
        // creation. There is no lock, so two threads calling this together could each create one.
        if (this.fourth != null) return (RemoteCastSession)this.fourth;
        CastSessionContext castContext = (CastSessionContext)this.first;
        String name = (String)this.third;
        RemoteCastSession session = new RemoteCastSession(castContext, name);
        this.fourth = session;
        session.setState(1);
        return (RemoteCastSession)this.fourth;
    }

    /**
     * Kind 7: holds the cast context, options and session name. fifth is a SessionHandler given
     * this instance.
     */
    public DiscoveryManager2(CastSessionContext castContext, com.google.android.gms.internal.cast.CastSessionOptions options, String name) {
        this.kind = 7;
        this.first = castContext;
        this.second = options;
        this.third = name;
        this.fifth = new SessionHandler(this);
    }

    /**
     * Kind 1 simply stores an AppModule and four providers, in order.
     */
    public DiscoveryManager2(AppModule appModule, Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.kind = 1;
        this.first = appModule;
        this.second = provider;
        this.third = provider2;
        this.fourth = provider3;
        this.fifth = provider4;
    }

    /**
     * Kind 2: first is a private lock guarding the disabled list and the store merges. The account
     * hint in fifth stays null until resetDiscovery.
     */
    public DiscoveryManager2(EndpointDiscoveryService endpointDiscoveryService) {
        this.kind = 2;
        this.third = new DiscoveryStore();
        this.fourth = new ArrayList();
        this.first = new Object();
        this.fifth = null;
        this.second = endpointDiscoveryService;
    }

    /**
     * Kind 3 shares the registrar's device cache, and gives the verifier a reference back to this
     * manager. It nests a kind 2 manager around the same endpoint service.
     */
    public DiscoveryManager2(RegistrarContext registrarContext, EndpointDiscoveryService endpointDiscoveryService) {
        this.kind = 3;
        this.first = registrarContext;
        this.second = registrarContext.deviceCache;
        this.third = new ConnectivityVerifier(this);
        this.fourth = Collections.synchronizedSet(new HashSet());
        this.fifth = new DiscoveryManager2(endpointDiscoveryService);
    }

    /**
     * Kind 0: first serialises sendToService calls. A null fifth means no session id extra is
     * attached.
     */
    public DiscoveryManager2(TabsService tabsService, TabsSessionCallback tabsSessionCallback, ComponentName componentName) {
        this.kind = 0;
        this.first = new Object();
        this.second = tabsService;
        this.third = tabsSessionCallback;
        this.fourth = componentName;
        this.fifth = null;
    }

    /**
     * true calls onTimeout and false calls resume. Unknown ids and ids whose call throws are
     * returned instead of thrown, so the caller decides whether to use checkFailures.
     */
    public static HashSet setDiscoverable(List<String> list, boolean discoverable) {
        HashSet failedIds = new HashSet();
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String explorerId = iterator.next();
            DiscoverableService discoverableService = DiscoveryManager2.findExplorer(explorerId);
            if (discoverableService != null) {
                try {
                    if (discoverable) {
                        discoverableService.onTimeout();
                        continue;
                    }
                    discoverableService.resume();
                    continue;
                }
                catch (Throwable throwable) {
                    AbstractBase.logDebug("DiscoveryManager", "Failed to mark discoverable for explorer, explore id=" + explorerId, throwable);
                    failedIds.add(explorerId);
                    continue;
                }
            }
            failedIds.add(explorerId);
        }
        return failedIds;
    }

    /**
     * Returns labels in registry iteration order. startSearch and stopSearch pass these labels
     * back to findExplorer as ids.
     */
    public static ArrayList getExplorerIds() {
        Collection collection = DiscoveryManager2.getExplorers();
        ArrayList arrayList = new ArrayList(collection.size());
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((DiscoverableService)iterator.next()).getLabel());
        }
        return arrayList;
    }

    /**
     * Matches on transport id, not label. type must be non-null because equals is called on it.
     */
    public static HashSet getExplorersByType(String type) {
        Collection collection = DiscoveryManager2.getExplorers();
        HashSet hashSet = new HashSet(collection.size() * 2);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            DiscoverableService discoverableService = (DiscoverableService)iterator.next();
            if (!type.equals(discoverableService.getTransportId())) continue;
            hashSet.add(discoverableService);
        }
        return hashSet;
    }

    /**
     * Throws only when at least one id failed, listing all of them in a single message.
     */
    public static void checkFailures(String action, HashSet failedIds) {
        if (failedIds.isEmpty()) return;
        throw new IllegalStateException(action + " failed on explorers, explorers ids=" + failedIds);
    }

    /**
     * Maps the slots to ClientConfig in order: account, scopes, then null, two strings and the
     * sign-in config.
     */
    public final ClientConfig createClientSettings() {
        return new ClientConfig((Account)this.first, (ScopeSet)this.second, null, (String)this.third, (String)this.fourth, (SignInConfig)this.fifth);
    }

    /**
     * Adds the session PendingIntent to the bundle when present. Under the first lock it writes
     * the interface token, the callback binder (or null), the message, a 1 that marks a non-null
     * bundle and then the bundle. A RemoteException ends the call silently, and both parcels are
     * recycled in the finally block either way.
     */
    public final void sendToService(String message) {
        Bundle bundle = new Bundle();
        PendingIntent sessionId = (PendingIntent)this.fifth;
        if (sessionId != null) {
            bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
        }
        synchronized (this.first) {
            try {
                TabsService tabsService = (TabsService)this.second;
                IInterface callback = (TabsCallback)this.third;
                TabsServiceProxy proxy = (TabsServiceProxy)tabsService;
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    parcel.writeString(message);
                    parcel.writeInt(1);
                    bundle.writeToParcel(parcel, 0);
                    if (!proxy.remote.transact(8, parcel, parcel2, 0)) {
                        int fallbackCode = TabsServiceStub.fallbackCode;
                    }
                    // readException surfaces an exception reported by the service. The int that
                    // follows is read and discarded.
                    parcel2.readException();
                    parcel2.readInt();
                }
                finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }
            catch (RemoteException remoteException) {
                return;
            }
        }
    }

    /**
     * Swaps the nested manager's account hint for the local device's current hint. Only when the
     * hint changed does it refresh the explorer labelled tcomm, republish the local device and
     * reapply every stored record update. Every explorer then gets onStarted, and a failure there
     * is logged so the remaining explorers still run.
     */
    public final void reAnnounceRecords(boolean flag) {
        v4_2 update = ((RegistrarContext)this.first).discoveryState.snapshot();
        String message = "reAnnounceDiscoveryRecords() update=" + update;
        DiscoverableService tcommExplorer = null;
        AbstractBase.logDebug("DiscoveryManager", message, null);
        DiscoveryManager2 endpointManager = (DiscoveryManager2)this.fifth;
        String previousHint = (String)endpointManager.fifth;
        Device localDevice = AbstractBase.getLocalDevice();
        String accountHint = localDevice.accountHint;
        endpointManager.fifth = accountHint;
        if (!StringUtil.areEqual(previousHint, accountHint)) {
            Iterator iterator = ExplorerRegistry.getInstance().explorers.values().iterator();
            while (iterator.hasNext()) {
                DiscoverableService discoverableService = (DiscoverableService)iterator.next();
                if ("tcomm".equals(discoverableService.getLabel())) {
                    tcommExplorer = discoverableService;
                    break;
                }
            }
            if (tcommExplorer != null) {
                tcommExplorer.refresh();
            }
            // The same lock announceRecord holds, so a full republish cannot interleave with a
            // single-record merge.
            synchronized (endpointManager.first) {
                ((EndpointDiscoveryService)endpointManager.second).setLocalDevice(localDevice);
                ArrayList updates = ((DiscoveryStore)endpointManager.third).allRecordUpdates();
                if (!updates.isEmpty()) {
                    ((EndpointDiscoveryService)endpointManager.second).applyServiceUpdates(updates);
                }
            }
        }
        Iterator explorerIterator = DiscoveryManager2.getExplorers().iterator();
        while (explorerIterator.hasNext()) {
            DiscoverableService discoverableService = (DiscoverableService)explorerIterator.next();
            try {
                discoverableService.onStarted();
            }
            catch (Exception exception) {
                String label = discoverableService != null ? discoverableService.getLabel() : "null";
                AbstractBase.logError("DiscoveryManager", "Explorer " + label + " failed adding discovery record for " + (Set)update.k, exception);
            }
        }
    }
}
