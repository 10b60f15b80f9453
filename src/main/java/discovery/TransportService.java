package discovery;

import java.util.HashMap;

import app.device.rpc.ViewFinder;
import app.device.rpc.DeviceRegistry;
import cymeren.task.ConnectivityFlags;

public final class TransportService extends AbstractDiscoverable
{
    /**
     * Maps the route keys "inet" and "cloud" to other names. No other key has an entry.
     */
    public static final HashMap TRANSPORT_NAMES;
    public final String type;
    public DiscoveryHandler handler;
    public DeviceRegistry registrar;
    public final String label;

    static {
        (TRANSPORT_NAMES = new HashMap()).put("inet", "icinet");
        TransportService.TRANSPORT_NAMES.put("cloud", "ictcomm");
    }

    /** The explorer id of a transport id ("inet", "cloud"), or null for another transport. */
    public static String explorerId(String transportId) {
        return (String) TransportService.TRANSPORT_NAMES.get(transportId);
    }

    public TransportService(final String s, final String s2) {
        this.type = s;
        this.label = s2;
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final void attach(final DiscoveryHandler handler, final RegistrarContext registrarContext) {
        this.handler = handler;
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
    public final void onStatus(final ConnectivityFlags connectivityFlags) {
        // Any status without wifiEth set stops this source.
        if (!connectivityFlags.wifiEth) {
            this.stop();
        }
    }
}
