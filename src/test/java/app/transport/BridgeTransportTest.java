/*
 * Checks the opening exchange of BridgeTransport over a single in-memory byte stream. A client
 * side opened with a device writes it. A server side opened afterwards on the same stream reads it
 * into its protocol field, which stays null when the client sent no device.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.device.rpc.Device;
import channel.ByteTransport;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BridgeTransportTest {

    /** Both ends of one in-memory byte stream. */
    static final class Memory extends ByteTransport {
        /**
         * One buffer serves as both ends, so whatever a writer puts in is what the next reader
         * gets, in the same order.
         */
        final TMemoryBuffer buffer;

        Memory() throws Exception {
            buffer = new TMemoryBuffer(64);
        }

        @Override public boolean isOpen() { return true; }
        @Override public void open() {}
        @Override public void close() {}

        @Override
        public int read(byte[] buf, int off, int len) throws channel.TransportException {
            try {
                return buffer.read(buf, off, len);
            } catch (org.apache.thrift.transport.TTransportException e) {
                // Wraps the libthrift error in channel.TransportException, the type this override
                // is declared to throw.
                throw new channel.TransportException(e);
            }
        }

        @Override
        public void write(byte[] buf, int off, int len) {
            buffer.write(buf, off, len);
        }
    }

    @Test
    public void theServerSideReadsTheDeviceTheClientSideSent() throws Exception {
        Memory wire = new Memory();
        Device device = new Device();
        device.uuid = "uuid-7";
        device.friendlyName = "Kitchen";
        new BridgeTransport(wire, device, false).open();

        // The server is opened only after the client has written, so its open finds everything the
        // client sent already in the buffer.
        BridgeTransport server = new BridgeTransport(wire, null, true);
        server.open();

        assertEquals(device, server.protocol);
    }

    @Test
    public void aClientWithoutDeviceLeavesTheServersDeviceUnset() throws Exception {
        Memory wire = new Memory();
        new BridgeTransport(wire, null, false).open();

        BridgeTransport server = new BridgeTransport(wire, null, true);
        server.open();

        assertNull(server.protocol);
    }
}
