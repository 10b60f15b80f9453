package k8;

import be.ProtocolException;
import k0.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

/** Thrift's TProtocolUtil. */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    /** Reads and drops one value of the given type. */
    public static void skip(TProtocol iprot, byte type) throws ProtocolException {
        TProtocol.call(() -> {
            TProtocolUtil.skip(iprot.real, type);
            return null;
        });
    }
}
