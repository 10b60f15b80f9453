package be;

/** The readable name of Thrift's TException (be.d_2). */
public class ProtocolException extends d_2 {
    public ProtocolException(String message) {
        super(message);
    }

    public ProtocolException(Throwable cause) {
        super(cause);
    }
}
