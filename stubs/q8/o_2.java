// Stand-in for Play services' Task (renamed q8.o_2): a finished task, with its result or exception.
package q8;

public final class o_2 {
    public final Object result;
    public final Exception exception;

    public o_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }
}
