/*
 * A timer task that sweeps the server's connections on each run. Every WebSocketImpl whose last
 * pong is older than the cutoff is closed with code 1006, and every other one still OPEN is
 * pinged. Connections are first copied into a reused list, so the loop walks a fixed snapshot.
 * That list is emptied again at the end.
 */
package websocket;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.TimerTask;

import org.java_websocket.WebSocket;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.server.WebSocketServer;

public final class ConnectionKeepAliveTask extends TimerTask {
    public final ArrayList connectionSnapshot;
    public final WebSocketServer owner;

    public ConnectionKeepAliveTask(WebSocketServer c) {
        super();
        owner = c;
        connectionSnapshot = new ArrayList();
    }

    @Override
    public final void run() {
        connectionSnapshot.clear();
        connectionSnapshot.addAll(this.owner.connections());
        // connections without activity since this moment are treated as lost
        long now = System.currentTimeMillis() - this.owner.getConnectionLostTimeout() * 1500;
        for (WebSocket conn : (ArrayList<WebSocket>) connectionSnapshot) {
            if (conn instanceof WebSocketImpl) {
                WebSocketImpl impl = (WebSocketImpl) conn;
                if (lastPong(impl) < now) {
                    // 1006 is the abnormal closure code; continue keeps a closed connection from
                    // being pinged.
                    impl.closeConnection(1006, "", false);
                    continue;
                }
                // Connections that are still connecting, closing or closed get no ping.
                if (impl.getReadyState() == WebSocket.READYSTATE.OPEN) {
                    impl.sendPing();
                }
            }
        }
        // Emptying the snapshot keeps it from holding connections until the next run.
        connectionSnapshot.clear();
    }

    // WebSocketImpl keeps the time of the last pong package-private (getLastPong()).
    private static long lastPong(WebSocketImpl impl) {
        // The lookup runs on every call. Any reflection failure becomes an unchecked
        // IllegalStateException that escapes run().
        try {
            Method getLastPong = WebSocketImpl.class.getDeclaredMethod("getLastPong");
            getLastPong.setAccessible(true);
            return (Long) getLastPong.invoke(impl);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
