// Stand-in for the Cast SDK's MediaLoadRequestData: what a LOAD request carries (not kept: no Cast
// receiver reads it here).
package cast;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONObject;

public final class MediaLoadData {
    public MediaLoadData(MediaInfo mediaInfo, Object queueData, boolean autoplay, long currentTime, double playbackRate, long[] activeTrackIds, JSONObject customData, String credentials, String credentialsType, String atvCredentials, String atvCredentialsType, long requestId) {
    }
}
