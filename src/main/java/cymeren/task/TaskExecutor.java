package cymeren.task;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import strings.StringFormatter;

import core.Base;

import hooks.TaskHooks;

/**
 * Fixed-size pool wrapper. It must be initialized before submit, and it can be initialized again
 * after shutdown.
 */
public final class TaskExecutor implements Executor {
  public TaskHooks listener;
  
  public AtomicInteger activeCount;
  
  public int poolSize;
  
  public boolean rejectWhenFull;
  
  public ArrayList runningTasks;
  
  public String logTag = "TaskExecutor.";
  
  public int taskCounter = 1;
  
  public final Object lock = new Object();
  
  public ThreadPoolExecutor executor = null;
  
  public boolean initialized = false;
  
  public TaskExecutor(String paramString) {
    this.logTag = StringFormatter.join("TaskExecutor.", paramString);
  }
  
  /**
   * Throws IllegalStateException before initialize. With rejectWhenFull it throws
   * RejectedExecutionException once the active count has reached poolSize.
   */
  public final synchronized void submit(ExecutorTask paramExecutorTask) {
    if (!this.initialized)
      throw new IllegalStateException("Task Executor not initialized"); 
    synchronized (this.lock) {
      if (this.rejectWhenFull && this.activeCount.get() >= this.poolSize)
        throw new RejectedExecutionException("No free threads for execution. #Threads in use :" + this.activeCount.get() + ". #Total threads :" + this.poolSize); 
    } 
    // IDs start at 1 and rise with each submit; the method's lock keeps them unique.
    paramExecutorTask.taskId = this.taskCounter++;
    paramExecutorTask.listener = this.listener;
    paramExecutorTask.logTag = this.logTag;
    Base.logInfo(paramExecutorTask.logTag, "Setting up task# " + paramExecutorTask.taskId + " to execute. #Threads in use :" + this.activeCount.get() + ". #Total threads :" + this.poolSize, null);
    // The unbounded queue holds tasks beyond poolSize, unless rejectWhenFull has already refused
    // them.
    this.executor.execute(paramExecutorTask);
  }
  
  @Override
  public final synchronized void execute(Runnable paramRunnable) {
    submit(new ExecutorTask(paramRunnable));
  }
  
  public final synchronized void executeNamed(String paramString, Runnable paramRunnable) {
    submit(new ExecutorTask(paramString, paramRunnable));
  }
  
  /**
   * Same as initialize with rejection off; extra tasks wait in the queue.
   */
  public final synchronized void initializeUnbounded(int paramInt) {
    initialize(paramInt, false);
  }
  
  /**
   * A second call is a logged no-op, so the size from the first call stays.
   */
  public final synchronized void initialize(int paramInt, boolean paramBoolean) {
    if (this.initialized) {
      Base.logInfo(this.logTag, "Task Executor already initialized. Skipping initialization", null);
      return;
    } 
    // Core and maximum are both paramInt with an unbounded queue, so the pool never has more than
    // paramInt threads.
    this.executor = new ThreadPoolExecutor(paramInt, paramInt, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(this.logTag));
    // Idle threads, core ones included, exit after 60 seconds.
    this.executor.allowCoreThreadTimeOut(true);
    this.poolSize = paramInt;
    synchronized (this.lock) {
      this.runningTasks = new ArrayList();
      this.activeCount = new AtomicInteger(0);
    } 
    this.listener = new TaskHooks(this);
    this.initialized = true;
    this.rejectWhenFull = paramBoolean;
  }
  
  public final synchronized boolean isInitialized() {
    return this.initialized;
  }
  
  /**
   * paramLong1 is the first wait and paramLong2 the total wait, both in ms. E.g. (1000, 5000)
   * waits up to 1 s, cancels running tasks, then waits up to 4 s more. Afterwards the executor is
   * dropped whatever the outcome, so initialize works again.
   */
  public final synchronized void shutdown(long paramLong1, long paramLong2) {
    if (this.executor != null && !this.executor.isShutdown()) {
      this.executor.shutdown();
      if (paramLong1 > 0L)
        try {
          this.executor.awaitTermination(paramLong1, TimeUnit.MILLISECONDS);
        } catch (InterruptedException interruptedException) {
          Base.logWarning(this.logTag, "Interrupted waiting for Server termination", interruptedException);
          // The interrupt flag is kept, which also skips the second wait.
          Thread.currentThread().interrupt();
        }  
      if (!this.executor.isTerminated()) {
        synchronized (this.lock) {
          if (this.runningTasks != null && !this.runningTasks.isEmpty())
            for (ExecutorTask executorTask : (ArrayList<ExecutorTask>)this.runningTasks)
              executorTask.cancel();  
          this.runningTasks = null;
        } 
        // The remaining wait is total minus first; if the total is not larger, there is no second
        // wait.
        paramLong2 -= paramLong1;
        if (paramLong2 > 0L && !Thread.currentThread().isInterrupted())
          try {
            this.executor.awaitTermination(paramLong2, TimeUnit.MILLISECONDS);
          } catch (InterruptedException interruptedException) {
            Base.logWarning(this.logTag, "Interrupted waiting for Server termination", interruptedException);
            Thread.currentThread().interrupt();
          }  
      } 
      this.executor = null;
      this.initialized = false;
      return;
    } 
    Base.logDebug(this.logTag, "Executor Service was already shutdown", null);
  }
}
