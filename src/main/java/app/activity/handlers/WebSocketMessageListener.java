package app.activity.handlers;

import com.google.android.gms.internal.play_billing.b3_2;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Both overrides run their argument checks and then defer to the WebSocketListener defaults.
 * Incoming text and the open event get no further handling here.
 */
public final class WebSocketMessageListener extends WebSocketListener {
    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        b3_2.h("webSocket", webSocket);
        b3_2.h("text", text);
        super.onMessage(webSocket, text);
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        b3_2.h("webSocket", webSocket);
        b3_2.h("response", response);
        super.onOpen(webSocket, response);
    }
}
