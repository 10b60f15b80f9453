/*
 * Runnable that TaskExecutor gives an id, hooks and a log tag before queuing it. run renames the
 * current thread, calls the hooks' onStart and onEnd around runTask, and logs any Exception
 * instead of passing it on. By default runTask runs the wrapped Runnable if there is one, and
 * cancel does nothing; subclasses may override both.
 */
package cymeren.task;

import core.Base;

import hooks.TaskHooks;

public class ExecutorTask implements Runnable {
  public int taskId;
  
  public TaskHooks listener;
  
  public String logTag;
  
  @Override
  public final void run() {
    // The suffix becomes, for example, "#7_Rx" for task 7 with threadName "Rx", and beginNamedTask
    // appends it to the old name in parentheses.
    String previousName = ThreadUtils.beginNamedTask("#" + this.taskId + threadSuffix());
    try {
      try {
        if (this.listener != null)
          this.listener.onStart(this); 
        runTask();
      } catch (Exception exception) {
        Base.logError(this.logTag, "Exception when executing task with ID :" + this.taskId, exception);
        // Casts the hooks' owner to TaskExecutor, so these hooks must come from a TaskExecutor.
        if (this.listener != null)
          Base.logError(((TaskExecutor)this.listener.owner).logTag, "Error executing task :" + this.taskId + ". Error Code :0", null); 
      } 
    } finally {
      // onEnd runs even when runTask failed, and its own exceptions are logged so the thread name
      // is still restored below.
      try {
        if (this.listener != null)
          this.listener.onEnd(this); 
      } catch (Exception exception) {
        Base.logError(this.logTag, "Exception when completing task with ID :" + this.taskId, exception);
      } 
      ThreadUtils.restoreThreadName(threadSuffix(), previousName);
    } 
  }
  
  public String threadName;
  
  public final String threadSuffix() {
    return (this.threadName == null) ? "" : ("_" + this.threadName);
  }
  
  public Runnable task;
  
  public ExecutorTask() {}
  
  /**
   * The int argument is ignored; only the fixed thread name is set.
   */
  public ExecutorTask(int unused) {
    this.threadName = "TUdpReader-Receive";
  }
  
  public ExecutorTask(Runnable task) {
    this.task = task;
  }
  
  public ExecutorTask(String threadName, Runnable task) {
    this.task = task;
    this.threadName = threadName;
  }
  
  public void runTask() {
    if (this.task != null)
      this.task.run(); 
  }
  
  public void cancel() {}
}
