package app.transport;

import channel.ByteTransport;
import channel.TransportException;

/**
 * Abstract class to do everything the delegate to an underlying transport.
 *
 */
public abstract class DelegatingTransport extends ByteTransport {
    public ByteTransport wrapped;

    public DelegatingTransport(ByteTransport t) {
        this.wrapped = t;
    }


    /**
     * Flush and then close the wrapped transport, if there is one.
     */
    @Override
    public void close() {
        // A null wrapped makes close, flush and isOpen no-ops. The other methods dereference
        // wrapped directly.
        if (wrapped == null) {
            return;
        }
        try {
            // Flushing first pushes out buffered bytes before the wrapped transport closes.
            wrapped.flush();
        } catch (Exception e) {
            // Ignore as we want to close the wrapped transport regardless
        }
        wrapped.close();
    }


    @Override
    public final void consumeBuffer(int length) {
        wrapped.consumeBuffer(length);
    }


    @Override
    public void flush() throws TransportException {
        if (wrapped == null) {
            return;
        }
        wrapped.flush();
    }

    @Override
    public final byte[] getBuffer() {
        return wrapped.getBuffer();
    }

    @Override
    public final int getBufferPosition() {
        return wrapped.getBufferPosition();
    }

    @Override
    public final int getBytesRemainingInBuffer() {
        return wrapped.getBytesRemainingInBuffer();
    }

    @Override
    public boolean isOpen() {
        if (wrapped == null)
            return false;
        return wrapped.isOpen();
    }

    /**
     * Read from the wrapped transport
     */
    @Override
    public int read(byte[] buf, int off, int len) throws TransportException {
        int size;
        try {
            // Type 4 becomes -1, so callers see end of stream as a return value instead of an
            // exception. Every other type is rethrown.
            size = wrapped.read(buf, off, len);
        } catch (TransportException e) {
            if (e.type == 4) {
                // Wrapped transport has no more data
                return -1;
            } else {
                throw e;
            }
        }
        return size;
    }

    @Override
    public int readAll(byte[] buf, int len) throws TransportException {
        int size;
        try {
            // Handles type 4 the same way as read.
            size = wrapped.readAll(buf, len);
        } catch (TransportException e) {
            if (e.type == 4) {
                // Wrapped transport has no more data
                return -1;
            } else {
                throw e;
            }
        }
        return size;
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TransportException {
        wrapped.write(buf, off, len);
    }
}
