/*
 * Decodes a snapshot struct from a Thrift protocol: a string label, a nested Status read through
 * Status.readFrom on the same stream, and a 64-bit timestamp.
 */
package player.model;

import java.io.IOException;
import java.io.Serializable;

import rpcprotocol.ThriftException;
import rpcprotocol.FieldHeader;
import rpcprotocol.ThriftProtocol;
import rpcprotocol.ProtocolUtil;

public final class Snapshot implements Serializable {
	public String label;

	public Status status;

	public long timestamp;

	/**
	 * Index 0 records whether timestamp was read, since a long has no null to mark absence; label
	 * and status use null instead.
	 */
	public final boolean[] __isset_vector = new boolean[1];

	public void readFrom(ThriftProtocol iprot) throws ThriftException, IOException {
		iprot.readStructBegin();
		while (true) {
			FieldHeader schemeField = iprot.readFieldBegin();
			// a field type of 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case (short)1:
				if (schemeField.type == (byte)11) {
					this.label = iprot.readString();
				} else { 
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case (short)2:
				// Type 12 is a Thrift struct; a fresh Status replaces any earlier one and consumes
				// its own fields up to its own end marker.
				if (schemeField.type == (byte)12) {
					this.status = new Status();
					this.status.readFrom(iprot);
				} else { 
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case (short)3:
				if (schemeField.type == (byte)10) {
					this.timestamp = iprot.readI64();
					__isset_vector[0] = true;
				} else { 
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				ProtocolUtil.skip(iprot, schemeField.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}
}
