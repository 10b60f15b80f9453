// Stand-in for Crashlytics' core: its worker (e) runs report tasks.
package crash;

import java.util.concurrent.Callable;

public class CrashReporter {
    public final Worker e = new Worker();

    /** Runs a task at once and gives it back finished. */
    public static final class Worker {
        public FinishedTask C(Callable<?> task) {
            try {
                return new FinishedTask(task.call(), null);
            } catch (Exception exception) {
                return new FinishedTask(null, exception);
            }
        }
    }
}
