/*
 * Receives jmdns callbacks for the advertised service type and feeds remote peers into the shared
 * JmdnsServiceManager. Each callback skips names containing the local uuid, since the local
 * service name embeds it. An added service is reported at once when its device is already known;
 * otherwise a resolve task is posted to the main thread. A resolved service gets a record in the
 * manager's store and one pooled dispatch per name, deduplicated through pendingNames. A removal
 * drops a device from tracking only when its record's sid is the local description's sid.
 * JmdnsService.clearCache empties pendingNames under this object's monitor and lock.
 */
package app.mdns;

import core.AbstractBase;

import app.device.rpc.Device;
import app.device.rpc.ViewFinder;

import discovery.DeviceManager;
import discovery.DiscoverableService;
import discovery.DiscoveryHandler;

import dispatch.DispatchRunnable;

import javax.jmdns.ServiceListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.jmdns.ServiceEvent;

import resolver.ResolveRunnable;

import services.JmdnsServiceManager;

import cymeren.task.ThreadUtils;

public final class JmdnsServiceListener implements ServiceListener {
    /**
     * Holds the names that have a resolve dispatch in flight. The set is synchronized on its own,
     * but it is checked and added to under lock so that the test and the insert happen as one
     * step.
     */
    public final Set pendingNames = Collections.synchronizedSet(new HashSet());
    public final Object lock = new Object();
    public final JmdnsServiceManager manager;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public JmdnsServiceListener(DiscoverableService explorer,
                         JmdnsManager jmdnsManager, DiscoveryHandler router) {
        this.manager = new JmdnsServiceManager(explorer, jmdnsManager, router);
    }

    @Override
    public void serviceAdded(ServiceEvent event) {
        String svcName = event.getName();
        AbstractBase.logDebug("JmdnsServiceListener", String.format(
                "Service Added: Service Name: %s ", new Object[]{svcName}), null);
        if (isRemoteService(svcName)) {
            String svcType = event.getType();
            // The event's subtype travels to the resolve task together with the type and name.
            String sid = event.getInfo().getSubtype();
            this.manager.getClass();

            try {
                Device e = this.manager.lookupDevice(svcName);
                // A device already known for this name is reported found directly, without a new
                // resolve.
                if (e != null) {
                    ViewFinder.deviceFound(e, (DeviceManager) this.manager.deviceManager, (DiscoveryHandler) this.manager.router, (DiscoverableService) this.manager.explorer,
                            true);
                } else {
                    JmdnsManager mgr = (JmdnsManager) this.manager.jmdnsManager;
                    mgr.getClass();
                    // Resolution runs later on the main thread with opcode 3.
                    ThreadUtils.postToMainThread("JmdnsManager_resolve",
                            new ResolveRunnable(mgr, svcType, svcName, sid, 3));
                }
            } catch (IllegalArgumentException ex) {
                AbstractBase.logWarning("JmdnsServiceManager", "Invalid service",
                        ex);
            }
        }

    }

    @Override
    public void serviceRemoved(ServiceEvent event) {
        String svcName = event.getName();
        AbstractBase.logDebug("JmdnsServiceListener", String
                .format("Service Removed: Service Name: %s Service Type:  %s",
                        new Object[]{svcName, event.getType()}), null);
        if (isRemoteService(svcName)) {
            JmdnsServiceManager manager = this.manager;
            // Records are keyed by the full service name, which is the same string the event
            // carries.
            AvahiRecord record = ((AvahiRecordStore) manager.records).get(svcName);
            if (record == null) {
                AbstractBase
                        .logWarning("JmdnsServiceManager",
                                "Service already removed, no record found. ServiceName: "
                                        + svcName, null);
            } else {
                Device deviceRegistry = ((DeviceManager) manager.deviceManager)
                        .getDevice(record.getUuid(), true);
                if (deviceRegistry != null) {
                    String rid = record.getSid();
                    // The device is dropped from trackedDevices only when the record's sid equals
                    // the local description's sid; otherwise nothing more is done here.
                    if (AbstractBase.getLocalDescription().sid.equals(rid)) {
                        AbstractBase.logDebug("JmdnsServiceManager",
                                "Not propagating loss of "
                                        + deviceRegistry.uuid, null);
                        ((Map) manager.trackedDevices).remove(deviceRegistry.uuid);
                    }
                } else {
                    AbstractBase
                            .logWarning("JmdnsServiceManager",
                                    "Device not found. Service Name: " + svcName,
                                    null);
                }
            }
        }

    }

    @Override
    public void serviceResolved(final ServiceEvent event) {
        final String svcName = event.getName();
        AbstractBase.logDebug("JmdnsServiceListener", String
                .format("Service Resolved: Service Name: %s Service Type:  %s",
                        new Object[]{svcName, event.getType()}), null);
        if (isRemoteService(svcName)) {
            // An existing record that is already completed ends here, while an incomplete one
            // falls through and is dispatched again.
            if (((AvahiRecordStore) this.manager.records)
                    .get(svcName) != null) {
                AvahiRecord existing = ((AvahiRecordStore) this.manager.records)
                        .get(svcName);
                // The record may have been removed between the two lookups.
                if (existing == null || existing.getCompleted()) {
                    AbstractBase.logDebug("JmdnsServiceListener",
                            "Service already resolved", null);
                    return;
                }
            } else {
                boolean newAddition = false;
                AbstractBase.logDebug("JmdnsServiceListener",
                        "Service record not exists", null);
                JmdnsServiceManager e = this.manager;
                e.getClass();
                // A name that parse rejects with null is logged and the event is ignored. New
                // records are stored with state 3.
                AvahiRecord record = AvahiRecord.parse(svcName);
                if (record == null) {
                    AbstractBase.logError("JmdnsServiceManager",
                            String.format(
                                    "Could not create a mdns record. Service Name: %s",
                                    new Object[]{svcName}), null);
                } else {
                    record.state = 3;
                    ((AvahiRecordStore) e.records).add(record);
                    AbstractBase.logDebug("JmdnsServiceManager",
                            String.format(
                                    "Added new mdns record. Service Name: %s",
                                    new Object[]{svcName}), null);
                    newAddition = true;
                }

                if (!newAddition) {
                    AbstractBase.logDebug("JmdnsServiceListener",
                            "Service cannot be added during resolved", null);
                    return;
                }
            }

            // Example: two resolutions of "S:U:H:7" arrive together. The first adds the name and
            // dispatches, and the second finds the name pending and returns.
            boolean isPending = true;
            synchronized (this.lock) {
                if (!pendingNames.contains(svcName)) {
                    pendingNames.add(svcName);
                    isPending = false;
                }
            }

            if (!isPending) {
                // Opcode 8 runs on a pool thread named after the service, carrying this listener
                // and the event.
                ThreadUtils
                        .runInPool(
                                "JmDNS_resolve_" + svcName, new DispatchRunnable(this,
                                        event, svcName, 8));
            }
        }

    }

    /**
     * The check is a substring test, so any name containing the local uuid anywhere counts as
     * local. A null name is never treated as remote.
     */
    public static boolean isRemoteService(String name) {
        if (name == null) {
            AbstractBase.logDebug("JmdnsServiceListener",
                    "Service name is null.", null);
            return false;
        } else if (name.contains(AbstractBase.getLocalUuid())) {
            AbstractBase.logDebug("JmdnsServiceListener",
                    "Local device found, skip", null);
            return false;
        } else {
            return true;
        }
    }
}
