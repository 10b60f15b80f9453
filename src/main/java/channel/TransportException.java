/*
 * Carries a Thrift transport error and keeps its type in a public final field that callers read
 * directly.
 */
package channel;

import org.apache.thrift.transport.TTransportException;

/** Thrift's TTransportException under the name the app/transport classes use; type 4 is end of file. */
public class TransportException extends TTransportException {
    public final int type;

    public TransportException(String message) {
        super(message);
        // These constructors take no type, so the field copies the superclass's type, Thrift's
        // UNKNOWN (0).
        this.type = getType();
    }

    public TransportException(Throwable cause) {
        super(cause);
        this.type = getType();
    }

    public TransportException(String message, Throwable cause) {
        super(message, cause);
        this.type = getType();
    }

    public TransportException(int type, String message) {
        super(type, message);
        // Only this constructor sets an explicit type, such as the END_OF_FILE that
        // ByteTransport.readAll throws.
        this.type = type;
    }
}
