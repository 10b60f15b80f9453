/*
 * Connection abstraction whose only operation is sending a prebuilt Framedata frame.
 */
package websocket;

import org.java_websocket.framing.Framedata;

public interface WebSocket2 {
    void sendFrame(Framedata frame);
}
