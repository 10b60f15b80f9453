// Stand-in for the Cast SDK's media request base: run on a client, answered through its callback.
package cast;

import api.ApiSession;
import cast.internal.CastRemoteClient;
import cast.internal.RequestCallback;

public abstract class MediaRequest {
    public final MediaClient mediaClient;

    protected MediaRequest(MediaClient mediaClient, ApiSession session) {
        this.mediaClient = mediaClient;
    }

    public abstract void run(CastRemoteClient client);

    public RequestCallback createCallback() {
        return new RequestCallback(this);
    }
}
