// Stand-in for Crashlytics' wait on a task: its result, or its failure as an ExecutionException.
package crash;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import q8.o_2;

public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    public static Object a(o_2 task) throws ExecutionException, TimeoutException {
        if (task.exception != null) {
            throw new ExecutionException(task.exception);
        }
        return task.result;
    }
}
