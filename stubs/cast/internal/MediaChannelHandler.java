// Stand-in for the Cast SDK's media channel: it numbers requests. There is no Cast receiver here, so
// no message goes out, there is no media session (id 0) and no request is ever answered.
package cast.internal;

import org.json.JSONObject;

import cast.MediaLoadData;

public class MediaChannelHandler {
    public final RequestTracker stopRequest = new RequestTracker();
    public final RequestTracker editTracksRequest = new RequestTracker();
    private long lastRequestId;

    public long nextRequestId() {
        return ++lastRequestId;
    }

    public long getMediaSessionId() {
        return 0;
    }

    public void sendMessage(long requestId, String message) {
    }

    public void load(RequestCallback callback, MediaLoadData data) {
        nextRequestId();
    }

    public void pause(RequestCallback callback, JSONObject customData) {
        nextRequestId();
    }

    public void play(RequestCallback callback, JSONObject customData) {
        nextRequestId();
    }

    /** The requests of one kind that await an answer (none comes here). */
    public static final class RequestTracker {
        public void track(long requestId, RequestCallback callback) {
        }
    }
}
