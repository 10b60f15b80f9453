/*
 * Adds no state: both constructors hand the message or cause straight to ThriftException.
 */
package errors;

/** Thrift's TException under the name the app/transport classes use (rpcprotocol.ProtocolException extends it). */
public class ProtocolException extends rpcprotocol.ThriftException {
    public ProtocolException(String message) {
        super(message);
    }

    public ProtocolException(Throwable cause) {
        super(cause);
    }
}
