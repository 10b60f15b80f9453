package callbacks;

import rpc.RpcListener;

/** The RpcListener DeviceMessenger passes: it has nothing to do. */
public final class RpcListenerImpl implements RpcListener {
}
