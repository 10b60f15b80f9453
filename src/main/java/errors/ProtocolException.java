package errors;

/** Thrift's TException under the name the app/transport classes use (be.ProtocolException extends it). */
public class ProtocolException extends ee.e_2 {
    public ProtocolException(String message) {
        super(message);
    }

    public ProtocolException(Throwable cause) {
        super(cause);
    }
}
