/*
 * Receives datagrams on a local socket and exposes them as a read-only byte stream. open creates
 * the socket and starts one UdpReceiveTask, which appends packets to buffer, while read consumes
 * them starting at readPosition. Both sides share lock, and the bytes between readPosition and the
 * buffer's position are the unread data. close closes the socket first, which ends the receive
 * loop, and then shuts the executor down.
 */
package udp.transport;

import common.AbstractBase;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import cymeren.task.TaskExecutor;

import connection.ConnectionException;

public final class UdpServerTransport extends UdpTransportBase {
    @Override // channel.ByteTransport
    public final void close() {
        super.close();
        this.reader.shutdown(2000L, 5000L);
    }

    @Override // channel.ByteTransport
    public final void flush() {
    }

    public final int getAvailableBytes() {
        int available;
        synchronized (this.lock) {
            // Example: position 100 and readPosition 40 give 60 unread bytes.
            available = this.buffer.position() - this.readPosition;
        }
        return available;
    }

    @Override // channel.ByteTransport
    public final void open() throws ConnectionException {
        super.open();
        this.reader.initializeUnbounded(1);
        this.reader.submit(new UdpReceiveTask(this));
    }

    @Override // channel.ByteTransport
    public final int read(byte[] buf, int off, int len) {
        synchronized (this.lock) {
            // Waits only once, and only while the socket is open: the receive task stops once it is
            // closed and notifies no more. After a wake-up with no data, an interrupt or a stop, it
            // returns 0 instead of blocking again; an interrupt stays set for the caller.
            if (getAvailableBytes() <= 0) {
                try {
                    if (isOpen()) {
                        this.lock.wait();
                    }
                } catch (InterruptedException e) {
                    AbstractBase.logInfo("TUdpReader", "Exception when waiting for the data to become available", null);
                    Thread.currentThread().interrupt();
                }
                if (getAvailableBytes() <= 0) {
                    return 0;
                }
            }
            int availableBytes = getAvailableBytes();
            // The buffer's position is the write end for the receive task, so it is saved here,
            // moved to readPosition for the copy, then restored.
            int position = this.buffer.position();
            ((Buffer) this.buffer).position(this.readPosition);
            if (len > availableBytes) {
                // With 60 unread bytes and len 100, only 60 are copied and returned, and
                // readPosition then moves up to the saved position.
                len = availableBytes;
            }
            this.buffer.get(buf, off, len);
            this.readPosition = this.buffer.position();
            ((Buffer) this.buffer).position(position);
            return len;
        }
    }

    public UdpServerTransport() {
        synchronized (this.lock) {
            this.buffer = ByteBuffer.wrap(new byte[65536]);
            // A new buffer starts at position 0, so readPosition 0 means nothing is unread.
            this.readPosition = this.buffer.position();
        }
    }

    @Override // channel.ByteTransport
    public final void write(byte[] buf, int off, int len) {
        throw new UnsupportedOperationException("Write operation is not supported on an UDP Server Socket");
    }

    public final TaskExecutor reader = new TaskExecutor("TUdpReader");
    public final ByteBuffer buffer;
    public final Object lock = new Object();
    public int readPosition;
}
