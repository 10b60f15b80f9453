// Stand-in for the Cast SDK's media channel: it numbers requests, sends each as a JSON message (kept
// in sent) and tracks the callback of each request by its id.
package cast.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cast.MediaLoadData;

public class MediaChannelHandler {
    public final RequestTracker loadRequest = new RequestTracker();
    public final RequestTracker pauseRequest = new RequestTracker();
    public final RequestTracker playRequest = new RequestTracker();
    public final RequestTracker stopRequest = new RequestTracker();
    public final RequestTracker editTracksRequest = new RequestTracker();
    public final List<String> sent = new ArrayList<>();
    public long mediaSessionId;
    private long lastRequestId;

    public long nextRequestId() {
        return ++lastRequestId;
    }

    public long getMediaSessionId() {
        return mediaSessionId;
    }

    public void sendMessage(long requestId, String message) {
        sent.add(message);
    }

    public void load(RequestCallback callback, MediaLoadData data) {
        JSONObject message = new JSONObject();
        try {
            message.put("autoplay", data.autoplay);
            message.put("currentTime", data.currentTime / 1000.0d);
            message.put("playbackRate", data.playbackRate);
            if (data.activeTrackIds != null) {
                JSONArray ids = new JSONArray();
                for (long id : data.activeTrackIds) {
                    ids.put(id);
                }
                message.put("activeTrackIds", ids);
            }
        } catch (JSONException ignored) {
        }
        send(callback, loadRequest, "LOAD", message, data.customData);
    }

    public void pause(RequestCallback callback, JSONObject customData) {
        send(callback, pauseRequest, "PAUSE", new JSONObject(), customData);
    }

    public void play(RequestCallback callback, JSONObject customData) {
        send(callback, playRequest, "PLAY", new JSONObject(), customData);
    }

    private void send(RequestCallback callback, RequestTracker tracker, String type, JSONObject message, JSONObject customData) {
        long requestId = nextRequestId();
        try {
            message.put("requestId", requestId);
            message.put("type", type);
            message.put("mediaSessionId", mediaSessionId);
            if (customData != null) {
                message.put("customData", customData);
            }
        } catch (JSONException ignored) {
        }
        sendMessage(requestId, message.toString());
        tracker.track(requestId, callback);
    }

    /** The callbacks of the requests of one kind that await an answer, by request id. */
    public static final class RequestTracker {
        public final Map<Long, RequestCallback> pending = new LinkedHashMap<>();

        public void track(long requestId, RequestCallback callback) {
            pending.put(requestId, callback);
        }
    }
}
