package ee;

/** The exception that protocol and transport calls throw (Thrift's TException, be.d_2). */
public class e_2 extends be.d_2 {
    public e_2(String message) {
        super(message);
    }

    public e_2(Throwable cause) {
        super(cause);
    }
}
