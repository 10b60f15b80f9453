/*
 * Wraps each given transport in a fresh libthrift binary protocol and returns it as a
 * ThriftProtocol, one new protocol per call.
 */
package protocol;

import org.apache.thrift.transport.TTransport;
import rpcprotocol.ThriftProtocol;

/** Thrift's TProtocolFactory: builds the binary protocol over a transport. */
public class ProtocolFactory {
    public ThriftProtocol getProtocol(TTransport transport) {
        return new ThriftProtocol(new org.apache.thrift.protocol.TBinaryProtocol(transport));
    }
}
