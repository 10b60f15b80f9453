/*
 * onStart and onEnd must be called in pairs for each task. Each changes activeCount and, when it
 * exists, runningTasks under executor.lock, so the count and the list change together.
 */
package hooks;

import cymeren.task.ExecutorTask;
import cymeren.task.TaskExecutor;

/** Keeps a TaskExecutor's count and list of running tasks as its tasks start and end. */
public final class TaskHooks {
    public final Object owner;

    public TaskHooks(TaskExecutor owner) {
        this.owner = owner;
    }

    public void onStart(ExecutorTask task) {
        TaskExecutor executor = (TaskExecutor) owner;
        synchronized (executor.lock) {
            executor.activeCount.incrementAndGet();
            // runningTasks may be null, and then only the count is kept.
            if (executor.runningTasks != null) {
                executor.runningTasks.add(task);
            }
        }
    }

    public void onEnd(ExecutorTask task) {
        TaskExecutor executor = (TaskExecutor) owner;
        synchronized (executor.lock) {
            executor.activeCount.decrementAndGet();
            if (executor.runningTasks != null) {
                executor.runningTasks.remove(task);
            }
        }
    }
}
