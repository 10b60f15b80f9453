// Stand-in for Crashlytics' listener of uncaught exceptions.
package uncaught;

import reporting.CrashContext;

public interface UncaughtExceptionListener {
    void handleUncaughtException(CrashContext context, Thread thread, Throwable throwable);
}
