package app.transport;

import channel.ByteTransport;
import channel.TransportException;


import java.io.IOException;

/**
 * The server half of a bridge transport. Create with a delegate then every
 * accepted connection will be encapsulated in a BridgeTransport in server mode.
 */
/*
《--BridgeServer传输类--》
*/
public final class BridgeServerTransport extends DelegatingServerTransport {


    public BridgeServerTransport(ServerTransport delegate) {
        super(delegate);
    }

    // 将接受的连接封装为服务端模式的桥接传输类并打开
    @Override
    public final ByteTransport acceptImpl() throws TransportException {
        // There is no Device and server mode is on, so open() reads the peer's Device instead of
        // sending one.
        BridgeTransport bridgeTransport = new BridgeTransport(delegate.acceptChecked(), null, true);
        // Opening here means the peer's Device is already read when the transport is returned.
        try {
            bridgeTransport.open();
        } catch (TransportException e) {
            // A failed handshake closes the accepted connection.
            bridgeTransport.close();
            throw e;
        }
        return bridgeTransport;
    }
}
