package channel;

import org.apache.thrift.transport.TTransportException;

/** Thrift's TTransportException under the name the app/transport classes use. */
public class TransportException extends TTransportException {
    public TransportException(String message) {
        super(message);
    }

    public TransportException(Throwable cause) {
        super(cause);
    }

    public TransportException(String message, Throwable cause) {
        super(message, cause);
    }
}
