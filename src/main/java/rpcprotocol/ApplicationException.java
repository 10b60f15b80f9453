/*
 * Turns the error struct of an exception reply into an exception that keeps the error's type code
 * and message.
 */
package rpcprotocol;

import org.apache.thrift.TApplicationException;

/** Thrift's TApplicationException: a reply of type 3 carries it instead of a result. */
public class ApplicationException extends ProtocolException {
    public final int type;

    public ApplicationException(int type, String message) {
        super(message);
        this.type = type;
    }

    /** Reads the exception struct of a type-3 reply. */
    public static ApplicationException readException(ThriftProtocol iprot) throws ProtocolException {
        // readFrom reads the struct only, so the caller still ends the message; a read failure
        // comes out as ProtocolException and the libthrift object is then dropped.
        TApplicationException x = ThriftProtocol.call(() -> TApplicationException.readFrom(iprot.real));
        return new ApplicationException(x.getType(), x.getMessage());
    }
}
