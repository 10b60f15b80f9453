package app.transport;

import app.device.rpc.Device;

import errors.ProtocolException;

import rpcprotocol.BinaryProtocol;

import logging.AbstractBase;

import channel.ByteTransport;
import channel.TransportException;

import java.io.IOException;

/**
 * A transport which uses a Device to provide the routing information. There
 * are two modes, outgoing and incoming. Incoming transports are created through
 * an accept operation (server) and read the Device sent by the peer when opened.
 * Outgoing transports send their Device (if any) to the peer when opened.
 */
/*
《--Bridge传输类--》
*/
public final class BridgeTransport extends DelegatingTransport {


    /**
     * Create a transport that decorates a wrapped transport, either for outgoing
     * connections (when serverMode false) or incoming connections (when
     * serverMode true). Outgoing connections should specify a Device.
     *
     * @param wrapped The transport we'll delegate reads/writes to
     * @param device  The target Device when creating a outbound connection
     * @param serverMode     true if this is a transport for an inbound connection
     */
    public BridgeTransport(ByteTransport wrapped, Device device, boolean serverMode) {
        // device may be null. In server mode it is replaced if the peer sends one.
        super(wrapped);
        protocol = device;
        this.serverMode = serverMode;
    }


    @Override
    public final void open() throws TransportException {
        // Only an outgoing transport opens the wrapped one. A server-mode transport reads from the
        // wrapped transport exactly as it was passed in.
        boolean isOpen = wrapped.isOpen();
        if (!isOpen && !serverMode) {
            wrapped.open();
        }

        if (serverMode) {
            if (serverOpened) {
                // Already setup the stream. Don't do anything.
            } else {
                // This is the first time we're being called, read the Device
                try {
                    BinaryProtocol io = new BinaryProtocol(wrapped);
                    // A single flag comes before the Device. If the flag is false, protocol keeps
                    // the value given to the constructor.
                    if (io.readBool()) {
                        protocol = new Device();
                        protocol.read(io);
                    }
                    // This is set only after a complete read, so a later open() on this transport
                    // skips the handshake.
                    serverOpened = true;
                } catch (ProtocolException | IOException e) {
                    AbstractBase.error("TBridgeTransport", "Open Server Error:", e);
                    // Protocol errors surface as TransportException. Transport errors from the
                    // read pass through unchanged.
                    throw new TransportException("Bad read of Device", e);
                }
            }
        } else {
            if (clientOpened) {
                // Already setup the stream. Don't do anything.
            } else {
                // First time for this client. Send the Device
                try {
                    BinaryProtocol io = new BinaryProtocol(wrapped);
                    // Byte 1 or 0 is the flag that the server side reads with readBool.
                    io.writeByte(protocol != null ? (byte) 1 : 0);
                    if (protocol != null) {
                        protocol.write(io);
                    }
                    clientOpened = true;
                } catch (ProtocolException e) {
                    AbstractBase.error("TBridgeTransport", "Open Client Error:", e);
                    throw new TransportException("Bad write of Device", e);
                }
            }
        }
    }

    public boolean serverOpened; // Opening a server transport. Don't double read.
    public boolean clientOpened; // Opening a client transport. Don't double write.
    public Device protocol;       // The Device for this connection
    public final boolean serverMode;   // Outbound vs. inbound connection
}
