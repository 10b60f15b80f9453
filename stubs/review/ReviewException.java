// Stand-in for Play in-app review's ReviewException; built with no code it is PLAY_STORE_NOT_FOUND
// (-1).
package review;

public final class ReviewException extends ReviewError {
    public ReviewException() {
        // Always -1 here, where Play's ReviewException is built with the error code passed in.
        super(-1);
    }
}
