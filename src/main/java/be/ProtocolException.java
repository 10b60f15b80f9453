package be;

/** The readable name of Thrift's TException (be.d_2, ee.e_2, errors.ProtocolException, rpc.ProtocolException). */
public class ProtocolException extends rpc.ProtocolException {
    public ProtocolException(String message) {
        super(message);
    }

    public ProtocolException(Throwable cause) {
        super(cause);
    }
}
