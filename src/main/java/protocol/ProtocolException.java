package protocol;

/** Thrift's TException under the name the registrar callbacks use (be.ProtocolException). */
public class ProtocolException extends be.ProtocolException {
    public ProtocolException(String message) {
        super(message);
    }
}
