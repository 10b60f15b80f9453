package errors;

/** Thrift's TException under the name the app/transport classes use (be.ProtocolException). */
public class ProtocolException extends be.ProtocolException {
    public ProtocolException(String message) {
        super(message);
    }

    public ProtocolException(Throwable cause) {
        super(cause);
    }
}
