/*
 * Boxes a throwable so that a failed result can pass through a plain Object slot and be thrown
 * later.
 */
package coroutines;

/** Kotlin's Result.Failure: exception holds the exception of a failed result. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
