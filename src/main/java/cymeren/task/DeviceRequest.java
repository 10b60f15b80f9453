package cymeren.task;

import app.device.rpc.Device;
import device.DeviceRequestBase;

/**
 * Sets only the name, or the name and the device; other inherited fields keep what
 * DeviceRequestBase gives them.
 */
public final class DeviceRequest extends DeviceRequestBase {
  public DeviceRequest(String paramString) {
    this.name = paramString;
  }
  
  public DeviceRequest(Device paramDevice, String paramString) {
    this.name = paramString;
    this.device = paramDevice;
  }
}
