/*
 * Sends remote calls for a device service over two shared protocol objects and waits for each
 * reply. Every public method takes the same path: raise the shared sequence counter, write a call
 * message named after the method with each non-null argument as a field, flush the output
 * transport, then read the reply header. An exception reply or a wrong sequence id becomes an
 * ApplicationException. Methods that return a value scan the reply struct for field 0, while void
 * methods pass the reply body to a ProtocolScheme. Because the protocols and the counter are
 * shared, each call must finish reading its reply before another call starts.
 */
package app.device.rpc;

import rpcprotocol.MessageHeader;

import rpcprotocol.ServiceClient;
import rpcprotocol.ApplicationException;
import rpcprotocol.FieldHeader;
import rpcprotocol.ListHeader;
import rpcprotocol.ProtocolUtil;
import channel.BaseTransport;
import rpcprotocol.ThriftProtocol;

import java.util.List;

/**
 * Client stub for the device service: every call is written to the output
 * protocol and its reply is read back from the input protocol.
 */
public final class DeviceServiceProxy implements ServiceClient, DeviceServiceApi {
	/**
	 * Every call uses both protocols. Each call casts outputProtocol.transport to BaseTransport to
	 * flush it, so the output protocol must be built over a BaseTransport.
	 */
	public DeviceServiceProxy(final ThriftProtocol iprot, final ThriftProtocol oprot) {
		// Both protocols are stored exactly as given, with no null check and no check that they
		// differ.
		this.inputProtocol = iprot;
		this.outputProtocol = oprot;
	}

	/**
	 * Writes the device, the service list and the address as up to three fields of the argument
	 * struct and expects a reply with no value. A null argument is left out of the message
	 * entirely rather than sent empty.
	 */
	@Override
	public void remoteServicesFound(final Device device,
			final List<ServiceDescription> services, final String mac_address) {
		try {
			// The counter is raised before the header is built, so the request and the seqid check
			// below use the same value. After Integer.MAX_VALUE it wraps to Integer.MIN_VALUE, and
			// only equality is tested.
			this.sequence++;
			// send remoteServicesFound
			final MessageHeader message = new MessageHeader((byte) 1, this.sequence,
					"remoteServicesFound");
			this.outputProtocol.writeMessageBegin(message);
			this.outputProtocol.writeStructBegin();
			if (device != null) {
				this.outputProtocol.writeFieldBegin(RemoteServicesFound.DEVICE_FIELD);
				device.write(this.outputProtocol);
				this.outputProtocol.writeFieldEnd();
			}
			if (services != null) {
				this.outputProtocol.writeFieldBegin(RemoteServicesFound.SERVICES_FIELD);
				// The header carries element type 12 and the size before any element, so the count
				// must equal the number of writes in the loop below. An empty list writes a header
				// of size 0 and no elements.
				this.outputProtocol.writeListBegin(new ListHeader((byte) 12, services.size()));
				for (final ServiceDescription service : services) {
					// A null element would throw NullPointerException here, and the catch below
					// rethrows it unchanged.
					service.write(this.outputProtocol);
				}
				this.outputProtocol.writeListEnd();
				this.outputProtocol.writeFieldEnd();
			}
			if (mac_address != null) {
				this.outputProtocol.writeFieldBegin(RemoteServicesFound.MAC_ADDRESS_FIELD);
				this.outputProtocol.writeString(mac_address);
				this.outputProtocol.writeFieldEnd();
			}
			// The argument struct is closed by a shared helper here, while registerUserListener
			// and getCurrentUserInfo write the stop, struct end and message end themselves. The
			// flush on the next line pushes the request out before the read, so the reply is not
			// awaited while the call is still buffered.
			ProtocolUtil.writeArgsEnd(this.outputProtocol);
			((BaseTransport) this.outputProtocol.transport).flush();

			// read reply
			final ThriftProtocol iprot = this.inputProtocol;
			// The reply header's type and seqid drive the two checks that follow.
			final MessageHeader msg = iprot.readMessageBegin();
			// When the type is 3, the reply holds an ApplicationException instead of a result. The
			// message end is read before throwing, so the input stream stays at the start of the
			// next message.
			if (msg.type == (byte) 3) {
				final ApplicationException x = ApplicationException.readException(iprot);
				iprot.readMessageEnd();
				throw x;
			}
			// A reply whose seqid differs from this call's counter is rejected with code 4 before
			// its body is read, so the rest of that reply remains on the input.
			if (msg.seqid != this.sequence)
				throw new ApplicationException(4,
						"remoteServicesFound failed: out of sequence response");
			// The reply body is consumed by a ProtocolScheme built with 4, and readMessageEnd runs
			// only after it returns. The other void calls pass 3, 0 and 5.
			new ProtocolScheme(4).read(iprot);

			iprot.readMessageEnd();
		} catch (Throwable thrown) {
			// Every throwable from the try block, including the ApplicationException thrown above,
			// leaves as the same object and is not wrapped. The throw keyword only satisfies the
			// compiler, because sneakyThrow never returns.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Sends a DeviceServices struct and an address, each omitted when null, and returns the
	 * DeviceServices struct found in field 0 of the reply.
	 */
	@Override
	public DeviceServices exchangeDeviceServices(final DeviceServices services, final String mac_address) {
		try {
			this.sequence++;
			// send exchangeDeviceServices
			final MessageHeader message = new MessageHeader((byte) 1, this.sequence,
					"exchangeDeviceServices");
			this.outputProtocol.writeMessageBegin(message);
			this.outputProtocol.writeStructBegin();
			if (services != null) {
				this.outputProtocol.writeFieldBegin(ArgumentFields.EXCHANGE_SERVICES_FIELD);
				services.write(this.outputProtocol);
				this.outputProtocol.writeFieldEnd();
			}
			if (mac_address != null) {
				this.outputProtocol.writeFieldBegin(ArgumentFields.EXCHANGE_MAC_ADDRESS_FIELD);
				this.outputProtocol.writeString(mac_address);
				this.outputProtocol.writeFieldEnd();
			}
			ProtocolUtil.writeArgsEnd(this.outputProtocol);
			((BaseTransport) this.outputProtocol.transport).flush();

			// read reply
			final ThriftProtocol iprot = this.inputProtocol;
			final MessageHeader msg = iprot.readMessageBegin();
			if (msg.type == (byte) 3) {
				final ApplicationException x = ApplicationException.readException(iprot);
				iprot.readMessageEnd();
				throw x;
			}
			if (msg.seqid != this.sequence)
				throw new ApplicationException(4,
						"exchangeDeviceServices failed: out of sequence response");
			// The reply body is a struct. Its fields are read one by one until a field of type 0
			// ends it.
			iprot.readStructBegin();
			DeviceServices success = null;
			while (true) {
				final FieldHeader field = iprot.readFieldBegin();
				final byte fieldType = field.type;
				// The struct end and the message end are read before the null check, so the input
				// sits at the next message even when code 5 is thrown.
				if (fieldType == 0) {
					iprot.readStructEnd();
					iprot.readMessageEnd();
					// For example, fields (id 0, type 12) then type 0 returns the parsed struct.
					// Fields (id 1, type 12) then type 0 skips the only field and throws code 5.
					if (success == null)
						throw new ApplicationException(5,
								"exchangeDeviceServices failed: unknown result");
					return success;
				}
				// field 0 carries the returned struct
				if (field.id != 0 || fieldType != 12) {
					// Skipping unmatched fields lets a reply that carries extra fields still
					// decode. A field 0 of any type other than 12 is skipped as well.
					ProtocolUtil.skip(iprot, fieldType);
				} else {
					// A second matching field 0 replaces the first, because a new object is built
					// each time.
					success = new DeviceServices();
					success.read(iprot);
				}
				// This runs for skipped and parsed fields alike, pairing with readFieldBegin at
				// the top of the loop.
				iprot.readFieldEnd();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Takes no arguments. ProtocolScheme(1) writes the argument body, and the message end is
	 * written here instead of through writeArgsEnd.
	 */
	@Override
	public DeviceServices getDeviceServices() {
		try {
			this.sequence++;
			// send getDeviceServices
			final MessageHeader message = new MessageHeader((byte) 1, this.sequence,
					"getDeviceServices");
			this.outputProtocol.writeMessageBegin(message);

			new ProtocolScheme(1).write(this.outputProtocol);
			this.outputProtocol.writeMessageEnd();
			((BaseTransport) this.outputProtocol.transport).flush();

			// read reply
			final ThriftProtocol iprot = this.inputProtocol;
			final MessageHeader msg = iprot.readMessageBegin();
			if (msg.type == (byte) 3) {
				final ApplicationException x = ApplicationException.readException(iprot);
				iprot.readMessageEnd();
				throw x;
			}
			if (msg.seqid != this.sequence)
				throw new ApplicationException(4,
						"getDeviceServices failed: out of sequence response");
			iprot.readStructBegin();
			DeviceServices success = null;
			while (true) {
				final FieldHeader field = iprot.readFieldBegin();
				final byte fieldType = field.type;
				if (fieldType == 0) {
					iprot.readStructEnd();
					iprot.readMessageEnd();
					if (success == null)
						throw new ApplicationException(5,
								"getDeviceServices failed: unknown result");
					return success;
				}
				if (field.id != 0 || fieldType != 12) {
					ProtocolUtil.skip(iprot, fieldType);
				} else {
					success = new DeviceServices();
					success.read(iprot);
				}
				iprot.readFieldEnd();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Sends only the sid, so a null sid yields an argument struct with no fields. The reply is
	 * scanned for field 0 in the same way as in exchangeDeviceServices.
	 */
	@Override
	public DeviceServices getDeviceServicesBySid(String sid) {
		try {
			this.sequence++;
			// send getDeviceServicesBySid
			final MessageHeader message = new MessageHeader((byte) 1, this.sequence,
					"getDeviceServicesBySid");
			this.outputProtocol.writeMessageBegin(message);
			this.outputProtocol.writeStructBegin();
			if (sid != null) {
				this.outputProtocol.writeFieldBegin(ArgumentFields.SID_FIELD);
				this.outputProtocol.writeString(sid);
				this.outputProtocol.writeFieldEnd();
			}
			ProtocolUtil.writeArgsEnd(this.outputProtocol);
			((BaseTransport) this.outputProtocol.transport).flush();

			// read reply
			final ThriftProtocol iprot = this.inputProtocol;
			final MessageHeader msg = iprot.readMessageBegin();
			if (msg.type == (byte) 3) {
				final ApplicationException x = ApplicationException.readException(iprot);
				iprot.readMessageEnd();
				throw x;
			}
			if (msg.seqid != this.sequence)
				throw new ApplicationException(4,
						"getDeviceServicesBySid failed: out of sequence response");
			iprot.readStructBegin();
			DeviceServices success = null;
			while (true) {
				final FieldHeader field = iprot.readFieldBegin();
				final byte fieldType = field.type;
				if (fieldType == 0) {
					iprot.readStructEnd();
					iprot.readMessageEnd();
					if (success == null)
						throw new ApplicationException(5,
								"getDeviceServicesBySid failed: unknown result");
					return success;
				}
				if (field.id != 0 || fieldType != 12) {
					ProtocolUtil.skip(iprot, fieldType);
				} else {
					success = new DeviceServices();
					success.read(iprot);
				}
				iprot.readFieldEnd();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The callback is omitted when null, but send_details is a primitive and is therefore always
	 * written. The reply body is read by ProtocolScheme(3).
	 */
	@Override
	public void registerUserListener(final DeviceCallback callback, final boolean send_details) {
		try {
			this.sequence++;
			// send registerUserListener
			final MessageHeader message = new MessageHeader((byte) 1, this.sequence,
					"registerUserListener");
			this.outputProtocol.writeMessageBegin(message);
			this.outputProtocol.writeStructBegin();
			if (callback != null) {
				this.outputProtocol.writeFieldBegin(ArgumentFields.REGISTER_USER_LISTENER_FIELD);
				callback.write(this.outputProtocol);
				this.outputProtocol.writeFieldEnd();
			}
			this.outputProtocol.writeFieldBegin(ArgumentFields.REGISTER_SEND_DETAILS_FIELD);
			this.outputProtocol.writeBool(send_details);
			this.outputProtocol.writeFieldEnd();
			// The stop field, struct end and message end are written inline here, in that order,
			// rather than through writeArgsEnd.
			this.outputProtocol.writeFieldStop();
			this.outputProtocol.writeStructEnd();
			this.outputProtocol.writeMessageEnd();
			((BaseTransport) this.outputProtocol.transport).flush();

			// read reply
			final ThriftProtocol iprot = this.inputProtocol;
			final MessageHeader msg = iprot.readMessageBegin();
			if (msg.type == (byte) 3) {
				final ApplicationException x = ApplicationException.readException(iprot);
				iprot.readMessageEnd();
				throw x;
			}
			if (msg.seqid != this.sequence)
				throw new ApplicationException(4,
						"registerUserListener failed: out of sequence response");
			new ProtocolScheme(3).read(iprot);

			iprot.readMessageEnd();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Sends only the callback, which is omitted when null. The reply body is read by
	 * ProtocolScheme(0).
	 */
	@Override
	public void deregisterUserListener(DeviceCallback callback) {
		try {
			this.sequence++;
			// send deregisterUserListener
			final MessageHeader message = new MessageHeader((byte) 1, this.sequence,
					"deregisterUserListener");
			this.outputProtocol.writeMessageBegin(message);
			this.outputProtocol.writeStructBegin();
			if (callback != null) {
				this.outputProtocol.writeFieldBegin(ArgumentFields.DEREGISTER_USER_LISTENER_FIELD);
				callback.write(this.outputProtocol);
				this.outputProtocol.writeFieldEnd();
			}
			ProtocolUtil.writeArgsEnd(this.outputProtocol);
			((BaseTransport) this.outputProtocol.transport).flush();

			// read reply
			final ThriftProtocol iprot = this.inputProtocol;
			final MessageHeader msg = iprot.readMessageBegin();
			if (msg.type == (byte) 3) {
				final ApplicationException x = ApplicationException.readException(iprot);
				iprot.readMessageEnd();
				throw x;
			}
			if (msg.seqid != this.sequence)
				throw new ApplicationException(4,
						"deregisterUserListener failed: out of sequence response");
			new ProtocolScheme(0).read(iprot);

			iprot.readMessageEnd();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Sends the hostname, omitted when null, and returns the DeviceCallback struct from field 0 of
	 * the reply. If no such field arrives, it throws code 5.
	 */
	@Override
	public DeviceCallback getDataExporterFor(String hostname) {
		try {
			this.sequence++;
			// send getDataExporterFor
			final MessageHeader message = new MessageHeader((byte) 1, this.sequence,
					"getDataExporterFor");
			this.outputProtocol.writeMessageBegin(message);
			this.outputProtocol.writeStructBegin();
			if (hostname != null) {
				this.outputProtocol.writeFieldBegin(ArgumentFields.HOSTNAME_FIELD);
				this.outputProtocol.writeString(hostname);
				this.outputProtocol.writeFieldEnd();
			}
			ProtocolUtil.writeArgsEnd(this.outputProtocol);
			((BaseTransport) this.outputProtocol.transport).flush();

			// read reply
			final ThriftProtocol iprot = this.inputProtocol;
			final MessageHeader msg = iprot.readMessageBegin();
			if (msg.type == (byte) 3) {
				final ApplicationException x = ApplicationException.readException(iprot);
				iprot.readMessageEnd();
				throw x;
			}
			if (msg.seqid != this.sequence)
				throw new ApplicationException(4,
						"getDataExporterFor failed: out of sequence response");
			iprot.readStructBegin();
			DeviceCallback success = null;
			while (true) {
				final FieldHeader field = iprot.readFieldBegin();
				final byte fieldType = field.type;
				if (fieldType == 0) {
					iprot.readStructEnd();
					iprot.readMessageEnd();
					if (success == null)
						throw new ApplicationException(5,
								"getDataExporterFor failed: unknown result");
					return success;
				}
				if (field.id != 0 || fieldType != 12) {
					ProtocolUtil.skip(iprot, fieldType);
				} else {
					success = new DeviceCallback();
					success.read(iprot);
				}
				iprot.readFieldEnd();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Has the same wire layout as remoteServicesFound, but takes its field headers from
	 * RemoteServicesLost and reads the reply body with ProtocolScheme(5).
	 */
	@Override
	public void remoteServicesLost(Device device, List<ServiceDescription> services, String mac_address) {
		try {
			this.sequence++;
			// send remoteServicesLost
			final MessageHeader message = new MessageHeader((byte) 1, this.sequence,
					"remoteServicesLost");
			this.outputProtocol.writeMessageBegin(message);
			this.outputProtocol.writeStructBegin();
			if (device != null) {
				this.outputProtocol.writeFieldBegin(RemoteServicesLost.DEVICE_FIELD);
				device.write(this.outputProtocol);
				this.outputProtocol.writeFieldEnd();
			}
			if (services != null) {
				this.outputProtocol.writeFieldBegin(RemoteServicesLost.SERVICES_FIELD);
				// As in remoteServicesFound, the size in this header must equal the number of
				// elements written below.
				this.outputProtocol.writeListBegin(new ListHeader((byte) 12, services.size()));
				for (final ServiceDescription service : services) {
					service.write(this.outputProtocol);
				}
				this.outputProtocol.writeListEnd();
				this.outputProtocol.writeFieldEnd();
			}
			if (mac_address != null) {
				this.outputProtocol.writeFieldBegin(RemoteServicesLost.MAC_ADDRESS_FIELD);
				this.outputProtocol.writeString(mac_address);
				this.outputProtocol.writeFieldEnd();
			}
			ProtocolUtil.writeArgsEnd(this.outputProtocol);
			((BaseTransport) this.outputProtocol.transport).flush();

			// read reply
			final ThriftProtocol iprot = this.inputProtocol;
			final MessageHeader msg = iprot.readMessageBegin();
			if (msg.type == (byte) 3) {
				final ApplicationException x = ApplicationException.readException(iprot);
				iprot.readMessageEnd();
				throw x;
			}
			if (msg.seqid != this.sequence)
				throw new ApplicationException(4,
						"remoteServicesLost failed: out of sequence response");
			new ProtocolScheme(5).read(iprot);

			iprot.readMessageEnd();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Takes no arguments. ProtocolScheme(2) writes the argument body, and the reply is scanned for
	 * a Device in field 0.
	 */
	@Override
	public Device getFullDeviceInfo() {
		try {
			this.sequence++;
			// send getFullDeviceInfo
			final MessageHeader message = new MessageHeader((byte) 1, this.sequence,
					"getFullDeviceInfo");
			this.outputProtocol.writeMessageBegin(message);

			new ProtocolScheme(2).write(this.outputProtocol);
			this.outputProtocol.writeMessageEnd();
			((BaseTransport) this.outputProtocol.transport).flush();

			// read reply
			final ThriftProtocol iprot = this.inputProtocol;
			final MessageHeader msg = iprot.readMessageBegin();
			if (msg.type == (byte) 3) {
				final ApplicationException x = ApplicationException.readException(iprot);
				iprot.readMessageEnd();
				throw x;
			}
			if (msg.seqid != this.sequence)
				throw new ApplicationException(4,
						"getFullDeviceInfo failed: out of sequence response");
			iprot.readStructBegin();
			Device success = null;
			while (true) {
				final FieldHeader field = iprot.readFieldBegin();
				final byte fieldType = field.type;
				if (fieldType == 0) {
					iprot.readStructEnd();
					iprot.readMessageEnd();
					if (success == null)
						throw new ApplicationException(5,
								"getFullDeviceInfo failed: unknown result");
					return success;
				}
				if (field.id != 0 || fieldType != 12) {
					ProtocolUtil.skip(iprot, fieldType);
				} else {
					success = new Device();
					success.read(iprot);
				}
				iprot.readFieldEnd();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Always sends the more_info flag and decodes the UserInfo result field by field inline,
	 * instead of calling a read method on it.
	 */
	@Override
	public UserInfo getCurrentUserInfo(boolean more_info) {
		try {
			this.sequence++;
			// send getCurrentUserInfo
			final MessageHeader message = new MessageHeader((byte) 1, this.sequence,
					"getCurrentUserInfo");
			this.outputProtocol.writeMessageBegin(message);
			this.outputProtocol.writeStructBegin();
			this.outputProtocol.writeFieldBegin(ArgumentFields.MORE_INFO_FIELD);
			this.outputProtocol.writeBool(more_info);
			this.outputProtocol.writeFieldEnd();
			this.outputProtocol.writeFieldStop();
			this.outputProtocol.writeStructEnd();
			this.outputProtocol.writeMessageEnd();
			((BaseTransport) this.outputProtocol.transport).flush();

			// read reply
			final ThriftProtocol iprot = this.inputProtocol;
			final MessageHeader msg = iprot.readMessageBegin();
			if (msg.type == (byte) 3) {
				final ApplicationException x = ApplicationException.readException(iprot);
				iprot.readMessageEnd();
				throw x;
			}
			if (msg.seqid != this.sequence)
				throw new ApplicationException(4,
						"getCurrentUserInfo failed: out of sequence response");
			iprot.readStructBegin();
			UserInfo success = null;
			while (true) {
				final FieldHeader field = iprot.readFieldBegin();
				final byte fieldType = field.type;
				if (fieldType == 0) {
					iprot.readStructEnd();
					iprot.readMessageEnd();
					if (success == null)
						throw new ApplicationException(5,
								"getCurrentUserInfo failed: unknown result");
					return success;
				}
				// Unlike the other methods, the match test is positive here and the skip is in the
				// else branch. For example, nested fields (1, type 11), (3, type 11) and (2, type
				// 8) set userId and lastName, while field 2 is skipped for its type. That leaves
				// firstName as new UserInfo() set it.
				if (field.id == 0 && fieldType == 12) {
					// the user info struct is read inline: three string fields with ids 1 to 3
					success = new UserInfo();
					iprot.readStructBegin();
					while (true) {
						final FieldHeader userField = iprot.readFieldBegin();
						final byte userFieldType = userField.type;
						if (userFieldType == 0) {
							iprot.readStructEnd();
							// Only the inner struct ends here. The outer loop goes on reading
							// result fields until its own type 0.
							break;
						}
						final short userFieldId = userField.id;
						if (userFieldId == 1 && userFieldType == 11) {
							success.userId = iprot.readString();
						} else if (userFieldId == 2 && userFieldType == 11) {
							success.firstName = iprot.readString();
						} else if (userFieldId == 3 && userFieldType == 11) {
							success.lastName = iprot.readString();
						} else {
							ProtocolUtil.skip(iprot, userFieldType);
						}
						// This closes each user field, while the outer readFieldEnd closes field 0
						// itself after the nested struct ends.
						iprot.readFieldEnd();
					}
				} else {
					ProtocolUtil.skip(iprot, fieldType);
				}
				iprot.readFieldEnd();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Sends the uri, omitted when null, and returns the ServiceDescription struct found in field 0
	 * of the reply.
	 */
	@Override
	public ServiceDescription getLocalService(String uri) {
		try {
			this.sequence++;
			// send getLocalService
			final MessageHeader message = new MessageHeader((byte) 1, this.sequence,
					"getLocalService");
			this.outputProtocol.writeMessageBegin(message);
			this.outputProtocol.writeStructBegin();
			if (uri != null) {
				this.outputProtocol.writeFieldBegin(ArgumentFields.URI_FIELD);
				this.outputProtocol.writeString(uri);
				this.outputProtocol.writeFieldEnd();
			}
			ProtocolUtil.writeArgsEnd(this.outputProtocol);
			((BaseTransport) this.outputProtocol.transport).flush();

			// read reply
			final ThriftProtocol iprot = this.inputProtocol;
			final MessageHeader msg = iprot.readMessageBegin();
			if (msg.type == (byte) 3) {
				final ApplicationException x = ApplicationException.readException(iprot);
				iprot.readMessageEnd();
				throw x;
			}
			if (msg.seqid != this.sequence)
				throw new ApplicationException(4,
						"getLocalService failed: out of sequence response");
			iprot.readStructBegin();
			ServiceDescription success = null;
			while (true) {
				final FieldHeader field = iprot.readFieldBegin();
				final byte fieldType = field.type;
				if (fieldType == 0) {
					iprot.readStructEnd();
					iprot.readMessageEnd();
					if (success == null)
						throw new ApplicationException(5,
								"getLocalService failed: unknown result");
					return success;
				}
				if (field.id != 0 || fieldType != 12) {
					ProtocolUtil.skip(iprot, fieldType);
				} else {
					success = new ServiceDescription();
					success.read(iprot);
				}
				iprot.readFieldEnd();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// The cast to T is erased at run time, so no ClassCastException occurs and the original
		// throwable propagates. At the call sites T is inferred as RuntimeException, which keeps
		// checked exceptions off the interface methods.
		throw (T) thrown;
	}

	/**
	 * Read by every method only after its request has been flushed.
	 */
	public final ThriftProtocol inputProtocol;
	/**
	 * Written by every method, and cast to BaseTransport through its transport field for each
	 * flush.
	 */
	public final ThriftProtocol outputProtocol;

	/**
	 * Holds the last sequence id sent. Starting from 0, the first call sends 1. The field is
	 * public and mutable, so a change made between calls shifts the next id.
	 */
	public int sequence;
}
