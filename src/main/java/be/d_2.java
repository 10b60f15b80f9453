package be;

/** Thrift's TException under the name the generated code uses. */
public class d_2 extends org.apache.thrift.TException {
    public d_2() {
    }

    public d_2(String message) {
        super(message);
    }

    public d_2(Throwable cause) {
        super(cause);
    }
}
