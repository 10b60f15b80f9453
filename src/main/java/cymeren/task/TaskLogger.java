package cymeren.task;

/**
 * Tag-and-message logging calls plus onStart and onStop hooks.
 */
public interface TaskLogger {
  void logError(String paramString1, String paramString2, Throwable paramThrowable);
  
  void logException(String paramString1, String paramString2, Exception paramException);
  
  void logInfo(String paramString1, String paramString2, Exception paramException);
  
  void logWarning(String paramString1, String paramString2, Throwable paramThrowable);
  
  void onStart();
  
  void onStop();
}
