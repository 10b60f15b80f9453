/*
 * Protocol exception built from another exception, passed to the superclass constructor.
 */
package app.transport;

import errors.ProtocolException;

/*
《--进行传送包装的异常类--》
*/
public final class TransportWrapException extends ProtocolException {
    public TransportWrapException(Exception exception) {
        super(exception);
    }
}
