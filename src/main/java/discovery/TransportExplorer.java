/*
 * Binds one explorer to a transport id and a label and keeps a static map from route keys to
 * explorer ids. attach stores the handler and registrar, and stop later passes them, with this
 * explorer, to ViewFinder.startSearch. Network events drive stop: every event whose flags lack
 * wifiEth calls it. So the order is attach first, then events or direct stop calls, each of which
 * starts a new search through ViewFinder.
 */
package discovery;

import java.util.HashMap;

import app.device.rpc.ViewFinder;
import app.device.rpc.DeviceRegistry;
import cymeren.task.ConnectivityFlags;

/** The explorer of one transport: its type is the transport id, its label the explorer id. */
public final class TransportExplorer extends AbstractDiscoverable
{
    /**
     * Maps the route keys "inet" and "cloud" to their explorer ids. No other key has an entry.
     */
    public static final HashMap EXPLORER_IDS;
    public final String type;
    public DiscoveryHandler handler;
    public DeviceRegistry registrar;
    public final String label;

    static {
        (EXPLORER_IDS = new HashMap()).put("inet", "icinet");
        TransportExplorer.EXPLORER_IDS.put("cloud", "ictcomm");
    }

    public TransportExplorer(final String type, final String label) {
        this.type = type;
        this.label = label;
    }

    /** The explorer id of a transport id ("inet", "cloud"), or null for another transport. */
    public static String explorerIdOf(String transportId) {
        // Any key without an entry, including null, gets null, because the map never stores a null
        // key.
        return (String) EXPLORER_IDS.get(transportId);
    }

    @Override
    public final String getTransportId() {
        return this.type;
    }

    @Override
    public final void attach(final DiscoveryHandler handler, final RegistrarContext registrarContext) {
        this.handler = handler;
        // Any RegistrarContext fits here, because it implements DeviceRegistry.
        this.registrar = registrarContext;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    /**
     * Passes this source with the handler and registrar set by attach, so attach must run first.
     */
    @Override
    public final void stop() {
        ViewFinder.startSearch(this, this.handler, this.registrar);
    }

    @Override
    public final void onNetworkEvent(final ConnectivityFlags connectivityFlags) {
        // Any status without wifiEth set stops this source.
        if (!connectivityFlags.wifiEth) {
            // Nothing records that a stop already happened, so every such event calls stop again,
            // and each call reaches ViewFinder.startSearch once more.
            this.stop();
        }
    }
}
