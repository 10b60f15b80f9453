// Stand-in for the Cast SDK's CastOptions.Builder: the device, listener, flags and extras of a
// connection.
package connector;

import android.os.Bundle;

import cast.CastListener;

import com.google.android.gms.cast.CastDevice;

public final class CastConnector {
    public final CastDevice castDevice;
    public final CastListener castListener;
    public int flags;
    public Bundle extras;

    public CastConnector(CastDevice castDevice, CastListener castListener) {
        this.castDevice = castDevice;
        this.castListener = castListener;
    }
}
