/*
 * Narrows Thrift's transport methods to throw TransportException and adds readAll, which loops
 * over read until the requested byte count has arrived. Subclasses supply open, read and write;
 * flush does nothing unless overridden.
 */
package channel;

import org.apache.thrift.transport.TTransportException;

/** Thrift's TTransport as the app/transport classes extend it. */
public abstract class ByteTransport extends BaseTransport {
    @Override
    public abstract void open() throws TransportException;

    @Override
    public abstract int read(byte[] buf, int off, int len) throws TransportException;

    @Override
    public abstract void write(byte[] buf, int off, int len) throws TransportException;

    @Override
    public void flush() throws TransportException {
    }

    /** Reads exactly len bytes into the start of buf; a closed stream ends it with type 4. */
    public int readAll(byte[] buf, int len) throws TransportException {
        int got = 0;
        while (got < len) {
            // Each pass asks only for the bytes still missing: len 10 with reads of 4 and then 6
            // ends with got 10, while a read of 0 or -1 after 4 throws with "only got 4 bytes".
            int ret = read(buf, got, len - got);
            if (ret <= 0) {
                throw new TransportException(TTransportException.END_OF_FILE, "Cannot read. Remote side has closed. Tried to read "
                        + len + " bytes, but only got " + got + " bytes.");
            }
            got += ret;
        }
        return got;
    }
}
