/*
 * Runs on the server transport's reader executor and copies incoming datagrams into the server's
 * shared buffer until stopped. Each packet is appended under the server lock after the unread
 * bytes, and the buffer is compacted when space runs out. Waiting readers are woken when data
 * lands. cancel, or a receive error after the socket has closed, ends the loop, and a final notify
 * releases any read still blocked.
 */
package udp.transport;

import common.AbstractBase;

import java.net.DatagramPacket;
import java.nio.Buffer;
import java.nio.BufferOverflowException;

import cymeren.task.ExecutorTask;

public final class UdpReceiveTask extends ExecutorTask {
    @Override // cymeren.task.ExecutorTask
    public final void runTask() {
        byte[] receiveBuffer = new byte[65536];
        while (!this.stopped) {
            // A fresh packet on each pass restores the length to the full 65536, since receive
            // shrinks it to the size of the last datagram.
            DatagramPacket datagramPacket = new DatagramPacket(receiveBuffer, 65536);
            try {
                this.server.socket.receive(datagramPacket);
                if (datagramPacket.getLength() > 0) {
                    synchronized (this.server.lock) {
                        int position = this.server.buffer.position();
                        if (datagramPacket.getLength() > this.server.buffer.remaining()) {
                            // Drop the bytes already read and move the unread ones to the front
                            ((Buffer) this.server.buffer).limit(this.server.buffer.position());
                            ((Buffer) this.server.buffer).position(this.server.readPosition);
                            // Example: with 60000 bytes written, readPosition 50000 and a
                            // 10000-byte packet, only 5536 bytes remain; compact moves the 10000
                            // unread bytes to the front, leaving position 10000 and 55536 bytes
                            // free.
                            this.server.buffer.compact();
                            this.server.readPosition = 0;
                        }
                        if (datagramPacket.getLength() > this.server.buffer.remaining()) {
                            AbstractBase.logWarn("TUdpReader", "Discarding UDP packet as the size is larger than buffer. Buffer Size :65536. Received Packet Size :" + datagramPacket.getLength(), null);
                        }
                        try {
                            this.server.buffer.put(datagramPacket.getData(), 0, datagramPacket.getLength());
                        } catch (BufferOverflowException e) {
                            AbstractBase.logWarn("TUdpReader", "BufferOverflow: Discarding UDP packet as the size is larger than buffer. Buffer Size :65536. Received Packet Size :" + datagramPacket.getLength(), null);
                        }
                        // The position moves after a successful put and also after a compaction,
                        // so either one wakes the readers.
                        if (position != this.server.buffer.position()) {
                            this.server.lock.notifyAll();
                        }
                    }
                }
            } catch (Exception e) {
                // Closing the socket makes receive throw; any other error while the socket is open
                // is logged, and the loop keeps reading.
                if (!this.server.isOpen()) {
                    this.stopped = true;
                    AbstractBase.logInfo("TUdpReader", "Socket closed already. Stopping continuous receive thread", null);
                } else {
                    AbstractBase.logWarn("TUdpReader", "Exception when reading data from UDP Socket", e);
                }
            }
        }
        synchronized (this.server.lock) {
            this.server.lock.notifyAll();
        }
    }

    @Override // cymeren.task.ExecutorTask
    public final void cancel() {
        this.stopped = true;
        // Closing the socket unblocks a pending receive, so the loop can see stopped.
        this.server.socket.close();
    }

    public UdpReceiveTask(UdpServerTransport udpServerTransport) {
        super(0);
        this.stopped = false;
        this.server = udpServerTransport;
    }

    public final UdpServerTransport server;
    public volatile boolean stopped;
}
