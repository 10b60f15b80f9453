package be;

/** The one-letter name of Thrift's TApplicationException (be.ApplicationException). */
public class a_2 extends ApplicationException {
    public a_2(int type, String message) {
        super(type, message);
    }

    public static a_2 a(rpcprotocol.ThriftProtocol iprot) throws ProtocolException {
        ApplicationException x = readException(iprot);
        return new a_2(x.type, x.getMessage());
    }
}
