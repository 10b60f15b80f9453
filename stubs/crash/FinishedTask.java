// Stand-in for Play services' Task: a finished task, with its result or exception.
package crash;

public final class FinishedTask {
    public final Object result;
    public final Exception exception;

    public FinishedTask(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }
}
