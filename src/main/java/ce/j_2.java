package ce;

/** Thrift's TProtocolException. */
public class j_2 extends be.ProtocolException {
    public j_2(String message) {
        super(message);
    }
}
