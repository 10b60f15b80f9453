package websocket;

import frames.Frame;

/**
 * Keep-alive pings and ping replies both go out through this method.
 */
public interface WebSocket2 {
    void sendFrame(Frame frame);
}
