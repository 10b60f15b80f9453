// Stand-in for Crashlytics' core: its worker (e) runs report tasks.
package crash;

import java.util.concurrent.Callable;

import q8.o_2;

public class CrashReporter {
    public final Worker e = new Worker();

    /** Runs a task at once and gives it back finished. */
    public static final class Worker {
        public o_2 C(Callable<?> task) {
            try {
                return new o_2(task.call(), null);
            } catch (Exception exception) {
                return new o_2(null, exception);
            }
        }
    }
}
