/*
 * Every method may fail with a ProtocolException, so code handling discovery events must catch it
 * or pass it on. The service methods carry the device and the channel along with the service.
 */
package app.device.rpc;

import protocol.ProtocolException;

/** The registrar calls the discovery callbacks make: discoverables and services added or removed. */
public interface RegistrarApi {
    void addDiscoverable(String explorerId) throws ProtocolException;

    void removeDiscoverable(String explorerId) throws ProtocolException;

    void addService(Device device, CallbackService service, String channel) throws ProtocolException;

    void removeService(Device device, CallbackService service, String channel) throws ProtocolException;
}
