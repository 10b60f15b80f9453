/*
 * Declares the device-manager calls whose arguments ArgumentFields heads; for example
 * exchangeDeviceServices writes services at position 1 and mac_address at position 2.
 */
package app.device.rpc;

import rpcprotocol.ProtocolException;

import java.util.List;

/**
 * Some methods declare ProtocolException. DeviceServiceProxy declares none, but it can still throw
 * checked exceptions through sneakyThrow, so callers of any method here may receive one.
 */
public interface DeviceServiceApi {
	public DeviceCallback getDataExporterFor(String hostname);

	public ServiceDescription getLocalService(String uri);

	/**
	 * The callback goes at position 1 and send_details at position 2, matching
	 * REGISTER_USER_LISTENER_FIELD and REGISTER_SEND_DETAILS_FIELD.
	 */
	public void registerUserListener(DeviceCallback callback,
			boolean send_details);

	public Device getFullDeviceInfo();

	/**
	 * more_info is the only argument and is written under MORE_INFO_FIELD at position 1.
	 */
	public UserInfo getCurrentUserInfo(boolean more_info);

	public DeviceServices getDeviceServices();

	public DeviceServices getDeviceServicesBySid(String sid);

	public abstract void remoteServicesLost(Device device,
			List<ServiceDescription> services, String mac_address)
			throws ProtocolException;

	public abstract void remoteServicesFound(Device device,
			List<ServiceDescription> services, String mac_address)
			throws ProtocolException;

	public abstract DeviceServices exchangeDeviceServices(
			DeviceServices services, String mac_address)
			throws ProtocolException;

	public abstract void deregisterUserListener(DeviceCallback callback);

}
