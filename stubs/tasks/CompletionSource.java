// Stand-in for Play services' TaskCompletionSource: completed once, with a result.
package tasks;

public final class CompletionSource {
    public boolean complete;
    public Object result;

    /**
     * This only records the result; unlike Play services, no task or listener is told.
     */
    public void setResult(Object result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.complete = true;
        this.result = result;
    }
}
