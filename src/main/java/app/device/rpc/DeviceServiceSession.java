/*
 * Stores an input protocol, an output protocol and a sequence counter as public fields, and calls
 * no method on any of them.
 */
package app.device.rpc;

import rpcprotocol.ServiceClient;
import rpcprotocol.ThriftProtocol;

public final class DeviceServiceSession implements ServiceClient {

	public DeviceServiceSession(final ThriftProtocol iprot, final ThriftProtocol oprot) {
		this.inputProtocol = iprot;
		this.outputProtocol = oprot;
	}

	public final ThriftProtocol inputProtocol;
	public final ThriftProtocol outputProtocol;

	public int sequence;
}
