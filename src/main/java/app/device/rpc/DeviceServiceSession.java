package app.device.rpc;

import be.Iface;
import k0.TProtocol;

/**
 * Keeps the same protocol pair and sequence counter as DeviceServiceProxy.
 */
public final class DeviceServiceSession implements Iface {

	public DeviceServiceSession(final TProtocol iprot, final TProtocol oprot) {
		this.inputProtocol = iprot;
		this.outputProtocol = oprot;
	}

	public final TProtocol inputProtocol;
	public final TProtocol outputProtocol;

	public int sequence;
}
