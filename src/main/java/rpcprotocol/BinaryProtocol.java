package rpcprotocol;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TTransport;

/** Thrift's TBinaryProtocol over a transport, as a k0.i_2. */
public class BinaryProtocol extends k0.TProtocol {
    public BinaryProtocol(TTransport transport) {
        super(new TBinaryProtocol(transport));
    }
}
