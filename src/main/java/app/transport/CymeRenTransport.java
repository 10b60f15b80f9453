/*
 * open opens the wrapped transport only when it is not already open, so repeated calls do nothing
 * more. openChannel is meant to follow open: it reads one header string from the wrapped transport
 * and discards it. A protocol error during that read becomes a TransportException naming the
 * channel.
 */
package app.transport;

import channel.ByteTransport;
import channel.TransportException;

import errors.ProtocolException;

/**
 * A transport over one CymeRen channel, wrapping another. Only the accepting side is built in
 * this runtime (CymeRenServerTransport): openChannel reads the peer's HTTP request header, after
 * which the wrapped transport carries the channel's data. Of the other arguments only the channel
 * id is kept.
 */
public final class CymeRenTransport extends DelegatingTransport {
    public final String channelId;

    public CymeRenTransport(ByteTransport wrapped, Object arg1, Object arg2, Object arg3, Object arg4, boolean arg5,
            String channelId, Object arg7, boolean reliable, Object arg9, int arg10, Object arg11, Object arg12, Object arg13) {
        super(wrapped);
        this.channelId = channelId;
    }

    @Override
    public void open() throws TransportException {
        if (!wrapped.isOpen()) {
            wrapped.open();
        }
    }

    /** Reads the request header; a malformed one fails as a TransportException. */
    public void openChannel() throws TransportException {
        try {
            new HeaderReader(wrapped, 0).readString();
        } catch (ProtocolException e) {
            // The protocol error is kept as the cause of the new exception.
            throw new TransportException("Bad request header on channel " + channelId, e);
        }
    }
}
