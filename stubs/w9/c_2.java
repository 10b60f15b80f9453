// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks (renamed w9.c_2).
package w9;

import android.os.Bundle;

public interface c_2 {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
