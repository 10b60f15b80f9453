/*
 * Listens on the remote-control WebSocket for the TV's reply and records the token it sends. A
 * text message carrying data.token stores the token in AppConstants.deviceName, sets
 * AppConstants.isPlaying and closes the socket. Every text message then dismisses the dialog and
 * calls openRemoteOrFinish unless the activity is finishing. Open events and binary messages do
 * nothing, and a failure only closes the socket.
 */
package app.listeners;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONObject;

public final class ScreenCastWebSocketListener extends WebSocketListener {
    public final Dialog dialog;
    public final ScreenCast screen;

    public ScreenCastWebSocketListener(ScreenCast screenCast, Dialog dialog) {
        this.screen = screenCast;
        this.dialog = dialog;
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(text, "text");
        Dialog dialog = this.dialog;
        ScreenCast screenCast = this.screen;
        screenCast.getClass();
        try {
            JSONObject message = new JSONObject(text);
            if (message.has("data")) {
                JSONObject data = message.getJSONObject("data");
                // Example: the message {"data":{"token":"123"}} stores 123 as
                // AppConstants.deviceName. If data has no token, these steps are skipped, but the
                // dialog is still dismissed.
                if (data.has("token")) {
                    AppConstants.deviceName = data.getString("token");
                    AppConstants.isPlaying = true;
                    WebSocket openSocket = screenCast.webSocket;
                    if (openSocket != null) {
                        // Code 1000 is the normal closure code of the WebSocket protocol; the
                        // socket is closed with no reason text as soon as the token is stored.
                        openSocket.close(1000, (String) null);
                    }
                    if (screenCast.isFinishing()) {
                        return;
                    }
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else if (screenCast.isFinishing()) {
                    return;
                } else {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            } else if (screenCast.isFinishing()) {
                return;
            } else {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            screenCast.openRemoteOrFinish();
        } catch (Exception e) {
            e.printStackTrace();
            AppConstants.isPlaying = false;
            if (!screenCast.isFinishing() && dialog.isShowing()) {
                dialog.dismiss();
            }
            screenCast.openRemoteOrFinish();
        }
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString byteString) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(byteString, "bytes");
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable th, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(th, "t");
        try {
            // On failure the socket is closed with code 1000; an exception from close is only
            // logged, and the dialog and isPlaying are left untouched.
            webSocket.close(1000, (String) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
