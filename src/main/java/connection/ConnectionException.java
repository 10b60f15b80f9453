/*
 * A transport failure that carries a message and, optionally, the exception that caused it.
 */
package connection;

/** Thrift's TTransportException. */
public class ConnectionException extends channel.TransportException {
    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
