package discovery;

import app.device.rpc.Device;
import app.device.rpc.CallbackService;
import app.device.rpc.RegistrarApi;
import common.AbstractBase;
import protocol.ProtocolException;
import cymeren.task.ResultCallback;

/**
 * Sends a service change to the registrar for one device and channel. Mode 0 adds the service; any
 * other value removes it.
 */
public final class ServiceChangeCallback implements ResultCallback
{
    public final Device device;
    public final CallbackService channel;
    public final String serviceName;
    public final int mode;

    public ServiceChangeCallback(final Device device, final CallbackService channel, final String serviceName, final int mode) {
        this.mode = mode;
        this.device = device;
        this.channel = channel;
        this.serviceName = serviceName;
    }

    @Override
    public final void onResult(final Object o) throws ProtocolException {
        final CallbackService channel = this.channel;
        final String serviceName = this.serviceName;
        final Device device = this.device;
        final int mode = this.mode;
        // Both outer branches are identical, so only the inner switch decides between add and
        // remove.
        switch (mode) {
            case 0: {
                final RegistrarApi registrarApi = (RegistrarApi) o;
                switch (mode) {
                    case 0: {
                        registrarApi.addService(device, channel, serviceName);
                        break;
                    }
                    default: {
                        registrarApi.removeService(device, channel, serviceName);
                        break;
                    }
                }
                break;
            }
            default: {
                final RegistrarApi registrarApi = (RegistrarApi) o;
                switch (mode) {
                    case 0: {
                        registrarApi.addService(device, channel, serviceName);
                        break;
                    }
                    default: {
                        registrarApi.removeService(device, channel, serviceName);
                        break;
                    }
                }
                break;
            }
        }
    }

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
