// Stand-in for the Connect SDK's DeviceService: one service of a found device. Its own code: every
// capability call is sent as a JSON command over HTTP to the device's control URL (from the device's
// description) and the device's answer, or its error, goes back to the listener on the main thread.
// A device's commands, disconnect included, go one after another on its one worker, as over one socket.
package com.connectsdk.service;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike the Connect SDK, where each capability is fetched from a service through getCapability
 * and carried over that device's own protocol, this stub puts every capability method on the base
 * class. Each call goes as one JSON POST to the control URL set by setControlUrl.
 */
public abstract class DeviceService {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE, MIXED }

    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    protected String controlUrl;
    protected String ipAddress;

    public void setControlUrl(String ipAddress, String controlUrl) {
        this.ipAddress = ipAddress;
        this.controlUrl = controlUrl;
    }

    /** The capability names (as the app tests them) this kind of service offers. */
    public abstract List<String> getCapabilities();

    public abstract String getServiceId();

    /** Sends the command and waits for the answer; throws the device's error. */
    public JSONObject request(String command, JSONObject params) throws ServiceCommandError {
        try {
            JSONObject body = params != null ? params : new JSONObject();
            body.put("command", command);
            HttpURLConnection connection = (HttpURLConnection) new URL(controlUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(60000);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                in.close();
            }
            String text = bytes.toString("UTF-8");
            JSONObject answer = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            if (code >= 400) {
                throw new ServiceCommandError(code, answer.optString("error", "HTTP " + code));
            }
            return answer;
        } catch (ServiceCommandError e) {
            throw e;
        } catch (Exception e) {
            throw new ServiceCommandError(0, String.valueOf(e.getMessage()));
        }
    }

    /** Runs a command on the device's worker and reports the converted answer on it. */
    protected <T> void send(String command, JSONObject params, ResponseListener<T> listener, Answer<T> answer) {
        worker.execute(() -> {
            try {
                JSONObject result = request(command, params);
                T value = answer != null ? answer.from(result) : null;
                if (listener != null) MAIN.post(() -> listener.onSuccess(value));
            } catch (ServiceCommandError e) {
                if (listener != null) MAIN.post(() -> listener.onError(e));
            } catch (Exception e) {
                if (listener != null) MAIN.post(() -> listener.onError(new ServiceCommandError(0, e.getMessage())));
            }
        });
    }

    protected void send(String command, ResponseListener<Object> listener) {
        send(command, null, listener, result -> result);
    }

    interface Answer<T> {
        T from(JSONObject result) throws Exception;
    }

    static JSONObject param(String key, Object value) {
        try {
            return new JSONObject().put(key, value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // KeyControl
    public void up(ResponseListener<Object> listener) { send("key", param("key", "UP"), listener, r -> r); }

    public void down(ResponseListener<Object> listener) { send("key", param("key", "DOWN"), listener, r -> r); }

    public void left(ResponseListener<Object> listener) { send("key", param("key", "LEFT"), listener, r -> r); }

    public void right(ResponseListener<Object> listener) { send("key", param("key", "RIGHT"), listener, r -> r); }

    public void ok(ResponseListener<Object> listener) { send("key", param("key", "ENTER"), listener, r -> r); }

    public void back(ResponseListener<Object> listener) { send("key", param("key", "BACK"), listener, r -> r); }

    public void home(ResponseListener<Object> listener) { send("key", param("key", "HOME"), listener, r -> r); }

    // MouseControl
    public void button(String name) { send("key", param("key", name), null, null); }

    // VolumeControl
    public void volumeUp(ResponseListener<Object> listener) { send("volumeUp", listener); }

    public void volumeDown(ResponseListener<Object> listener) { send("volumeDown", listener); }

    public void setVolume(float volume, ResponseListener<Object> listener) {
        send("setVolume", param("volume", Math.round(volume * 100)), listener, r -> r);
    }

    public void setMute(boolean mute, ResponseListener<Object> listener) { send("setMute", param("mute", mute), listener, r -> r); }

    // TVControl
    public TVControl getTVControl() { return this instanceof TVControl ? (TVControl) this : null; }

    public void channelUp(ResponseListener<Object> listener) { send("channelUp", listener); }

    public void channelDown(ResponseListener<Object> listener) { send("channelDown", listener); }

    // PowerControl
    public void powerOff(ResponseListener<Object> listener) { send("powerOff", listener); }

    // MediaPlayer
    public void displayImage(MediaInfo mediaInfo, MediaPlayer.LaunchListener listener) { open("displayImage", mediaInfo, false, listener); }

    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, MediaPlayer.LaunchListener listener) { open("playMedia", mediaInfo, shouldLoop, listener); }

    private void open(String command, MediaInfo mediaInfo, boolean loop, MediaPlayer.LaunchListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("url", mediaInfo != null ? mediaInfo.getUrl() : null);
            params.put("mimeType", mediaInfo != null ? mediaInfo.getMimeType() : null);
            params.put("title", mediaInfo != null ? mediaInfo.getTitle() : null);
            params.put("loop", loop);
        } catch (Exception ignored) {
        }
        MediaControl control = this instanceof MediaControl ? (MediaControl) this : null;
        send(command, params, listener, r -> new MediaPlayer.MediaLaunchObject(new LaunchSession(r.optString("sessionId")), control));
    }

    // MediaControl
    public void play(ResponseListener<Object> listener) { send("play", listener); }

    public void pause(ResponseListener<Object> listener) { send("pause", listener); }

    public void stop(ResponseListener<Object> listener) { send("stop", listener); }

    public void rewind(ResponseListener<Object> listener) { send("rewind", listener); }

    public void fastForward(ResponseListener<Object> listener) { send("fastForward", listener); }

    public void getDuration(MediaControl.DurationListener listener) { send("getDuration", null, listener, r -> r.getLong("value")); }

    public void getPosition(MediaControl.PositionListener listener) { send("getPosition", null, listener, r -> r.getLong("value")); }

    /** The device is asked for its play state each second; a change is reported while the device stays reachable. */
    public void subscribePlayState(MediaControl.PlayStateListener listener) {
        EXECUTOR.execute(() -> {
            MediaControl.PlayStateStatus last = null;
            while (true) {
                try {
                    MediaControl.PlayStateStatus now = MediaControl.PlayStateStatus.valueOf(request("getPlayState", null).getString("value"));
                    if (now != last) {
                        last = now;
                        MAIN.post(() -> listener.onSuccess(now));
                    }
                    Thread.sleep(1000);
                } catch (Exception e) {
                    return;
                }
            }
        });
    }
}
