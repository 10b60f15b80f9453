package k8;

import be.ProtocolException;
import k0.i_2;
import org.apache.thrift.protocol.TProtocolUtil;

/** Thrift's TProtocolUtil. */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    /** Reads and drops one value of the given type. */
    public static void skip(i_2 iprot, byte type) throws ProtocolException {
        i_2.call(() -> {
            TProtocolUtil.skip(iprot.real, type);
            return null;
        });
    }
}
