/*
 * Guards the service set with the object's lock. snapshot copies the set into a new v4_2, so later
 * changes to the set do not reach the copy.
 */
package discovery;

import com.google.android.gms.internal.measurement.v4_2;

import java.util.HashSet;
import java.util.Set;

/** The services this device makes discoverable (its discovery record). */
public final class DiscoveryState {
    public final Set services = new HashSet();

    /** A copy of the record: k is the set of services. */
    public synchronized v4_2 snapshot() {
        v4_2 update = new v4_2();
        update.k = new HashSet(services);
        return update;
    }
}
