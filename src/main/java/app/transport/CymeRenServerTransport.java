package app.transport;


import logging.AbstractBase;

import channel.ByteTransport;
import channel.TransportException;

import web.HttpStatusException;

/**
 * Server transport which wraps another and returns a CymeRenTransport for
 * each accepted connection. Each of these transports is configured to use a
 * specific CymeRen channel.
 */
/*
《--WhisperLink服务传输类--》
*/
public final class CymeRenServerTransport extends DelegatingServerTransport {

    public final String channelId;
    public final boolean reliable;


    /**
     * port is ignored, and the channel is always reliable.
     */
    public CymeRenServerTransport(ServerTransport t, String chan, int port) {
        this(t, chan, true);
    }

    public CymeRenServerTransport(ServerTransport t, String chan, boolean reliable) {
        super(t);
        channelId = chan;
        this.reliable = reliable;
    }


    @Override
    public final ByteTransport acceptImpl() throws TransportException {
        ServerTransport t = delegate;
        AbstractBase.debug("TCymeRenServerTransport", "WL Transport AcceptImpl chan=" + channelId, null);
        try {
            // Wraps the delegate's acceptChecked() result with this channelId and reliability. The remaining
            // arguments are null, false or 0.
            CymeRenTransport dt = new CymeRenTransport(t.acceptChecked(), null, null, null,
                    null, false, channelId, null, reliable, null, 0, null, null, null);
            try {
                // On failure the new transport is closed before rethrowing. HttpStatusException
                // keeps its status code.
                dt.openChannel();
            } catch (HttpStatusException e) {
                AbstractBase.error("TCymeRenServerTransport", "Fail to open TCymeRenTransport during TCymeRenServerTransport accept", e);
                dt.close();
                throw new HttpStatusException(e.statusCode, e);
            } catch (TransportException e) {
                AbstractBase.error("TCymeRenServerTransport", "Fail to open TCymeRenTransport during TCymeRenServerTransport accept", e);
                dt.close();
                throw new TransportException(e);
            }
            return dt;
        } catch (HttpStatusException e) {
            throw e;
        } catch (TransportException e) {
            throw e;
        } catch (Exception e) {
            AbstractBase.debug("TCymeRenServerTransport", "Problem accepting connection", e);
            // For any other failure, closeImpl() is called on the delegate and its own failure is ignored.
            // The original exception is then wrapped.
            try {
                t.closeImpl();
            } catch (Exception ex2) {
                // Ignored, the original exception is thrown below
            }
            throw new TransportException(e);
        }
    }

}
