/*
 * Sends the local device's registered services to a remote device over RPC. First it turns the
 * transport id into an explorer id. Next it reads the local services and the local device through
 * an acquired client, which it then closes. Last it opens a new client to the target and calls
 * exchangeDeviceServices. The method returns true only when that final call finishes without a
 * ProtocolException.
 */
package cymeren.task;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.device.rpc.DeviceServiceApi;
import app.device.rpc.CallbackService;
import app.device.rpc.Device;
import app.device.rpc.DeviceRegistry;
import app.device.rpc.DeviceServices;

import rpc.ProtocolException;

import core.Base;

import callbacks.RpcListenerImpl;

import text.StringUtils;

import discovery.TransportExplorer;

public abstract class DeviceMessenger {
  /**
   * 10 seconds, which is 10000 ms, cast to int for the connect timeout.
   */
  public static final long timeoutMillis = TimeUnit.SECONDS.toMillis(10L);
  
  public static boolean sendToDevice(Device target, String transportId) {
    // A null target or an empty transport id returns false before any RPC work.
    if (target == null || StringUtils.isEmpty(transportId))
      return false;
    String explorerId = TransportExplorer.explorerIdOf(transportId);
    if (StringUtils.isEmpty(explorerId))
      return false; 
    DeviceServices deviceServices = null;
    RpcClient rpcClient = null;
    try {
      rpcClient = Base.acquireClient();
      Object connection;
      // The connection is read while holding the client's monitor.
      synchronized (rpcClient) {
        connection = rpcClient.connection;
      }
      DeviceRegistry deviceRegistry = (DeviceRegistry)connection;
      List list = deviceRegistry.getLocalRegisteredServices();
      // With no registered services or no local device, deviceServices stays null and the method
      // returns false.
      if (list != null && !list.isEmpty()) {
        Device device = deviceRegistry.getDevice(Base.getLocalDeviceId());
        if (device != null)
          deviceServices = new DeviceServices(device, list);
      }
    } catch (rpcprotocol.ThriftException protocolException) {
      // a failed lookup leaves nothing to send
    } finally {
      // The acquired client is closed on every path, including a ThriftException, before the
      // target is contacted.
      if (rpcClient != null)
        rpcClient.close();
    }
    if (deviceServices == null)
      return false;
    CallbackService callbackService = Base.getCallbackService();
    RpcClient client = new RpcClient(target, callbackService, new RpcListenerImpl());
    // A ProtocolException from connect or from the exchange gives false, and the finally block
    // still closes the client.
    try {
      ((DeviceServiceApi)client.connect((int)timeoutMillis)).exchangeDeviceServices(deviceServices, explorerId);
    } catch (ProtocolException protocolException) {
      return false;
    } finally {
      client.close();
    }
    return true;
  }
}
