/*
 * Builds a protocol from the given factory over a stream transport into buffer, so every byte the
 * protocol writes collects in buffer for the caller to take out.
 */
package serial;

import java.io.ByteArrayOutputStream;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.transport.TTransportException;
import protocol.ProtocolFactory;

/** Thrift's TSerializer: a protocol that writes into buffer. */
public final class ThriftSerializer {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public final Object protocol;

    public ThriftSerializer(ProtocolFactory factory) {
        try {
            // A transport failure while building the protocol is rethrown unchecked, so the
            // constructor declares no exception.
            protocol = factory.getProtocol(new TIOStreamTransport(buffer));
        } catch (TTransportException e) {
            throw new IllegalStateException(e);
        }
    }
}
