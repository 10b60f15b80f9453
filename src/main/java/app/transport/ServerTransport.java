/*
 * The four public TServerTransport methods are final, and each forwards to its Impl method, so
 * subclasses change behaviour only there. The settings passed to the constructor are not stored.
 */
package app.transport;

import channel.ByteTransport;
import channel.TransportException;
import org.apache.thrift.transport.TServerTransport;

/**
 * Thrift's TServerTransport in the old shape these server transports override: acceptImpl accepts
 * one connection (acceptChecked checks it), closeImpl closes, listenImpl listens, interruptImpl
 * interrupts.
 */
public abstract class ServerTransport extends TServerTransport {
    public ServerTransport(Object settings) {
    }

    public final ByteTransport acceptChecked() throws TransportException {
        ByteTransport transport = acceptImpl();
        // A null from acceptImpl becomes a TransportException here, so accept never returns null.
        if (transport == null) {
            throw new TransportException("accept() may not return NULL");
        }
        return transport;
    }

    public abstract ByteTransport acceptImpl() throws TransportException;

    public abstract void closeImpl();

    public abstract void listenImpl();

    /**
     * Interrupting does nothing unless a subclass overrides this method.
     */
    public void interruptImpl() {
    }

    @Override
    public final ByteTransport accept() throws TransportException {
        return acceptChecked();
    }

    @Override
    public final void listen() {
        listenImpl();
    }

    @Override
    public final void close() {
        closeImpl();
    }

    @Override
    public final void interrupt() {
        interruptImpl();
    }
}
