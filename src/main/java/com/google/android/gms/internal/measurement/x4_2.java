package com.google.android.gms.internal.measurement;

import channel.ByteTransport;
import channel.TransportException;
import org.apache.thrift.transport.TServerTransport;

/**
 * Thrift's TServerTransport in the old shape these server transports override: b accepts one
 * connection (a checks it), t closes, y listens, w interrupts.
 */
public abstract class x4_2 extends TServerTransport {
    public x4_2(Object settings) {
    }

    public final ByteTransport a() throws TransportException {
        ByteTransport transport = b();
        if (transport == null) {
            throw new TransportException("accept() may not return NULL");
        }
        return transport;
    }

    public abstract ByteTransport b() throws TransportException;

    public abstract void t();

    public abstract void y();

    public void w() {
    }

    @Override
    public final ByteTransport accept() throws TransportException {
        return a();
    }

    @Override
    public final void listen() {
        y();
    }

    @Override
    public final void close() {
        t();
    }

    @Override
    public final void interrupt() {
        w();
    }
}
