/*
 * The callbacks a Connection makes on connect, failure, shell output, errors and the end of
 * reading; it also asks each listener for a key pair and uses the first non-null one.
 */
package adbconnection;

import app.crypto.CryptoConfig;

import java.io.IOException;

/** Hears one ADB connection's state and the shell's output. */
public interface ConnectionListener {
    void onConnected(Connection connection);

    void onConnectionFailed(Connection connection, Exception exception);

    void onDataReceived(byte[] data);

    void onDataError(Connection connection, IOException exception);

    /** The key pair to authenticate with; null when this listener has none. */
    CryptoConfig getCryptoConfiguration();

    default void onDisconnected(Connection connection) {
    }
}
