/*
 * Builds its JmdnsService at once, passing itself, the context and the explorer. started is
 * volatile, so a change made on one thread is seen by the others.
 */
package app.mdns;

import android.content.Context;

/**
 * The explorer's handle on its mDNS service. JmdnsTask and the other posted tasks run on the one
 * main-thread scheduler, and started tells them whether DispatchRunnable kind 9 has set the engine
 * up.
 */
public final class JmdnsManager {
    public final Context context;
    public final JmdnsService service;
    public volatile boolean started;

    public JmdnsManager(Context context, JmdnsExplorer explorer) {
        this.context = context;
        this.service = new JmdnsService(this, context, explorer);
    }
}
