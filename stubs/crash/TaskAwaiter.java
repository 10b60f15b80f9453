// Stand-in for Crashlytics' wait on a task: its result, or its failure as an ExecutionException.
package crash;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    /**
     * Never times out here, unlike Crashlytics' timed wait.
     */
    public static Object a(FinishedTask task) throws ExecutionException, TimeoutException {
        if (task.exception != null) {
            throw new ExecutionException(task.exception);
        }
        return task.result;
    }
}
