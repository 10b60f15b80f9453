/*
 * Receives OkHttp WebSocket callbacks for incoming text messages and for the connection opening.
 * Both overrides null-check their arguments, which throws on null, and then defer to
 * WebSocketListener's default handlers, so neither event is acted on here.
 */
package app.activity.handlers;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class WebSocketMessageListener extends WebSocketListener {
    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(text, "text");
        super.onMessage(webSocket, text);
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(response, "response");
        super.onOpen(webSocket, response);
    }
}
