/*
 * Receives a registrar client as a result callback. onResult casts the result to RegistrarApi, and
 * dispatch calls addDiscoverable or removeDiscoverable with the target's label. A failed
 * connection only logs its status code, with the same message in both modes.
 */
package discovery;

import app.device.rpc.RegistrarApi;
import common.AbstractBase;
import cymeren.task.ResultCallback;
import protocol.ProtocolException;

/**
 * Tells the registrar about a discoverable by its label. Mode 0 adds it; any other mode removes
 * it.
 */
public final class DiscoverableChangeCallback implements ResultCallback
{
    public final int mode;
    public final DiscoverableService target;

    public DiscoverableChangeCallback(final DiscoverableService target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onResult(final Object o) throws ProtocolException {
        // Both branches dispatch the same way; only dispatch looks at the mode.
        switch (this.mode) {
            case 0: {
                // A result that is not a RegistrarApi throws ClassCastException here.
                this.dispatch((RegistrarApi) o);
                break;
            }
            default: {
                this.dispatch((RegistrarApi) o);
                break;
            }
        }
    }

    public final void dispatch(final RegistrarApi registrarApi) throws ProtocolException {
        switch (this.mode) {
            // Example: mode 0 adds the label, while mode 1 or any other value, negatives included,
            // removes it.
            case 0: {
                registrarApi.addDiscoverable(this.target.getLabel());
                break;
            }
            default: {
                registrarApi.removeDiscoverable(this.target.getLabel());
                break;
            }
        }
    }

    @Override
    public final void onStatus(final int n) {
        switch (this.mode) {
            case 0: {
                AbstractBase.logWarning("RegistrarService", "Failed to connect to discoverable complete callback: " + n, null);
                break;
            }
            default: {
                AbstractBase.logWarning("RegistrarService", "Failed to connect to discoverable complete callback: " + n, null);
                break;
            }
        }
    }
}
