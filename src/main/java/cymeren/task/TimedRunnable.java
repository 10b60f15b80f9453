package cymeren.task;

import core.Base;

/**
 * Records how late each run starts against the expected delay, then runs the delegate with the
 * thread name extended.
 */
public final class TimedRunnable implements Runnable {
  public final String tag;
  
  public final String threadName;
  
  public final Runnable delegate;
  
  public final long limitMicros;
  
  public long lastStartMicros;
  
  public long lastDelayMicros;
  
  public TimedRunnable(long paramLong1, long paramLong2, Runnable paramRunnable, String paramString1, String paramString2) {
    this.tag = paramString1;
    this.threadName = paramString2;
    this.delegate = paramRunnable;
    this.limitMicros = paramLong2;
    // All times are microseconds taken from nanoTime.
    this.lastStartMicros = System.nanoTime() / 1000L;
    this.lastDelayMicros = paramLong1;
  }
  
  @Override
  public final void run() {
    long l2 = this.limitMicros;
    long l3 = System.nanoTime() / 1000L;
    long l1 = this.lastStartMicros;
    // Lateness is now minus last start minus expected delay; e.g. created at 1000 with delay 500
    // and run at 1800 gives 300.
    double d = (l3 - l1 - this.lastDelayMicros);
    Base.recordTiming(this.tag, TimerEvent.ADD_TIMER, d);
    String str = ThreadUtils.beginNamedTask(this.threadName);
    try {
      this.delegate.run();
    } finally {
      ThreadUtils.restoreThreadName(this.threadName, str);
      // After each run the baseline becomes the finish time and the expected delay becomes
      // limitMicros, for repeated runs.
      this.lastStartMicros = System.nanoTime() / 1000L;
      this.lastDelayMicros = l2;
    } 
  }
}
