/*
 * Callable wrapper that records, in microseconds, how long it waited between construction and
 * call, then runs the delegate under a temporary thread name.
 */
package cymeren.task;

import java.util.concurrent.Callable;

import core.Base;

public final class TimedCallable implements Callable {
  public final String tag = "CYMEREN_THREADPOOL_TASK_TIME_TO_RUN_";
  
  public final String threadName;
  
  public final Callable delegate;
  
  public final long baselineMicros = 0L;
  
  public final long startMicros;
  
  public TimedCallable(String threadName, Callable delegate) {
    this.threadName = threadName;
    this.delegate = delegate;
    this.startMicros = System.nanoTime() / 1000L;
  }
  
  @Override
  public final Object call() throws Exception {
    long nowMicros = System.nanoTime() / 1000L;
    // baselineMicros is 0, so this is the plain wait. For example, built at 1,000 µs and called at
    // 1,250 µs gives 250.
    double waitMicros = (nowMicros - this.startMicros - this.baselineMicros);
    Base.recordTiming(this.tag, TimerEvent.ADD_TIMER, waitMicros);
    String previousName = ThreadUtils.beginNamedTask(this.threadName);
    try {
      return this.delegate.call();
    } finally {
      // The thread name is restored even when the delegate throws, and the exception still reaches
      // the caller.
      ThreadUtils.restoreThreadName(this.threadName, previousName);
    } 
  }
}
