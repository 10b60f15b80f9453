// Stand-in for Crashlytics' task that records one uncaught exception: there is no crash service here,
// so the report is dropped.
package crash;

import java.util.concurrent.Callable;

import reporting.CrashContext;

public final class ReportCallable implements Callable<Object> {
    public ReportCallable(CrashReporter reporter, long timestamp, Throwable throwable, Thread thread, CrashContext context) {
    }

    @Override
    public Object call() {
        return null;
    }
}
