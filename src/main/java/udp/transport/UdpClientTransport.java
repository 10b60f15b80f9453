/*
 * Sends UDP datagrams to one remote host: write appends bytes to a 65536-byte buffer, and flush
 * sends everything buffered as a single datagram, then empties the buffer. Both run under one
 * lock. The constructor leaves the socket null, so open from the base class must create it before
 * the first flush. Reading is not supported.
 */
package udp.transport;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

import text.StringUtils;

import connection.ConnectionException;

public final class UdpClientTransport extends UdpTransportBase {
    @Override // channel.ByteTransport
    public final void flush() throws ConnectionException {
        synchronized (this.lock) {
            try {
                ((Buffer) this.sendBuffer).flip();
                // The flip above made the written bytes readable: after writes of 40 and 30 bytes
                // the limit is 70, and one 70-byte datagram is sent.
                byte[] datagram = new byte[this.sendBuffer.limit()];
                this.sendBuffer.get(datagram, 0, this.sendBuffer.limit());
                this.socket.send(new DatagramPacket(datagram, 0, datagram.length, this.remoteAddress));
                ((Buffer) this.sendBuffer).clear();
            } catch (IOException e) {
                // The failed datagram is dropped, so the buffer takes writes again.
                ((Buffer) this.sendBuffer).clear();
                throw new ConnectionException("Exception when writing data from UDP Socket", e);
            }
        }
    }

    @Override // channel.ByteTransport
    public final int read(byte[] buf, int off, int len) {
        throw new UnsupportedOperationException("Read is not supported on an UDP Client");
    }

    @Override // channel.ByteTransport
    public final void write(byte[] buf, int off, int len) throws ConnectionException {
        synchronized (this.lock) {
            try {
                this.sendBuffer.put(buf, off, len);
            } catch (BufferOverflowException e) {
                // The limit is cumulative: put fails once the bytes buffered since the last flush
                // would pass 65536, even if this call's len fits on its own. Nothing from the call
                // is appended on failure.
                throw new ConnectionException("Messages more than 65536 are not supported. Failed message size :" + len);
            }
        }
    }

    public UdpClientTransport(String host, int port) {
        // Only a non-empty host is accepted; a null or empty one gets IllegalArgumentException.
        if (!StringUtils.isNullOrEmpty(host)) {
            this.remoteAddress = new InetSocketAddress(host, port);
            this.socket = null;
            synchronized (this.lock) {
                this.sendBuffer = ByteBuffer.wrap(new byte[65536]);
            }
            return;
        }
        throw new IllegalArgumentException("Remote host cannot be null");
    }

    public final ByteBuffer sendBuffer;
    public final Object lock = new Object();
    public final InetSocketAddress remoteAddress;
}
