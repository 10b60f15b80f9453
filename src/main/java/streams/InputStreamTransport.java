/*
 * Adapts an InputStream to the read side of a transport. Reads pass straight to the stream, end of
 * stream becomes an END_OF_FILE TransportException, and writes always fail.
 */
package streams;

import channel.ByteTransport;
import channel.TransportException;
import java.io.IOException;
import java.io.InputStream;
import org.apache.thrift.transport.TTransportException;

/** Thrift's TIOStreamTransport over an input stream: reads come from the stream. */
public final class InputStreamTransport extends ByteTransport {
    private final InputStream input;

    public InputStreamTransport(InputStream input) {
        this.input = input;
    }

    @Override
    public boolean isOpen() {
        // Always reports open, even after close, since the stream offers no way to ask whether it
        // is open.
        return true;
    }

    @Override
    public void open() {
    }

    @Override
    public void close() {
        // Closing the stream is all this transport can release, so an IOException here is dropped.
        try {
            input.close();
        } catch (IOException ignored) {
            // nothing to release beyond the stream
        }
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TransportException {
        int read;
        try {
            // May return fewer bytes than len, so callers that need exactly len bytes must loop.
            read = input.read(buf, off, len);
        } catch (IOException e) {
            throw new TransportException(e);
        }
        // The stream returns -1 when it has ended; that is raised as END_OF_FILE instead of
        // returned, so a reader never sees a negative count.
        if (read < 0) {
            throw new TransportException(TTransportException.END_OF_FILE, "Socket is closed by peer.");
        }
        return read;
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TransportException {
        throw new TransportException("Cannot write to null outputStream");
    }
}
