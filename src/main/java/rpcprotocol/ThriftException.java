/*
 * Builds a libthrift TException from nothing, a message or a cause, giving this package one base
 * exception type to declare.
 */
package rpcprotocol;

/** Thrift's TException, the base of the exceptions that the protocol and the generated code declare. */
public class ThriftException extends org.apache.thrift.TException {
    public ThriftException() {
    }

    public ThriftException(String message) {
        super(message);
    }

    public ThriftException(Throwable cause) {
        super(cause);
    }
}
