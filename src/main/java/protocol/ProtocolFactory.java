package protocol;

import org.apache.thrift.transport.TTransport;
import wire.WireProtocol;

/** Thrift's TProtocolFactory: builds the binary protocol over a transport. */
public class ProtocolFactory {
    public WireProtocol getProtocol(TTransport transport) {
        return new WireProtocol(new org.apache.thrift.protocol.TBinaryProtocol(transport));
    }
}
