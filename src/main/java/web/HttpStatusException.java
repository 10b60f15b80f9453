/*
 * Keeps the status code alongside either a message or a cause, so callers can branch on the
 * number. The class is not final, so it can be subclassed.
 */
package web;

import channel.TransportException;

/** A transport failure that carries an HTTP status code. */
public class HttpStatusException extends TransportException {
    public final int statusCode;

    public HttpStatusException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public HttpStatusException(int statusCode, Throwable cause) {
        super(cause);
        this.statusCode = statusCode;
    }
}
