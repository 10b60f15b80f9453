package rpc;

/** Listens to an RpcClient's connection (DeviceMessenger passes one). */
public interface RpcListener {
}
