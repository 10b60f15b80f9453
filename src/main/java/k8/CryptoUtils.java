package k8;

import be.ProtocolException;
import rpcprotocol.ThriftProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

/** Thrift's TProtocolUtil. */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    /** Reads and drops one value of the given type. */
    public static void skip(ThriftProtocol iprot, byte type) throws ProtocolException {
        ThriftProtocol.call(() -> {
            TProtocolUtil.skip(iprot.real, type);
            return null;
        });
    }
}
