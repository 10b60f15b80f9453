/*
 * ThreadFactory that puts each new thread in ThreadUtils.threadGroup and names it after its pool
 * and its order of creation.
 */
package cymeren.task;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
  public static final AtomicInteger poolCounter = new AtomicInteger(0);
  
  public final AtomicInteger threadCounter = new AtomicInteger(0);
  
  public final String namePrefix;
  
  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(ThreadUtils.threadGroup, runnable, this.namePrefix + this.threadCounter.getAndIncrement());
  }
  
  public NamedThreadFactory(String poolName) {
    // poolCounter is shared by all factories, while threadCounter is per factory. For example, the
    // third factory built with "Worker" names its threads "WP_3_Worker_0", "WP_3_Worker_1", and so
    // on.
    this.namePrefix = "WP_" + poolCounter.incrementAndGet() + "_" + poolName + "_";
  }
}
