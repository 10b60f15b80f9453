package app.transport;

import com.google.android.gms.internal.measurement.x4_2;

import channel.ByteTransport;
import channel.TransportException;

/**
 * A server transport that does nothing and cannot accept connections.
 *
 */
/*
《--空服务端点类--》
*/
public final class NullServerTransport extends x4_2 {

    public NullServerTransport() {
        super(null);
    }

    @Override
    public final ByteTransport b() throws TransportException {
        // Accepting always fails. t() and y() below do nothing.
        throw new TransportException("Can't accept connections with this transport.");
    }

    @Override
    public final void t() {
    }

    @Override
    public final void y() {
    }
}
