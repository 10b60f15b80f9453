/*
 * Captures a manager, a service type and a name, and when run either logs an out-of-order call and
 * returns, if the manager has not started, or passes the type and name to the manager's jmdns
 * instance. run reports nothing about the outcome, so callers must learn the result elsewhere.
 */
package resolver;

import app.mdns.JmdnsManager;
import core.AbstractBase;

/**
 * Kind 3 asks the mDNS engine to resolve one service; the answer reaches the service listener's
 * serviceResolved. Like the JmdnsTask opcodes, it does nothing while the manager is not started.
 */
public final class ResolveRunnable implements Runnable {
    public final JmdnsManager manager;
    public final String type;
    public final String name;

    public ResolveRunnable(JmdnsManager manager, String type, String name, String subtype, int kind) {
        this.manager = manager;
        this.type = type;
        this.name = name;
    }

    @Override
    public void run() {
        if (!manager.started) {
            AbstractBase.logError("JmdnsManager", "Out of Order resolve call. This should not happen", null);
            return;
        }
        // jmdns resolves with a subtype only inside its package; the public call resolves by type
        // and name. It waits at most one poll for the answer, which the listener hears either way.
        manager.service.jmdns.requestServiceInfo(type, name, false, 0L);
    }
}
