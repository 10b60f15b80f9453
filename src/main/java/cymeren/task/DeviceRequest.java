/*
 * Concrete request that sets the inherited name, and also the device in its second constructor.
 */
package cymeren.task;

import app.device.rpc.Device;
import device.DeviceRequestBase;

public final class DeviceRequest extends DeviceRequestBase {
  public DeviceRequest(String name) {
    this.name = name;
  }
  
  public DeviceRequest(Device device, String name) {
    this.name = name;
    this.device = device;
  }
}
