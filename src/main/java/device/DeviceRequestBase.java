/*
 * Base class holding a request's device name and the device object it concerns.
 */
package device;

import app.device.rpc.Device;

/** A request about a device, known by its name. */
public abstract class DeviceRequestBase {
    public String name;
    public Device device;
}
