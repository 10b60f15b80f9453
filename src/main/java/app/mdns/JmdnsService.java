/*
 * Advertises the local device over mDNS and manages the jmdns instance, listener and multicast
 * lock that JmdnsTask drives. createService publishes a service named sid:uuid:snapshot:sequence
 * with a TXT map of device and description fields, the same format AvahiRecord.parse reads back on
 * peers. The sequence starts at a random value and advances only when the device or snapshot
 * differs from the last successful registration. clearCache, registerListener and flush act on the
 * shared listener and jmdns instance, which must be set before they run.
 */
package app.mdns;

import android.content.Context;
import android.net.wifi.WifiManager;

import core.AbstractBase;

import device.Description;
import app.device.rpc.Device;
import app.device.rpc.DeviceRegistry;
import app.device.rpc.Route;

import discovery.DeviceManager;
import discovery.DiscoverableService;
import discovery.DiscoveryHandler;

import feature.SubtypeProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jmdns.impl.DNSCache;
import javax.jmdns.impl.DNSEntry;
import javax.jmdns.impl.DNSRecord;
import javax.jmdns.impl.JmDNSImpl;
import javax.jmdns.impl.ServiceInfoImpl;
import javax.jmdns.impl.util.ByteWrangler;

import platform.PlatformManager;

import random.RandomSource;

import text.TextUtil;

import cymeren.task.EncryptionUtil;

public final class JmdnsService {
    public final Context context;
    public final DiscoverableService explorer;
    public final JmdnsManager manager;
    public Device lastDevice;
    public String lastSnapshot;
    public DiscoveryHandler router;
    public DeviceRegistry localDevice;
    public JmDNSImpl jmdns;
    public volatile String registeredType;
    public JmdnsServiceListener listener;
    public DeviceManager snapshotSource;
    public WifiManager.MulticastLock multicastLock;
    public int sequence;

    public JmdnsService(JmdnsManager manager, Context context, DiscoverableService explorer) {
        int initial;
        synchronized (RandomSource.class) {
            // nextInt(999999) yields 0 to 999998, which is inside the range parse accepts.
            initial = RandomSource.random.nextInt(999999);
        }
        this.sequence = initial;
        this.context = context;
        this.explorer = explorer;
        this.manager = manager;
    }

    public void flush() {
        JmdnsServiceListener current = this.listener;
        // Runs under the listener's monitor, the same lock that JmdnsTask's default branch takes.
        // It throws if no listener is set.
        synchronized(current) {
            current.manager.clearCacheForDiscoveryManager2();
        }
    }

    public void createService(Description description) {
        AbstractBase.logInfo("JmdnsManager", "Creating or resetting service for Description: " + description, null);
        // Only the local description, matched by sid, is advertised; a null or any other
        // description is logged and ignored.
        boolean supported = description != null && AbstractBase.getLocalDescription().sid.equals(description.sid);
        if(!supported) {
            AbstractBase.logWarning("JmdnsManager", "Description not supported. Unable to create or reset service for Description: " + description, null);
        } else {
            try {
                this.jmdns.unregisterAllServices();
            } catch (Exception e) {
                AbstractBase.logError("JmdnsManager", "Failed unregistering service", e);
                // Returning here skips both the registration and the service publication at the
                // end.
                return;
            }

            String snapshot = this.snapshotSource.getSnapshot();
            Device device = AbstractBase.getLocalDevice();
            // Compares against the values stored after the last successful register. JmdnsTask's
            // stop resets both to null, so the next call counts as changed.
            boolean changed = !device.equalsDevice(this.lastDevice) || !TextUtil.areEqual(this.lastSnapshot, snapshot);
            AbstractBase.logDebug("JmdnsManager", String.format("Last updated snapshot: %s Current snapshot: %s Changed: %s", new Object[]{this.lastSnapshot, snapshot, Boolean.valueOf(changed)}), null);
            if(changed) {
                // Sequence numbers wrap around to 0 at 1000000.
                int current = this.sequence;
                int next;
                synchronized (RandomSource.class) {
                    next = current + 1;
                    // Example: 999999 plus one reaches 1000000 and wraps to 0, which keeps the
                    // number inside the range AvahiRecord.parse accepts.
                    if (next >= 1000000) {
                        next = 0;
                    }
                }
                this.sequence = next;
            }

            // Without an inet route there is no port to advertise, so registration is skipped, but
            // services are still published below.
            if(!device.routes.containsKey("inet")) {
                AbstractBase.logWarning("JmdnsManager", "skipping registerService as local device does not contain inet route", null);
            } else {
                // The inet route's unsecure port is the advertised service port; its secure port
                // goes into the TXT entry sp.
                int port = ((Route)device.routes.get("inet")).unsecurePort;
                String sid = description.sid;
                String uuid = device.uuid;
                int seq = this.sequence;
                String serviceName;
                // Example: sid "S", uuid "U", snapshot "H" and sequence 7 give "S:U:H:7". Any
                // empty part leaves the name null.
                if(!TextUtil.isEmpty(sid) && !TextUtil.isEmpty(snapshot) && !TextUtil.isEmpty(uuid) && seq < 1000000 && seq >= 0) {
                    serviceName = new StringBuffer().append(sid).append(":").append(uuid).append(":").append(snapshot).append(":").append(seq).toString();
                } else {
                    AbstractBase.logDebug("AndroidMdnsRecord", "Fail to compile avahi service name using:" + sid + "," + uuid + "," + snapshot + "," + seq, null);
                    serviceName = null;
                }

                Route inetRoute = (Route)device.routes.get("inet");
                HashMap map = new HashMap();
                map.put("tr", "tcp");
                map.put("dpv", String.valueOf(1));
                map.put("n", device.friendlyName);
                map.put("u", device.uuid);
                map.put("t", String.valueOf(device.deviceType));
                map.put("at", device.accountHint);
                map.put("c", device.cdsId);
                map.put("fy", device.familyHint);
                map.put("pv", Integer.toString(device.extProtocolVersion));
                String appData = AbstractBase.getAppData(device);
                if(appData != null) {
                    map.put("ad", appData);
                }

                map.put("mv", String.valueOf(description.minVersion));
                map.put("a", String.valueOf(description.accessLevel));
                map.put("v", String.valueOf(description.version));
                map.put("s", String.valueOf(description.security));
                map.put("f", String.valueOf(description.flags));
                map.put("sn", description.friendlyName);
                if(inetRoute != null) {
                    map.put("sp", String.valueOf(inetRoute.securePort));
                    AbstractBase.logInfo("AndroidMdnsUtil", "Secure port compiled from device :" + inetRoute.securePort, null);
                }

                // Entries whose value TextUtil.isEmpty reports as empty are dropped before
                // encoding, so absent device fields add no TXT keys.
                Iterator iterator = map.entrySet().iterator();

                while(iterator.hasNext()) {
                    if(TextUtil.isEmpty((String)((Map.Entry)iterator.next()).getValue())) {
                        iterator.remove();
                    }
                }

                PlatformManager platform = PlatformManager.getInstance();
                // No source value is available here, so the subtype stays null.
                String subtype = null;
                // A non-empty subtype would be replaced by at most the first 12 characters of its
                // hmacOrRandom result.
                if(platform.hasFeature(SubtypeProvider.class)) {
                    if(!TextUtil.isEmpty(subtype)) {
                        String hashed = EncryptionUtil.hmacOrRandom(subtype);
                        subtype = hashed.substring(0, Math.min(hashed.length(), 12));
                    }
                }

                // This public constructor parses the type, sets the instance and subtype and
                // normalizes the name map (jmdns keeps those steps package-private).
                byte[] text = ByteWrangler.textFromProperties(map);
                ServiceInfoImpl serviceInfo = new ServiceInfoImpl("_amzn-wplay._tcp.local.", serviceName, subtype, port, 0, 0, false, text);

                try {
                    this.jmdns.registerService(serviceInfo);
                    // These are updated only on success, so after a failed register the next call
                    // sees a change and advances the sequence again.
                    this.lastSnapshot = snapshot;
                    this.lastDevice = device;
                    AbstractBase.logDebug("JmdnsManager", "Successfully registered. Service Name: " + serviceInfo.getQualifiedName(), null);
                } catch (IOException e) {
                    AbstractBase.logError("JmdnsManager", "Failed to register service", e);
                }
            }

            DeviceManager snapshotSource = this.snapshotSource;
            snapshotSource.getClass();
            Device current = AbstractBase.getLocalDevice();
            // Runs whether or not registration happened, and publishes the local services under
            // the current device uuid.
            ArrayList services = snapshotSource.getLocalServices();
            DeviceManager.publishServices(current.uuid, services);
        }
    }

    public void clearCache() {
        JmdnsServiceListener current = this.listener;
        // The lock order is the listener's monitor first, then its lock. Clearing pendingNames
        // lets later resolutions of the same names be dispatched again.
        synchronized(current) {
            current.manager.clearDiscoveredCache();
            synchronized(current.lock) {
                current.pendingNames.clear();
            }
        }

        // Throws NullPointerException when jmdns is unset, after the listener caches have already
        // been cleared.
        this.jmdns.getClass();
        long now = System.currentTimeMillis();
        DNSCache cache = this.jmdns.getCache();
        Iterator iterator = ((ArrayList) cache.allValues()).iterator();

        while(iterator.hasNext()) {
            DNSEntry entry = (DNSEntry)iterator.next();

            try {
                DNSRecord record = (DNSRecord)entry;
                // Each record is announced to jmdns as removed before it leaves the cache. A
                // failure is logged and the loop continues with the next entry.
                this.jmdns.updateRecord(now, record, JmDNSImpl.Operation.Remove);
                cache.removeDNSEntry(record);
            } catch (Exception e) {
                Logger.getLogger(JmDNSImpl.class.getName()).log(Level.SEVERE, this.jmdns.getName() + ".Error while reaping records from clean all cache: " + entry, e);
                Logger.getLogger(JmDNSImpl.class.getName()).severe(this.jmdns.toString());
            }
        }

    }

    public void registerListener() {
        try {
            // The earlier registration is removed before adding again. A failed removal is logged,
            // and the add still runs.
            if(this.registeredType != null) {
                this.jmdns.removeServiceListener(this.registeredType, this.listener);
                this.registeredType = null;
            }
        } catch (Exception e) {
            AbstractBase.logError("JmdnsManager", "failed removing service listener", e);
        }

        try {
            this.jmdns.addServiceListener("_amzn-wplay._tcp.local.", this.listener);
            // Set only after the add succeeds, which is what the opcode 2 task checks before it
            // removes the listener.
            this.registeredType = "_amzn-wplay._tcp.local.";
        } catch (Exception e) {
            AbstractBase.logError("JmdnsManager", "failed adding service listener", e);
            return;
        }

    }

    public void releaseMulticastLock() {
        // A lock that exists but is not held is left in the field.
        if(this.multicastLock != null && this.multicastLock.isHeld()) {
            this.multicastLock.release();
            this.multicastLock = null;
            AbstractBase.logDebug("JmdnsManager", "Multicast Lock released", null);
        }

    }
}
