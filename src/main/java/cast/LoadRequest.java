/*
 * Media request that loads one MediaInfo with fixed values: autoplay on, position -1, rate 1.0, no
 * active tracks and no custom data. run packs these into MediaLoadData and passes it to the
 * client's channel handler along with a fresh request callback.
 */
package cast;

import api.ApiSession;
import cast.internal.CastRemoteClient;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONObject;

public final class LoadRequest extends MediaRequest {
    public final boolean autoplay;
    public final long[] activeTrackIds;
    public final MediaInfo mediaInfo;
    public final long position;
    public final JSONObject customData;
    public final MediaClient client;

    public LoadRequest(MediaClient client, ApiSession apiClient, MediaInfo mediaInfo) {
        super(client, apiClient);
        this.client = client;
        this.mediaInfo = mediaInfo;
        this.autoplay = true;
        this.position = -1L;
        this.activeTrackIds = null;
        this.customData = null;
    }

    @Override
    public final void run(CastRemoteClient client) {
        // Holding the client's lock means this load cannot interleave with other code on the
        // handler that takes the same lock.
        synchronized (this.client.lock) {
            this.client.channelHandler.load(createCallback(), new MediaLoadData(this.mediaInfo, null, this.autoplay, this.position, 1.0d, this.activeTrackIds, this.customData, null, null, null, null, 0L));
        }
    }
}
