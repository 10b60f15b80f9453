package coroutines;

/** Kotlin's Result.Failure: a holds the exception of a failed result. */
public final class ResultFailure {
    public final Throwable a;

    public ResultFailure(Throwable exception) {
        this.a = exception;
    }
}
