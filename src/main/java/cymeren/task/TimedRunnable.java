/*
 * Runnable wrapper that measures how late each run starts against an expected delay, reports it
 * through Base.recordTiming, and runs the delegate under a temporary thread name.
 */
package cymeren.task;

import core.Base;

public final class TimedRunnable implements Runnable {
  public final String tag;
  
  public final String threadName;
  
  public final Runnable delegate;
  
  public final long periodMicros;
  
  public long lastStartMicros;
  
  public long expectedDelayMicros;
  
  public TimedRunnable(long initialDelayMicros, long periodMicros, Runnable delegate, String tag, String threadName) {
    this.tag = tag;
    this.threadName = threadName;
    this.delegate = delegate;
    this.periodMicros = periodMicros;
    this.lastStartMicros = System.nanoTime() / 1000L;
    this.expectedDelayMicros = initialDelayMicros;
  }
  
  @Override
  public final void run() {
    long nowMicros = System.nanoTime() / 1000L;
    // First run: built at 5,000 µs with an initial delay of 0 and run at 5,400 gives 400. On a
    // later run, a finish at 6,000 with a period of 1,000 and a start at 7,100 gives 100.
    double lateMicros = (nowMicros - this.lastStartMicros - this.expectedDelayMicros);
    Base.recordTiming(this.tag, TimerEvent.ADD_TIMER, lateMicros);
    String previousName = ThreadUtils.beginNamedTask(this.threadName);
    try {
      this.delegate.run();
    } finally {
      ThreadUtils.restoreThreadName(this.threadName, previousName);
      // After each run the baseline becomes the finish time and the expected delay becomes
      // periodMicros, for repeated runs.
      this.lastStartMicros = System.nanoTime() / 1000L;
      this.expectedDelayMicros = this.periodMicros;
    } 
  }
}
