/*
 * Keeps a message with an error type code; it extends errors.ProtocolException directly, so a
 * catch of rpcprotocol.ProtocolException does not catch it.
 */
package rpcprotocol;

/** Thrift's TProtocolException: a message and its error type. */
public class ProtocolFormatException extends errors.ProtocolException {
    public final int type;

    public ProtocolFormatException(String message, int type) {
        super(message);
        this.type = type;
    }
}
