/*
 * Builds libthrift's binary protocol over the given transport and exposes it through
 * ThriftProtocol's wrapped reads and writes.
 */
package rpcprotocol;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TTransport;

/** Thrift's TBinaryProtocol over a transport, as a ThriftProtocol. */
public class BinaryProtocol extends ThriftProtocol {
    public BinaryProtocol(TTransport transport) {
        super(new TBinaryProtocol(transport));
    }
}
