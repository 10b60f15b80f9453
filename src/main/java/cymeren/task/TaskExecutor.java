/*
 * Executor backed by a fixed-size ThreadPoolExecutor. Each Runnable is wrapped in an ExecutorTask,
 * numbered, and given the shared hooks and log tag before it is queued. initialize must run before
 * submit, execute or executeNamed, or they throw IllegalStateException, and shutdown clears that
 * state so initialize can run again. activeCount and runningTasks are created by initialize, read
 * by submit and shutdown, and guarded by lock. Nothing else in this class changes them.
 */
package cymeren.task;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import core.Base;

import hooks.TaskHooks;

public final class TaskExecutor implements Executor {
  public TaskHooks listener;
  
  /**
   * Null until initialize; submit compares it with poolSize when rejectWhenFull is set.
   */
  public AtomicInteger activeCount;
  
  public int poolSize;
  
  public boolean rejectWhenFull;
  
  /**
   * Each entry is cancelled, and the list is set to null, when shutdown finds the pool still
   * running.
   */
  public ArrayList runningTasks;
  
  public String logTag = "TaskExecutor.";
  
  /**
   * Task ids start at 1 and are never reset, so they keep growing after a re-initialization.
   */
  public int taskCounter = 1;
  
  public final Object lock = new Object();
  
  public ThreadPoolExecutor executor = null;
  
  public boolean initialized = false;
  
  public TaskExecutor(String name) {
    this.logTag = "TaskExecutor." + name;
  }
  
  /**
   * The object's own monitor orders id assignment and queuing; the capacity check also takes lock.
   */
  public final synchronized void submit(ExecutorTask task) {
    if (!this.initialized)
      throw new IllegalStateException("Task Executor not initialized"); 
    synchronized (this.lock) {
      // Only when rejectWhenFull is set. For example, with poolSize 4 and activeCount 4, a fifth
      // submit throws RejectedExecutionException instead of queuing.
      if (this.rejectWhenFull && this.activeCount.get() >= this.poolSize)
        throw new RejectedExecutionException("No free threads for execution. #Threads in use :" + this.activeCount.get() + ". #Total threads :" + this.poolSize); 
    } 
    task.taskId = this.taskCounter++;
    task.listener = this.listener;
    task.logTag = this.logTag;
    Base.logInfo(task.logTag, "Setting up task# " + task.taskId + " to execute. #Threads in use :" + this.activeCount.get() + ". #Total threads :" + this.poolSize, null);
    // The queue is unbounded, so without rejectWhenFull the task waits in the queue when all
    // threads are busy.
    this.executor.execute(task);
  }
  
  @Override
  public final synchronized void execute(Runnable runnable) {
    submit(new ExecutorTask(runnable));
  }
  
  public final synchronized void executeNamed(String threadName, Runnable runnable) {
    submit(new ExecutorTask(threadName, runnable));
  }
  
  /**
   * Same as initialize with rejectWhenFull false, so tasks are always queued and never refused for
   * capacity.
   */
  public final synchronized void initializeUnbounded(int poolSize) {
    initialize(poolSize, false);
  }
  
  public final synchronized void initialize(int poolSize, boolean rejectWhenFull) {
    // A second call only logs and keeps the first pool size and reject setting.
    if (this.initialized) {
      Base.logInfo(this.logTag, "Task Executor already initialized. Skipping initialization", null);
      return;
    } 
    // Core and maximum are both poolSize with an unbounded queue, so the pool never has more than
    // poolSize threads.
    this.executor = new ThreadPoolExecutor(poolSize, poolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(this.logTag));
    // Idle threads end after 60 seconds, so the pool can shrink to no threads between bursts of
    // work.
    this.executor.allowCoreThreadTimeOut(true);
    this.poolSize = poolSize;
    synchronized (this.lock) {
      this.runningTasks = new ArrayList();
      this.activeCount = new AtomicInteger(0);
    } 
    // A new TaskHooks is made for each initialization, with this executor as owner, which
    // ExecutorTask casts back on errors.
    this.listener = new TaskHooks(this);
    this.initialized = true;
    this.rejectWhenFull = rejectWhenFull;
  }
  
  public final synchronized boolean isInitialized() {
    return this.initialized;
  }
  
  /**
   * firstWaitMillis is the first wait and totalWaitMillis the total wait, both in ms. E.g.
   * (1000, 5000) waits up to 1 s, cancels running tasks, then waits up to 4 s more. Afterwards the
   * executor is dropped whatever the outcome, so initialize works again.
   */
  public final synchronized void shutdown(long firstWaitMillis, long totalWaitMillis) {
    if (this.executor != null && !this.executor.isShutdown()) {
      this.executor.shutdown();
      // A first wait of zero or less skips straight to the termination check.
      if (firstWaitMillis > 0L)
        try {
          this.executor.awaitTermination(firstWaitMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException interruptedException) {
          Base.logWarning(this.logTag, "Interrupted waiting for Server termination", interruptedException);
          // The interrupt status is restored, which also makes the second wait below be skipped.
          Thread.currentThread().interrupt();
        }  
      if (!this.executor.isTerminated()) {
        synchronized (this.lock) {
          // Calls cancel on each tracked task; ExecutorTask's default cancel does nothing.
          if (this.runningTasks != null && !this.runningTasks.isEmpty())
            for (ExecutorTask executorTask : (ArrayList<ExecutorTask>)this.runningTasks)
              executorTask.cancel();  
          this.runningTasks = null;
        } 
        // If totalWaitMillis is not larger than firstWaitMillis, no second wait happens.
        totalWaitMillis -= firstWaitMillis;
        if (totalWaitMillis > 0L && !Thread.currentThread().isInterrupted())
          try {
            this.executor.awaitTermination(totalWaitMillis, TimeUnit.MILLISECONDS);
          } catch (InterruptedException interruptedException) {
            Base.logWarning(this.logTag, "Interrupted waiting for Server termination", interruptedException);
            Thread.currentThread().interrupt();
          }  
      } 
      // The executor is dropped even if threads are still running.
      this.executor = null;
      this.initialized = false;
      return;
    } 
    // Reached when there is no executor or it is already shut down; initialized is left as it is.
    Base.logDebug(this.logTag, "Executor Service was already shutdown", null);
  }
}
