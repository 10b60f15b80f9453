/*
 * Media request that runs one command on the client's channel handler, chosen by type: 0 pause, 1
 * stop, 2 play, and any other value edits active tracks. Pause and play delegate to the handler.
 * Stop and track edits build their JSON message here, send it under a fresh request id, then
 * register the callback under that id on the matching request tracker so the reply can be matched
 * to it.
 */
package cast;

import api.ApiSession;
import cast.internal.CastRemoteClient;
import cast.internal.MediaChannelHandler;
import cast.internal.RequestCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MediaCommandRequest extends MediaRequest {

    /**
     * Chooses the command in run, so the payload must match it: a JSONObject (or null) of custom
     * data for 0 to 2, a long array of track ids for anything else.
     */
    public final int type;

    public final Object payload;

    public final MediaClient client;

    public MediaCommandRequest(MediaClient client, ApiSession apiClient, Object payload, int type) {
        super(client, apiClient);
        this.type = type;
        this.client = client;
        this.payload = payload;
    }

    @Override
    public final void run(CastRemoteClient client) {
        int type = this.type;
        Object payload = this.payload;
        MediaClient mediaClient = this.client;
        switch (type) {
            case 0:
                mediaClient.channelHandler.pause(createCallback(), (JSONObject) payload);
                return;
            case 1:
                MediaChannelHandler handler = mediaClient.channelHandler;
                RequestCallback callback = createCallback();
                JSONObject customData = (JSONObject) payload;
                JSONObject message = new JSONObject();
                // The id is drawn once so the same value goes into the message, into sendMessage
                // and into the tracker.
                long requestId = handler.nextRequestId();
                try {
                    message.put("requestId", requestId);
                    message.put("type", "STOP");
                    message.put("mediaSessionId", handler.getMediaSessionId());
                    // Custom data is optional; when it is null the key is left out of the message.
                    if (customData != null) {
                        message.put("customData", customData);
                    }
                } catch (JSONException ignored) {

                }
                handler.sendMessage(requestId, message.toString());
                // The callback is keyed by the id that was just sent, so a reply carrying that id
                // reaches it.
                handler.stopRequest.track(requestId, callback);
                return;
            case 2:
                mediaClient.channelHandler.play(createCallback(), (JSONObject) payload);
                return;
            default:
                MediaChannelHandler tracksHandler = mediaClient.channelHandler;
                RequestCallback tracksCallback = createCallback();
                long[] trackIds = (long[]) payload;
                // A null array is rejected before a request id is drawn or anything is sent.
                if (trackIds == null) {
                    throw new IllegalArgumentException("trackIds cannot be null");
                }
                JSONObject tracksMessage = new JSONObject();
                long tracksRequestId = tracksHandler.nextRequestId();
                try {
                    tracksMessage.put("requestId", tracksRequestId);
                    tracksMessage.put("type", "EDIT_TRACKS_INFO");
                    tracksMessage.put("mediaSessionId", tracksHandler.getMediaSessionId());
                    JSONArray activeTrackIds = new JSONArray();
                    // Each slot keeps the input order, so {3, 7} becomes [3,7], and an empty array
                    // sends an empty list.
                    for (int i = 0; i < trackIds.length; i++) {
                        activeTrackIds.put(i, trackIds[i]);
                    }
                    tracksMessage.put("activeTrackIds", activeTrackIds);
                } catch (JSONException ignored) {

                }
                tracksHandler.sendMessage(tracksRequestId, tracksMessage.toString());
                // Track edits register on their own tracker, separate from the stop tracker.
                tracksHandler.editTracksRequest.track(tracksRequestId, tracksCallback);
                return;
        }
    }
}
