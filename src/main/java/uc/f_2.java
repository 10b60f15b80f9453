package uc;

/** Kotlin's Result.Failure: a holds the exception of a failed result. */
public final class f_2 {
    public final Throwable a;

    public f_2(Throwable exception) {
        this.a = exception;
    }
}
