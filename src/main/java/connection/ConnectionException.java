package connection;

import org.apache.thrift.transport.TTransportException;

/** Thrift's TTransportException. */
public class ConnectionException extends TTransportException {
    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
