// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks, under the name of the callbacks a
// client forwards to.
package connection;

import android.os.Bundle;

public interface ConnectionDelegate {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
