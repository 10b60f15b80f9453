/*
 * Carries only a message, and as a subclass of rpcprotocol.ProtocolException it is caught wherever
 * that type is.
 */
package protocol;

/** Thrift's TException under the name the registrar callbacks use (rpcprotocol.ProtocolException). */
public class ProtocolException extends rpcprotocol.ProtocolException {
    public ProtocolException(String message) {
        super(message);
    }
}
