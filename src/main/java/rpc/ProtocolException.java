/*
 * Builds an exception from a message or from a cause, and is the base that
 * rpcprotocol.ProtocolException extends.
 */
package rpc;

/** Thrift's TException under the name the result callbacks use (rpcprotocol.ProtocolException extends it). */
public class ProtocolException extends errors.ProtocolException {
    public ProtocolException(String message) {
        super(message);
    }

    public ProtocolException(Throwable cause) {
        super(cause);
    }
}
