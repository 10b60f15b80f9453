/*
 * Gives ThriftProtocol one exception type to throw, built either from a message or from the
 * libthrift error it wraps as its cause.
 */
package rpcprotocol;

/** Thrift's TException as ThriftProtocol's calls throw it (under errors.ProtocolException and rpc.ProtocolException). */
public class ProtocolException extends rpc.ProtocolException {
    public ProtocolException(String message) {
        super(message);
    }

    public ProtocolException(Throwable cause) {
        super(cause);
    }
}
