// Stand-in for Crashlytics' task that records one uncaught exception with the reporter.
package crash;

import java.util.concurrent.Callable;

import reporting.CrashContext;

public final class ReportCallable implements Callable<Object> {
    private final CrashReporter reporter;
    public final long timestamp;
    private final Throwable throwable;
    public final Thread thread;
    public final CrashContext context;

    public ReportCallable(CrashReporter reporter, long timestamp, Throwable throwable, Thread thread, CrashContext context) {
        this.reporter = reporter;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.context = context;
    }

    @Override
    public Object call() {
        reporter.reported.add(throwable);
        return null;
    }
}
