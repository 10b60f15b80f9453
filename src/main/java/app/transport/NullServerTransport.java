package app.transport;


import channel.ByteTransport;
import channel.TransportException;

/**
 * A server transport that does nothing and cannot accept connections.
 *
 */
/*
《--空服务端点类--》
*/
public final class NullServerTransport extends ServerTransport {

    public NullServerTransport() {
        super(null);
    }

    @Override
    public final ByteTransport acceptImpl() throws TransportException {
        // Accepting always fails. closeImpl() and listenImpl() below do nothing.
        throw new TransportException("Can't accept connections with this transport.");
    }

    @Override
    public final void closeImpl() {
    }

    @Override
    public final void listenImpl() {
    }
}
