/*
 * Owns the DatagramSocket used by the UDP client and server transports: open creates it once,
 * close closes and clears it, and isOpen reports whether it exists and is still unclosed.
 */
package udp.transport;

import common.AbstractBase;

import channel.ByteTransport;
import connection.ConnectionException;

import java.net.DatagramSocket;
import java.net.SocketException;

public abstract class UdpTransportBase extends ByteTransport {
    @Override // channel.ByteTransport
    public void close() {
        if (this.socket != null) {
            this.socket.close();
            // Clearing the field lets a later open create a new socket.
            this.socket = null;
            AbstractBase.logInfo("TUdpBase", "Closing the Datagram socket", null);
        }
    }

    @Override // channel.ByteTransport
    public final boolean isOpen() {
        return this.socket != null && !this.socket.isClosed();
    }

    @Override // channel.ByteTransport
    public void open() throws ConnectionException {
        if (this.socket == null) {
            try {
                this.socket = new DatagramSocket();
                this.socket.setTrafficClass(16);
            } catch (SocketException e) {
                // The SocketException is not passed on as the cause.
                throw new ConnectionException("Could not open a datagram socket");
            }
        }
    }

    /**
     * volatile, so a change made by open or close is seen by other threads reading the field, such
     * as the receive loop.
     */
    public volatile DatagramSocket socket = null;
}
