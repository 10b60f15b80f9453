// Stand-in for Crashlytics' settings provider passed with an uncaught exception; used as a type only.
package reporting;

public interface CrashContext {
}
