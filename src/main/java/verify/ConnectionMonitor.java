/*
 * Hands verify tasks from the device checker to one worker thread through a queue guarded by this
 * object's monitor. The checker appends tasks while holding this lock. A waiting take() wakes only
 * on notifyAll, so verify() has to be called after tasks are queued for the worker to see them.
 */
package verify;

import cast.discovery.DiscoveryManager2;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

/** The queue of verify tasks and its worker; state is 1 while the worker runs. Locked on itself. */
public final class ConnectionMonitor {
    public final DiscoveryManager2 context;
    public final AtomicInteger state = new AtomicInteger();
    public final LinkedList tasks = new LinkedList();
    public VerifierThread worker;

    public ConnectionMonitor(DiscoveryManager2 context) {
        this.context = context;
    }

    /** Wakes the worker for the queued tasks. */
    public synchronized void verify() {
        notifyAll();
    }

    /** The next task, waiting for one while the worker runs; null once it stops. */
    synchronized VerifyTask take() throws InterruptedException {
        while (tasks.isEmpty() && state.get() == 1) {
            wait();
        }
        // A stop takes priority over leftover work. Once state leaves 1, take() returns null even
        // if tasks remain, so three still-queued tasks, for example, are dropped rather than run.
        return state.get() == 1 ? (VerifyTask) tasks.removeFirst() : null;
    }
}
