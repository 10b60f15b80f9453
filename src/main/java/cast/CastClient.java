/*
 * Abstract base for a cast session client. It holds mutable, publicly writable session state:
 * launch status, session id, standby and input state, mute, volume, metadata and the connection
 * flags. It passes four nulls to the CastApiClient constructor.
 */
package cast;

import api.ApiClientKey;
import api.CastApiClient;
import cast.internal.CastClientBuilder;
import cast.internal.CastClientKeys;
import cast.internal.Logger2;

public abstract class CastClient
        extends CastApiClient
        implements CastSessionApi {
    public static final Logger2 LOG = new Logger2("CastClient", null);

    public Vector3Pair launchStatus;
    public String sessionId;
    public int standbyState;
    public int inputState;
    public boolean mute;
    public double volume;
    public AppMetadata applicationMetadata;
    public boolean connected;
    public boolean reconnecting;

    static {
        new CastClientBuilder(1);
        ApiClientKey clientKey = CastClientKeys.CLIENT_KEY;
    }

    protected CastClient() {
        super(null, null, null, null);
    }

}
