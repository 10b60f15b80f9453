/*
 * Logging contract with four severity methods, each taking a tag, a message and a throwable or
 * exception, plus onStart and onStop calls.
 */
package cymeren.task;

public interface TaskLogger {
  void logError(String tag, String message, Throwable throwable);
  
  void logException(String tag, String message, Exception exception);
  
  void logInfo(String tag, String message, Exception exception);
  
  void logWarning(String tag, String message, Throwable throwable);
  
  void onStart();
  
  void onStop();
}
