/*
 * Lifecycle states of a connection, from before connecting to fully closed.
 */
package websocket;

public enum ReadyState {
    NOT_YET_CONNECTED,
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED
}
