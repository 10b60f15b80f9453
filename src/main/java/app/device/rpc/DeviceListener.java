package app.device.rpc;

/** The endpoint discovery service's interface (EndpointDiscoveryService implements it). */
public interface DeviceListener {
}
