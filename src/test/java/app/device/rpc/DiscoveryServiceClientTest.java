/*
 * Drives DiscoveryServiceClient.getDevice against an in-memory server, with no socket involved.
 * Loopback collects the request bytes the client writes. On flush it decodes the call, passes the
 * id to a test function, and encodes either a reply carrying the Device or an exception message,
 * which the client then reads back from the same transport. One test checks normal answers across
 * two calls; the other checks that a thrown service error reaches the caller as
 * ApplicationException with its type and message intact.
 */
package app.device.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import rpcprotocol.ApplicationException;
import rpcprotocol.FieldHeader;
import rpcprotocol.MessageHeader;
import java.util.function.Function;
import rpcprotocol.ThriftProtocol;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TMemoryBuffer;
import org.apache.thrift.transport.TTransportException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DiscoveryServiceClientTest {

    /** An in-memory transport: each flushed request is served at once and its reply read back. */
    static final class Loopback extends channel.BaseTransport {
        /**
         * The test's service. Whether it returns a device or throws a RuntimeException decides
         * which message serveGetDevice writes.
         */
        private final Function<String, Device> service;
        /**
         * request gathers the client's bytes until flush. reply holds the bytes flush produced,
         * and the client reads from it.
         */
        private TMemoryBuffer request = new TMemoryBuffer(64);
        private TMemoryBuffer reply = new TMemoryBuffer(64);

        Loopback(Function<String, Device> service) throws TTransportException {
            this.service = service;
        }

        @Override public boolean isOpen() { return true; }
        @Override public void open() {}
        @Override public void close() {}

        @Override
        public int read(byte[] buf, int off, int len) throws TTransportException {
            return reply.read(buf, off, len);
        }

        @Override
        public void write(byte[] buf, int off, int len) throws TTransportException {
            request.write(buf, off, len);
        }

        @Override
        public void flush() throws TTransportException {
            // The reply is replaced before serving so the client never reads bytes left from an
            // earlier reply. The request is replaced only after serving so serveGetDevice sees the
            // whole call just written, and the next call starts from an empty buffer.
            reply = new TMemoryBuffer(64);
            try {
                serveGetDevice(new ThriftProtocol(new TBinaryProtocol(request)), new ThriftProtocol(new TBinaryProtocol(reply)));
            } catch (Exception e) {
                // Any serving failure surfaces to the client as a transport error thrown from its
                // flush.
                throw new TTransportException(e);
            }
            request = new TMemoryBuffer(64);
        }

        private void serveGetDevice(ThriftProtocol in, ThriftProtocol out) throws Exception {
            MessageHeader call = in.readMessageBegin();
            String id = null;
            in.readStructBegin();
            // Reads fields until the stop marker, type 0. A string in field 1 is the id; anything
            // else is skipped by its type so the reader stays aligned on field boundaries.
            for (rpcprotocol.FieldHeader field = in.readFieldBegin(); field.type != 0; field = in.readFieldBegin()) {
                if (field.id == 1 && field.type == 11) {
                    id = in.readString();
                } else {
                    rpcprotocol.ProtocolUtil.skip(in, field.type);
                }
                in.readFieldEnd();
            }
            in.readStructEnd();
            in.readMessageEnd();
            Device answer;
            try {
                answer = service.apply(id);
            } catch (RuntimeException e) {
                // Message type 3 is Thrift's exception type. Reusing the call's seqid and name
                // lets the client match this reply to its request.
                out.writeMessageBegin(new MessageHeader((byte) 3, call.seqid, call.name));
                // out.real is passed because TApplicationException.write takes a libthrift
                // TProtocol rather than ThriftProtocol.
                new TApplicationException(TApplicationException.INTERNAL_ERROR, e.getMessage()).write(out.real);
                out.writeMessageEnd();
                return;
            }
            // Type 2 is a reply: a result struct whose field 0, of type 12 (a struct), holds the
            // Device, as the client reads it for a non-void return.
            out.writeMessageBegin(new MessageHeader((byte) 2, call.seqid, call.name));
            out.writeStructBegin();
            out.writeFieldBegin(new FieldHeader((byte) 12, (short) 0));
            answer.write(out);
            out.writeFieldEnd();
            out.writeFieldStop();
            out.writeStructEnd();
            out.writeMessageEnd();
        }
    }

    /**
     * The client's input and output protocols both wrap the same Loopback, so its writes fill the
     * request buffer and its reads drain the reply buffer.
     */
    private static DiscoveryServiceClient client(Function<String, Device> service) throws Exception {
        Loopback transport = new Loopback(service);
        return new DiscoveryServiceClient(new ThriftProtocol(new TBinaryProtocol(transport)),
                new ThriftProtocol(new TBinaryProtocol(transport)));
    }

    @Test
    public void getDeviceReachesTheServiceAndReturnsItsAnswer() throws Exception {
        DiscoveryServiceClient client = client(id -> {
            Device device = new Device();
            device.uuid = id;
            device.friendlyName = "TV " + id;
            return device;
        });

        Device device = client.getDevice("abc");

        assertEquals("abc", device.uuid);
        assertEquals("TV abc", device.friendlyName);
        // a second call on the same client carries the next sequence id and still matches
        assertEquals("TV def", client.getDevice("def").friendlyName);
    }

    @Test
    public void serviceExceptionComesBackAsTheClientsException() throws Exception {
        DiscoveryServiceClient client = client(id -> {
            throw new IllegalStateException("no device " + id);
        });

        try {
            client.getDevice("zz");
            fail();
        } catch (Exception e) {
            // the client passes the checked exception on undeclared
            assertEquals(ApplicationException.class, e.getClass());
            assertEquals(TApplicationException.INTERNAL_ERROR, ((ApplicationException) e).type);
            assertEquals("no device zz", e.getMessage());
        }
    }
}
