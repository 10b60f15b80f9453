package be;

/** The readable name of Thrift's TException (be.d_2, ee.e_2). */
public class ProtocolException extends ee.e_2 {
    public ProtocolException(String message) {
        super(message);
    }

    public ProtocolException(Throwable cause) {
        super(cause);
    }
}
