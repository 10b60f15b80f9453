/*
 * Holds a shared thread group, a cached worker pool and a single-thread scheduler used as the main
 * thread. It also has helpers that wrap tasks in TimedRunnable before handing them to either.
 * beginNamedTask and restoreThreadName work as a pair: the first adds a task name to the current
 * thread's name and returns the old name, and the second logs the end and puts the old name back.
 */
package cymeren.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import core.Base;

public abstract class ThreadUtils {
  public static final ExecutorService workerPool;
  
  public static final ThreadGroup threadGroup;
  
  public static void restoreThreadName(String taskName, String previousName) {
    Thread thread = Thread.currentThread();
    // No end line is logged for a null name, which matches beginNamedTask logging no start line
    // for one.
    if (taskName != null)
      Base.logInfo("ThreadUtils", "End " + thread.getName() + " isInterrupted=" + thread.isInterrupted(), null); 
    Thread.currentThread().setName(previousName);
  }
  
  public static final ScheduledExecutorService mainScheduler;
  
  public static void postToMainThread(String threadName, Runnable task) {
    // Zero delay and period, so the recorded lateness is the time from wrapping until the
    // scheduler thread runs the task.
    task = new TimedRunnable(0L, 0L, task, "CYMEREN_MAIN_THREAD_TASK_TIME_TO_RUN_", threadName);
    mainScheduler.execute(task);
  }
  
  public static void runInPool(String threadName, Runnable task) {
    task = new TimedRunnable(0L, 0L, task, "CYMEREN_THREADPOOL_TASK_TIME_TO_RUN_", threadName);
    workerPool.execute(task);
  }
  
  public static String beginNamedTask(String taskName) {
    String previousName = Thread.currentThread().getName();
    if (taskName != null) {
      // For example, a thread named "T" running "job" becomes "T(job)" until restoreThreadName.
      Thread.currentThread().setName(previousName + "(" + taskName + ")");
      Base.logInfo("ThreadUtils", "Start " + Thread.currentThread().getName(), null);
    } 
    return previousName;
  }
  
  static {
    threadGroup = new ThreadGroup("WPThreadGroup");
    // Both pools use NamedThreadFactory, so their threads join threadGroup and get "WP_" names.
    workerPool = Executors.newCachedThreadPool(new NamedThreadFactory("WPWorker"));
    mainScheduler = Executors.newScheduledThreadPool(1, new NamedThreadFactory("WhisperPlayMainThread"));
  }
}
