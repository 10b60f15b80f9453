/*
 * A Runnable with two jobs. The constructor used decides what the three untyped fields hold, and
 * kind decides whether run calls resolve or start, which cast those fields back, so kind must
 * match the constructor. start builds the mDNS engine on the Wi-Fi address, takes a multicast
 * lock, wires router, registrar and listener into the manager's JmdnsService, and marks the
 * manager started. resolve turns a resolved service's TXT properties into a Device with an inet
 * route, marks its record completed, tracks it and reports it through ViewFinder. It always frees
 * the service name for later scheduling.
 */
package dispatch;

import android.content.Context;
import android.net.wifi.WifiManager;

import app.device.rpc.Device;
import app.device.rpc.DeviceRegistry;
import app.device.rpc.Route;
import app.device.rpc.ViewFinder;
import app.mdns.AvahiRecord;
import app.mdns.JmdnsManager;
import app.mdns.JmdnsService;
import app.mdns.JmdnsServiceListener;

import core.AbstractBase;

import discovery.DeviceManager;
import discovery.DiscoveryHandler;

import java.io.IOException;
import java.net.InetAddress;

import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.impl.JmDNSImpl;

import services.JmdnsServiceManager;

/**
 * Kind 9 starts a JmdnsManager (first) for the router (second) and registrar (third). Kind 8
 * turns a resolved service event (second) of the listener (first) into a Device from the TXT
 * record JmdnsService.createService writes, and reports it; third is the service name.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * The objects held here depend on the constructor used; the manager constructor fills them
     * with manager, router and registrar, the listener constructor with listener, event and name.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DispatchRunnable(JmdnsManager manager, DiscoveryHandler router, DeviceRegistry registrar, int kind) {
        this.first = manager;
        this.second = router;
        this.third = registrar;
        this.kind = kind;
    }

    public DispatchRunnable(JmdnsServiceListener listener, ServiceEvent event, String svcName, int kind) {
        this.first = listener;
        this.second = event;
        this.third = svcName;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 8 resolves, and every other value starts. A runnable built by the listener
        // constructor therefore needs kind 8, or start's cast of first fails.
        switch (kind) {
            case 8:
                resolve();
                return;
            default:
                start();
        }
    }

    private void start() {
        JmdnsManager manager = (JmdnsManager) first;
        // started is set only at the very end, so a start that fails on the IOException leaves it
        // false and a later run tries again.
        if (manager.started) {
            AbstractBase.logInfo("JmdnsManager", "Ignoring start, already started.", null);
            return;
        }
        JmdnsService service = manager.service;
        WifiManager wifi = (WifiManager) manager.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The engine binds the Wi-Fi address (Android keeps it as an int, lowest byte first).
        int ip = wifi.getConnectionInfo().getIpAddress();
        try {
            // The int holds the lowest byte first. For example, 0x0101A8C0 gives the bytes C0, A8,
            // 01, 01, which is 192.168.1.1.
            InetAddress address = InetAddress.getByAddress(new byte[]{(byte) ip, (byte) (ip >> 8), (byte) (ip >> 16), (byte) (ip >> 24)});
            AbstractBase.logInfo("JmdnsManager", "Starting JMDNS on " + address, null);
            // If the engine can't be built, the method returns before the lock, router, registrar
            // or listener are set.
            service.jmdns = new JmDNSImpl(address, null);
        } catch (IOException e) {
            AbstractBase.logError("JmdnsManager", "Failed to start JMDNS", e);
            return;
        }
        service.multicastLock = wifi.createMulticastLock("JmdnsManager");
        // With reference counting, each acquire needs its own matching release before multicast
        // filtering resumes.
        service.multicastLock.setReferenceCounted(true);
        service.multicastLock.acquire();
        service.router = (DiscoveryHandler) second;
        service.localDevice = (DeviceRegistry) third;
        service.snapshotSource = new DeviceManager();
        // The listener is built after service.router is set, because it takes that router.
        service.listener = new JmdnsServiceListener(service.explorer, manager, service.router);
        manager.started = true;
    }

    private void resolve() {
        JmdnsServiceListener listener = (JmdnsServiceListener) first;
        String svcName = (String) third;
        JmdnsServiceManager manager = listener.manager;
        try {
            // The engine is asked here, off the listener's thread, and waits for the answer up to
            // its timeout: an event may come before the TXT record does; a later one retries.
            ServiceEvent event = (ServiceEvent) second;
            ServiceInfo info = event.getDNS().getServiceInfo(event.getType(), event.getName());
            // The uuid property "u" is the test for a usable TXT record. The other properties are
            // read without checks.
            if (info == null || info.getPropertyString("u") == null) {
                AbstractBase.logWarning("JmdnsServiceManager", "No TXT record yet. Service Name: " + svcName, null);
                return;
            }
            Device device = new Device();
            device.friendlyName = info.getPropertyString("n");
            device.uuid = info.getPropertyString("u");
            device.accountHint = info.getPropertyString("at");
            device.cdsId = info.getPropertyString("c");
            device.familyHint = info.getPropertyString("fy");
            // A missing or non-numeric "t" or "pv" makes parseInt throw NumberFormatException.
            // That is a RuntimeException, caught below and logged, so such a device is never
            // reported.
            device.setDeviceType(Integer.parseInt(info.getPropertyString("t")));
            device.setExtProtocolVersion(Integer.parseInt(info.getPropertyString("pv")));
            Route route = new Route();
            // The first IPv4 address is taken. With none, the index throws and ends up in the same
            // catch.
            route.setIpv4(info.getInet4Addresses()[0].getHostAddress());
            route.setUnsecurePort(info.getPort());
            // "sp" is optional, and without it no secure port is set on the route.
            if (info.getPropertyString("sp") != null) {
                route.setSecurePort(Integer.parseInt(info.getPropertyString("sp")));
            }
            device.putRoute(route, "inet");
            // The record is looked up by service name; with no record for the name, the device is
            // still tracked and reported.
            AvahiRecord record = manager.records.get(svcName);
            if (record != null) {
                record.completed = true;
            }
            // Keyed by uuid, so a later resolve of the same device replaces the earlier Device
            // object.
            manager.trackedDevices.put(device.uuid, device);
            ViewFinder.deviceFound(device, manager.deviceManager, manager.router, manager.explorer, true);
        } catch (RuntimeException e) {
            AbstractBase.logError("JmdnsServiceManager", "Could not resolve a device. Service Name: " + svcName, e);
        } finally {
            // The name may be scheduled again (a failed resolve is retried on the next event).
            synchronized (listener.lock) {
                listener.pendingNames.remove(svcName);
            }
        }
    }
}
