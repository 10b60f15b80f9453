package k8;

import be.ProtocolException;
import k0.i_2;

/** Thrift's TProtocolUtil; x skips one value. */
public final class c0_2 {
    private c0_2() {
    }

    public static void x(i_2 iprot, byte type) throws ProtocolException {
        CryptoUtils.skip(iprot, type);
    }
}
