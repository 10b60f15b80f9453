package be;

import org.apache.thrift.TApplicationException;

/** Thrift's TApplicationException: a reply of type 3 carries it instead of a result. */
public class a_2 extends ProtocolException {
    public final int type;

    public a_2(int type, String message) {
        super(message);
        this.type = type;
    }

    /** Reads the exception struct of a type-3 reply. */
    public static a_2 a(k0.TProtocol iprot) throws ProtocolException {
        TApplicationException x = k0.TProtocol.call(() -> TApplicationException.readFrom(iprot.real));
        return new a_2(x.getType(), x.getMessage());
    }
}
