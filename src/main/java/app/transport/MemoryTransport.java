package app.transport;

import channel.ByteTransport;
import channel.TransportException;

import java.util.Hashtable;

/**
 * A transport that only carries an address. It is always reported as open
 * and must never be read from or written to.
 *
 */
/*
《--内存传输类--》
*/
public final class MemoryTransport extends ByteTransport {

    public final String address;


    public MemoryTransport(String address) {
        this.address = address;
    }


    @Override
    public final boolean isOpen() {
        // The transport is always open and open/close do nothing, so wrappers never need to
        // connect it. Any read or write throws TransportException.
        return true;
    }

    @Override
    public final void open() {}

    @Override
    public final void close() {}

    @Override
    public final int read(byte[] buf, int off, int len) throws TransportException {
        throw new TransportException("Should not be read!!");
    }

    @Override
    public final void write(byte[] buf, int off, int len) throws TransportException {
        throw new TransportException("Should not be written to!!");
    }

    /**
     * This is a Hashtable, so single operations are synchronized. It is shared by all instances.
     */
    public static final Hashtable registry = new Hashtable<>();

}
