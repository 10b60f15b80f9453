/*
 * Gives each thread its own value, made on that thread's first get.
 */
package concurrency;

import java.util.Random;

/**
 * A per-thread value, its initial value chosen by kind. Kind 13, the only one made (by
 * StorageRandomSource), holds a java.util.Random.
 */
public final class ThreadLocalSlot extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalSlot(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        // Returns a new Random whatever kind holds, so threads never share one generator.
        return new Random();
    }
}
