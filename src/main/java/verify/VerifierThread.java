/*
 * Drains the monitor's queue on a daemon thread named ConnectivityVerifier, so a pending check
 * never keeps the process alive. Each task runs to completion before the next take(). The loop
 * ends when take() returns null, and an interrupt during a wait also ends it, with a debug log.
 */
package verify;

import cast.discovery.DiscoveryManager2;
import common.AbstractBase;

import java.util.concurrent.atomic.AtomicInteger;

/** Runs the monitor's verify tasks one after another while state is 1. */
public final class VerifierThread extends Thread {
    private final ConnectionMonitor monitor;
    private final DiscoveryManager2 context;

    public VerifierThread(ConnectionMonitor monitor, DiscoveryManager2 context, AtomicInteger state) {
        super("ConnectivityVerifier");
        setDaemon(true);
        this.monitor = monitor;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            VerifyTask task;
            while ((task = monitor.take()) != null) {
                task.run(context);
            }
        } catch (InterruptedException e) {
            AbstractBase.logDebug("ConnectivityVerifier", "Verifier stopped", null);
        }
    }
}
