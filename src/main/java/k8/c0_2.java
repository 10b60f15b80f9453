package k8;

import be.ProtocolException;
import rpcprotocol.ThriftProtocol;

/** Thrift's TProtocolUtil; x skips one value. */
public final class c0_2 {
    private c0_2() {
    }

    public static void x(ThriftProtocol iprot, byte type) throws ProtocolException {
        CryptoUtils.skip(iprot, type);
    }
}
