package rpc;

/** Thrift's TException under the name the result callbacks use (be.ProtocolException). */
public class ProtocolException extends be.ProtocolException {
    public ProtocolException(String message) {
        super(message);
    }
}
