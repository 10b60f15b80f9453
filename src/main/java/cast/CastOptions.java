/*
 * Bundles the settings of one Cast connection, copied from a CastConnector, and gives them value
 * equality over device, extras, flags and a random per-instance id. equals and hashCode work over
 * the same four fields, and bundlesEqual compares extras entry by entry because Bundle itself only
 * has identity equality.
 */
package cast;

import android.os.Bundle;

import api.ConnectionResult;
import common.CryptoUtils;
import connector.CastConnector;

import com.google.android.gms.cast.CastDevice;

import java.util.Arrays;
import java.util.Set;
import java.util.UUID;

/** The Cast SDK's Cast.CastOptions: the device, listener, flags and extras of a Cast connection. */
public final class CastOptions implements ConnectionResult {

    public final CastDevice castDevice;
    public final Bundle extras;
    public final CastListener listener;
    public final String uniqueId;
    public final int sessionFlags;

    /**
     * Each connector field is cast to its type here, so a connector holding another type throws
     * ClassCastException at construction.
     */
    public CastOptions(CastConnector connector) {
        this.castDevice = (CastDevice) connector.castDevice;
        this.listener = (CastListener) connector.castListener;
        this.sessionFlags = connector.flags;
        this.extras = (Bundle) connector.extras;
        // Each instance gets a fresh random id that equals compares. Two options built from the same
        // connector are therefore never equal.
        this.uniqueId = UUID.randomUUID().toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true before any field is compared.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CastOptions)) {
            return false;
        }
        CastOptions other = (CastOptions) obj;
        // The listener takes no part in the comparison; device and id go through
        // CryptoUtils.objectsEqual, extras through bundlesEqual, flags through ==.
        return CryptoUtils.objectsEqual(this.castDevice, other.castDevice) && bundlesEqual(this.extras, other.extras) && this.sessionFlags == other.sessionFlags && CryptoUtils.objectsEqual(this.uniqueId, other.uniqueId);
    }

    // Compares two bundles by size, keys and values; two nulls are equal.
    private static boolean bundlesEqual(Bundle first, Bundle second) {
        // A null bundle equals only another null one.
        if (first == null || second == null) {
            return first == second;
        }
        if (first.size() != second.size()) {
            return false;
        }
        // Example: {a=1} and {b=1} pass the size test but fail the key test below, as {a} lacks b,
        // while {a=1} and {a=2} fail in the loop.
        Set<String> keys = first.keySet();
        // The sizes are already equal, so containing every key of second means both key sets
        // match.
        if (!keys.containsAll(second.keySet())) {
            return false;
        }
        for (String key : keys) {
            // Values are compared per key with CryptoUtils.objectsEqual. The first mismatch ends
            // the loop.
            if (!CryptoUtils.objectsEqual(first.get(key), second.get(key))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares.
        return Arrays.hashCode(new Object[]{this.castDevice, this.extras, Integer.valueOf(this.sessionFlags), this.uniqueId});
    }
}
