package codec;

import be.ProtocolException;

/** Thrift's TProtocolUtil under the name ListCodec uses (k8.CryptoUtils). */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static void skip(rpcprotocol.ThriftProtocol iprot, byte type) throws ProtocolException {
        k8.CryptoUtils.skip(iprot, type);
    }
}
