/*
 * Runs connect on the target when kind is 11 and does nothing for any other kind.
 */
package tasks;

import adbconnection.Connection;

/** Runnables that R8 merged into one class. Kind 11: connects an ADB connection (blocking). */
public final class ConnectTask implements Runnable {
    public final int kind;
    public final Object target;

    public ConnectTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // For kind 11 the target must be a Connection or the cast throws; connect holds whichever
        // thread runs this task until it returns.
        if (kind == 11) {
            ((Connection) target).connect();
        }
    }
}
