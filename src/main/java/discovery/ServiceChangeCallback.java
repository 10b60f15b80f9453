/*
 * Applies one service change to the registrar once a RegistrarApi handle is delivered, using the
 * device, service and explorer id fixed at construction; status reports are only logged.
 */
package discovery;

import app.device.rpc.Device;
import app.device.rpc.CallbackService;
import app.device.rpc.RegistrarApi;
import common.AbstractBase;
import protocol.ProtocolException;
import cymeren.task.ResultCallback;

/**
 * Sends a service change to the registrar for one device, as seen by one explorer. Mode 0 adds
 * the service; any other value removes it.
 */
public final class ServiceChangeCallback implements ResultCallback
{
    public final Device device;
    public final CallbackService service;
    public final String explorerId;
    /**
     * Selects both the registrar call made in onResult and the wording of the warning in onStatus.
     */
    public final int mode;

    public ServiceChangeCallback(final Device device, final CallbackService service, final String explorerId, final int mode) {
        this.mode = mode;
        this.device = device;
        this.service = service;
        this.explorerId = explorerId;
    }

    /**
     * Casts the result to RegistrarApi, so any other type throws ClassCastException. It then calls
     * addService for mode 0 and removeService otherwise, passing the stored device, service and
     * explorer id. Both outer branches dispatch the same way. A ProtocolException from the
     * registrar propagates to the caller.
     */
    @Override
    public final void onResult(final Object o) throws ProtocolException {
        final CallbackService service = this.service;
        final String explorerId = this.explorerId;
        final Device device = this.device;
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                final RegistrarApi registrarApi = (RegistrarApi) o;
                switch (mode) {
                    case 0: {
                        registrarApi.addService(device, service, explorerId);
                        break;
                    }
                    default: {
                        registrarApi.removeService(device, service, explorerId);
                        break;
                    }
                }
                break;
            }
            default: {
                final RegistrarApi registrarApi = (RegistrarApi) o;
                switch (mode) {
                    case 0: {
                        registrarApi.addService(device, service, explorerId);
                        break;
                    }
                    default: {
                        registrarApi.removeService(device, service, explorerId);
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Logs a warning with the status code, worded for an added or removed service according to
     * mode; nothing is retried.
     */
    @Override
    public final void onStatus(final int n) {
        switch (this.mode) {
            case 0: {
                AbstractBase.logWarning("RegistrarService", "Failed to connect to service added callback: " + n, null);
                break;
            }
            default: {
                AbstractBase.logWarning("RegistrarService", "Failed to connect to service removed callback: " + n, null);
                break;
            }
        }
    }
}
