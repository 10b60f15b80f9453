// Stand-in for Play Core's review service clean-up (kind 2): a finished task leaves the session's
// waiting list.
package callbacks;

import reviewservice.ReviewSession;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskListener;

public final class TaskRunnable implements TaskListener {
    private final ReviewSession session;
    private final TaskCompletionSource source;

    public TaskRunnable(ReviewSession session, TaskCompletionSource source, int kind) {
        this.session = session;
        this.source = source;
    }

    @Override
    public void onTaskComplete(Task task) {
        synchronized (session.lock) {
            session.pendingTasks.remove(source);
        }
    }
}
