package websocket;

import java.util.ArrayList;
import java.util.TimerTask;

import frames.PingFrame;

public final class ConnectionKeepAliveTask extends TimerTask {
    public final ArrayList connectionSnapshot;
    public final ConnectionManager owner;

    public ConnectionKeepAliveTask(ConnectionManager c) {
        super();
        owner = c;
        connectionSnapshot = new ArrayList();
    }

    @Override
    public final void run() {
        // Works on a copy so connections closed during the loop don't alter the list being
        // iterated.
        connectionSnapshot.clear();
        connectionSnapshot.addAll(this.owner.connections());
        // connections without activity since this moment are treated as lost
        long now = System.currentTimeMillis() - ConnectionManager.access$000(this.owner) * 1500;
        for (WebSocket2 conn : (ArrayList<WebSocket2>) connectionSnapshot) {
            if (conn instanceof WebSocketImpl) {
                WebSocketImpl impl = (WebSocketImpl) conn;
                if (impl.lastActivity < now) {
                    // 1006 is the WebSocket code for abnormal closure.
                    impl.close(1006, false);
                    continue;
                }
                // Only open connections are pinged; others are left to finish their own lifecycle.
                if (impl.readyState == ReadyState.OPEN) {
                    if (impl.pingFrame == null) {
                        // The ping frame is built once per connection and reused on later runs.
                        impl.pingFrame = new PingFrame();
                    }
                    impl.sendFrame(impl.pingFrame);
                }
            }
        }
        // Clears the copy so it holds no connection references between runs.
        connectionSnapshot.clear();
    }
}
