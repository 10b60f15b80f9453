/*
 * Protocol format error that also keeps, in errorCode, the byte found where a header was
 * malformed.
 */
package app.transport;

import rpcprotocol.ProtocolFormatException;

/*
《--HTTP格式化异常类--》
*/
public final class HttpFormatException extends ProtocolFormatException {
    public final byte errorCode;

    public HttpFormatException(byte findChar, String message) {
        super(message, 0);
        this.errorCode = findChar;
    }
}
