/*
 * Callbacks a connection reports to. Message, open, close, error, write-demand and address
 * callbacks must be implemented, while ping, pong and handshake hooks have defaults. The default
 * ping handler answers over the same connection with a pong built from the received ping. The
 * server handshake hook returns a new HandshakeImpl1Server with nothing set on it.
 */
package websocket;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

import org.java_websocket.drafts.Draft;

import org.java_websocket.framing.Framedata;
import org.java_websocket.framing.PingFrame;
import org.java_websocket.framing.PongFrame;

import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.Handshakedata;
import org.java_websocket.handshake.HandshakeImpl1Server;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;

public abstract class WebSocketListener2 {

    public abstract void onWebsocketMessage(WebSocket2 conn, String message);

    public abstract void onWebsocketMessage(WebSocket2 conn, ByteBuffer message);

    public abstract void onWebsocketOpen(WebSocket2 conn, Handshakedata handshake);

    /**
     * Closing, close-initiated and close each report a separate stage of shutting a connection,
     * with the close code and reason.
     */
    public abstract void onWebsocketClosing(WebSocket2 conn, int code, String reason, boolean remote);

    public abstract void onWebsocketCloseInitiated(WebSocket2 conn, int code, String reason);

    public abstract void onWebsocketClose(WebSocket2 conn, int code, String reason, boolean remote);

    public void onWebsocketPing(WebSocket2 conn, Framedata f) {
        // The cast means a frame that is not a PingFrame throws ClassCastException here.
        conn.sendFrame(new PongFrame((PingFrame) f));
    }

    /**
     * Pongs are ignored unless a subclass overrides this.
     */
    public void onWebsocketPong(WebSocket2 conn, Framedata f) {
    }

    public abstract void onWebsocketError(WebSocket2 conn, Exception ex);

    public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(
        WebSocket2 conn,
        Draft draft,
        ClientHandshake request) {
        return new HandshakeImpl1Server();
    }

    /**
     * Both client-side handshake hooks do nothing unless overridden.
     */
    public void onWebsocketHandshakeReceivedAsClient(
        WebSocket2 conn,
        ClientHandshake request,
        ServerHandshake response) {
    }

    public void onWebsocketHandshakeSentAsClient(WebSocket2 conn, ClientHandshake request) {
    }

    public abstract void onWriteDemand(WebSocket2 conn);

    public abstract InetSocketAddress getLocalSocketAddress(WebSocket2 conn);

    public abstract InetSocketAddress getRemoteSocketAddress(WebSocket2 conn);
}
