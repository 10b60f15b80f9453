/*
 * Client for a request–reply protocol: each public method sends one named call on outputProtocol
 * and then reads that call's reply from inputProtocol before it returns. Every method takes the
 * same path: pre-increment sequenceId, write a header of type 1 carrying the call name, write the
 * arguments, end the message, call c() on the output transport, then read the reply header. A
 * reply of type 3 becomes a thrown ApplicationException, a reply with a different seqid becomes
 * code 4, and otherwise the reply body is decoded into a result or read and dropped. The two
 * protocols and the counter are shared by all calls, so one call must finish reading its reply
 * before the next one starts writing. Every throwable leaves through rethrow with its own type.
 */
package app.device.rpc;

import rpcprotocol.MessageHeader;

import rpcprotocol.ApplicationException;
import rpcprotocol.ServiceClient;
import rpcprotocol.FieldHeader;
import rpcprotocol.ListHeader;
import channel.BaseTransport;
import rpcprotocol.ThriftProtocol;
import rpcprotocol.ProtocolUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The only state is the two protocols and one counter. What a call sends therefore depends only on
 * its arguments and on sequenceId at that moment.
 */
public final class DiscoveryServiceClient implements ServiceClient, DeviceRegistry {
    /**
     * Holds the last sequence number sent. Each call pre-increments it, so the first request from
     * a new client carries 1, and a reply is accepted only if its seqid equals the value after
     * that increment. The field is public and has no guard, so a change from outside between a
     * request and its reply turns a matching reply into code 4. Past Integer.MAX_VALUE it wraps to
     * Integer.MIN_VALUE. Matching still works after the wrap because only equality is tested.
     */
    public int sequenceId;
    /**
     * Every reply is read from here, and only after the whole request, including the message end,
     * has been written to outputProtocol.
     */
    public final ThriftProtocol inputProtocol;
    /**
     * Every request is written here: the header, the argument fields and the message end, all
     * before the matching reply is read.
     */
    public final ThriftProtocol outputProtocol;

    /**
     * Stores both protocols as given. No method is called on either of them until a request method
     * runs.
     */
    public DiscoveryServiceClient(ThriftProtocol inputProtocol, ThriftProtocol outputProtocol) {
        this.inputProtocol = inputProtocol;
        this.outputProtocol = outputProtocol;
    }

    /**
     * Asks for one Device by id. This never returns null: if the reply holds no usable result, an
     * ApplicationException with code 5 is thrown instead.
     */
    @Override
    public final Device getDevice(String id) {
        // Holds the value taken from the current field before it is copied into result. For a
        // skipped field it is set to the earlier result, so skipping never erases a Device already
        // read.
        Device current;
        try {
            // The sequence number is incremented before it is written. If sequenceId was 7, this
            // request carries 8, and only a reply with seqid 8 passes the check below.
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "getDevice");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin();
            // With a null id no field is written at all, and the request still goes out as an
            // argument struct with no fields.
            if (id != null) {
                output.writeFieldBegin(ArgumentFields.DEVICE_ID_FIELD);
                output.writeString(id);
                output.writeFieldEnd();
            }
            // Ends the arguments through the shared helper. The c() call on the output transport
            // comes only after this, so the message is complete before anything is read back.
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            // The reply header supplies both type and seqid, and these two values choose among the
            // three branches below.
            MessageHeader response = input.readMessageBegin();
            // A reply whose type is 3 carries no result. An ApplicationException is built from the input and input.readMessageEnd()
            // is called before throwing it, the same call that ends every other reply path here.
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                // Reached only when the seqid matches. The result struct is read one field header
                // at a time until a header of type 0 appears.
                input.readStructBegin();
                // Stays null until a field with id 0 and type 12 has been read. A null here when
                // the struct ends turns into code 5.
                Device result = null;
                // The loop has no exit condition of its own. It leaves only through the return, or
                // through a throw from a read or from the code-5 path.
                while (true) {
                    FieldHeader field = input.readFieldBegin();
                    byte fieldType = field.type;
                    // Type 0 ends the fields. Both readStructEnd and readMessageEnd run before
                    // result is checked, so the whole reply is consumed even when code 5 follows.
                    if (fieldType == 0) {
                        input.readStructEnd();
                        input.readMessageEnd();
                        if (result != null) {
                            return result;
                        }
                        // Example: if the reply's only field has id 1 and type 12, it is skipped,
                        // result stays null, and this exception is thrown after the reply has been
                        // fully read.
                        throw new ApplicationException(5, "getDevice failed: unknown result");
                    }
                    // Only a field whose b is 0 and whose type is 12 becomes the result. Any other
                    // field is passed to ProtocolUtil.skip, and the result read so far is kept.
                    if (field.id != 0 || fieldType != 12) {
                        ProtocolUtil.skip(input, fieldType);
                        current = result;
                    } else {
                        // A fresh Device is read in place. If the reply carries two matching
                        // fields, the second one replaces the first, and the last one read is
                        // returned.
                        current = new Device();
                        current.read(input);
                    }
                    // This runs for skipped fields and decoded fields alike, closing the field
                    // before the next header is read.
                    input.readFieldEnd();
                    result = current;
                }
            } else {
                // Code 4 is thrown without reading the reply body or calling readMessageEnd.
                // Whatever follows that reply header stays unread on the input.
                throw new ApplicationException(4, "getDevice failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            // The catch takes every throwable, including the ApplicationException thrown above and any Error, and
            // passes it on unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void searchAll(CallbackService callbackService, List list, boolean enabled) {
        try {
            // This call name is what the header carries. The seqid written here is the value the
            // reply has to echo.
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "searchAll");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            // The three arguments are wrapped in SearchAllArgs and then written back out from its
            // fields. enabled is always written, and service and explorerIds only when they are
            // non-null.
            SearchAllArgs args = new SearchAllArgs(callbackService, list, enabled);
            output.writeStructBegin();
            // A null service leaves its field out entirely. Nothing is written in its place.
            if (args.service != null) {
                output.writeFieldBegin(SearchAllArgs.SERVICE_FIELD);
                args.service.write(output);
                output.writeFieldEnd();
            }
            // An empty list still writes the field, with a count of 0 and no elements. A null list
            // writes nothing.
            if (args.explorerIds != null) {
                output.writeFieldBegin(SearchAllArgs.EXPLORER_IDS_FIELD);
                // The count comes from size() before iterating, so the list must not change while
                // it is written. Element tag 11 is the tag that getAppId and getAvailableExplorers accept for
                // String values.
                output.writeListBegin(new ListHeader((byte) 11, args.explorerIds.size()));
                // Each element is cast to String as it is taken, so an element of another type
                // throws ClassCastException after the list header has already been written.
                for (String str : (List<String>) args.explorerIds) {
                    output.writeString(str);
                }
                output.writeListEnd();
                output.writeFieldEnd();
            }
            // enabled is a primitive, so this field is written on every call, even when the other
            // two fields are absent.
            output.writeFieldBegin(SearchAllArgs.ENABLED_FIELD);
            output.writeBool(args.enabled);
            output.writeFieldEnd();
            // The argument end is written inline here and in registerCallback, not through the
            // ProtocolUtil.writeArgsEnd helper the other calls use. A change to that helper does not reach these
            // two.
            output.writeFieldStop();
            output.writeStructEnd();
            output.writeMessageEnd();
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                // The reply body is read and discarded. Only the type == 3 check and the sequence
                // check affect the outcome of this call.
                new ProtocolScheme(21).read(input);
                input.readMessageEnd();
            } else {
                // A mismatched seqid leaves the reply body unread, just as in getDevice.
                throw new ApplicationException(4, "searchAll failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            // A failure while writing, before any reply is read, also leaves through here. By then
            // sequenceId has already been incremented, so the next call uses the following number.
            throw rethrow(throwable);
        }
    }

    @Override
    public final ArrayList getFilteredServices(SearchFilter filter) {
        ArrayList current;
        try {
            // Same request shape as getKnownDevices: one SearchFilter argument. It is written
            // under its own field constant and its own call name.
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "getFilteredServices");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin();
            // A null filter writes no field, and the filter's own write method encodes its
            // contents.
            if (filter != null) {
                output.writeFieldBegin(ArgumentFields.FILTER_FIELD);
                filter.write(output);
                output.writeFieldEnd();
            }
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                input.readStructBegin();
                // Null until a list field with id 0 arrives. An empty list read from the wire is
                // non-null, so it counts as a result and is returned.
                ArrayList result = null;
                while (true) {
                    FieldHeader field = input.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                        input.readStructEnd();
                        input.readMessageEnd();
                        if (result != null) {
                            return result;
                        }
                        throw new ApplicationException(5, "getFilteredServices failed: unknown result");
                    }
                    // The result field must have id 0 and type 15. A field with id 0 but another
                    // type, such as 12, is skipped, and the call then ends in code 5.
                    if (field.id != 0 || fieldType != 15) {
                        ProtocolUtil.skip(input, fieldType);
                        current = result;
                    } else {
                        // The header size sets both the initial capacity and how many elements are
                        // read. A size of 0 gives an empty list. A negative size makes the
                        // ArrayList constructor throw IllegalArgumentException, which the catch
                        // passes on.
                        ListHeader listHeader = input.readListBegin();
                        current = new ArrayList(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            // Each element is read into a new CallbackService, in wire order. The
                            // list keeps that order.
                            CallbackService service = new CallbackService();
                            service.read(input);
                            current.add(service);
                        }
                        input.readListEnd();
                    }
                    input.readFieldEnd();
                    result = current;
                }
            } else {
                throw new ApplicationException(4, "getFilteredServices failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            // ApplicationException codes 4 and 5 and any failure from the reads leave here with
            // their own types.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void deregisterService(CallbackService callbackService) {
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "deregisterService");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin();
            // A null service sends an argument struct with no fields, and the request is still
            // sent.
            if (callbackService != null) {
                output.writeFieldBegin(ArgumentFields.DEREGISTER_SERVICE_FIELD);
                callbackService.write(output);
                output.writeFieldEnd();
            }
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                // The reply body is handed to a ProtocolScheme built with 14 and is not kept. Only
                // the type and seqid checks decide whether the call succeeds.
                new ProtocolScheme(14).read(input);
                input.readMessageEnd();
            } else {
                throw new ApplicationException(4, "deregisterService failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void clearDiscoveredCache() {
        try {
            // The request carries no parameters. The body is written by a ProtocolScheme instead
            // of field by field.
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "clearDiscoveredCache");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            // The ProtocolScheme built with 10 writes the body. The message end follows here,
            // before c() is called on the output transport.
            new ProtocolScheme(10).write(output);
            output.writeMessageEnd();
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                // The reply body is read through a ProtocolScheme built with 11 and dropped.
                new ProtocolScheme(11).read(input);
                input.readMessageEnd();
            } else {
                throw new ApplicationException(4, "clearDiscoveredCache failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void cymerenConsumerInit(String id) {
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "cymerenConsumerInit");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin();
            // A null id means no field is written. A non-null id, including an empty one, is
            // written as a string under CONSUMER_ID_FIELD.
            if (id != null) {
                output.writeFieldBegin(ArgumentFields.CONSUMER_ID_FIELD);
                output.writeString(id);
                output.writeFieldEnd();
            }
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                // The reply body is read through ProtocolScheme(25) and dropped. The method
                // returns normally once readMessageEnd succeeds.
                new ProtocolScheme(25).read(input);
                input.readMessageEnd();
            } else {
                throw new ApplicationException(4, "cymerenConsumerInit failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void addRegistrarListener(DeviceCallback deviceCallback) {
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "addRegistrarListener");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin();
            // The callback writes itself under ADD_REGISTRAR_LISTENER_FIELD. With a null callback
            // the argument struct stays empty.
            if (deviceCallback != null) {
                output.writeFieldBegin(ArgumentFields.ADD_REGISTRAR_LISTENER_FIELD);
                deviceCallback.write(output);
                output.writeFieldEnd();
            }
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                // The reply body is read through ProtocolScheme(8) and dropped.
                new ProtocolScheme(8).read(input);
                input.readMessageEnd();
            } else {
                throw new ApplicationException(4, "addRegistrarListener failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void deregisterCallback(DeviceCallback deviceCallback) {
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "deregisterCallback");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin();
            // Same shape as addRegistrarListener, but the callback is written under
            // DEREGISTER_CALLBACK_FIELD and the reply goes to ProtocolScheme(12).
            if (deviceCallback != null) {
                output.writeFieldBegin(ArgumentFields.DEREGISTER_CALLBACK_FIELD);
                deviceCallback.write(output);
                output.writeFieldEnd();
            }
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                // The reply body is read and not kept, so a successful return tells the caller
                // only that a matching, non-exception reply arrived.
                new ProtocolScheme(12).read(input);
                input.readMessageEnd();
            } else {
                throw new ApplicationException(4, "deregisterCallback failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void removeRegistrarListener(DeviceCallback deviceCallback) {
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "removeRegistrarListener");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin();
            if (deviceCallback != null) {
                // The callback is written under LISTENER_FIELD. This is a different constant from
                // the one addRegistrarListener uses.
                output.writeFieldBegin(ArgumentFields.LISTENER_FIELD);
                deviceCallback.write(output);
                output.writeFieldEnd();
            }
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                // The reply body is read through ProtocolScheme(20) and dropped.
                new ProtocolScheme(20).read(input);
                input.readMessageEnd();
            } else {
                throw new ApplicationException(4, "removeRegistrarListener failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final List getServicesByDevice(Device device) {
        ArrayList current;
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "getServicesByDevice");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin();
            // A null device writes no field, and the request is still sent.
            if (device != null) {
                output.writeFieldBegin(ArgumentFields.DEVICE_FIELD);
                device.write(output);
                output.writeFieldEnd();
            }
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                input.readStructBegin();
                ArrayList result = null;
                while (true) {
                    FieldHeader field = input.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                        input.readStructEnd();
                        input.readMessageEnd();
                        if (result != null) {
                            return result;
                        }
                        throw new ApplicationException(5, "getServicesByDevice failed: unknown result");
                    }
                    // Only a list field with id 0 is decoded. Any later skipped field keeps the
                    // list already read, because current is set to result.
                    if (field.id != 0 || fieldType != 15) {
                        ProtocolUtil.skip(input, fieldType);
                        current = result;
                    } else {
                        ListHeader listHeader = input.readListBegin();
                        // Here the new list is built directly in result, and current is then set
                        // from it. The next line assigns result = current, so the outcome matches
                        // the other list readers.
                        result = new ArrayList(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            // Elements are read as CallbackService, the same element type as
                            // getFilteredServices and getLocalRegisteredServices.
                            CallbackService service = new CallbackService();
                            service.read(input);
                            result.add(service);
                        }
                        input.readListEnd();
                        current = result;
                    }
                    input.readFieldEnd();
                    result = current;
                }
            } else {
                throw new ApplicationException(4, "getServicesByDevice failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final ArrayList getAllServices() {
        ArrayList current;
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "getAllServices");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            // A request with no parameters. Its body is written by ProtocolScheme(15).
            new ProtocolScheme(15).write(output);
            output.writeMessageEnd();
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                input.readStructBegin();
                ArrayList result = null;
                while (true) {
                    FieldHeader field = input.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                        input.readStructEnd();
                        input.readMessageEnd();
                        if (result != null) {
                            return result;
                        }
                        throw new ApplicationException(5, "getAllServices failed: unknown result");
                    }
                    // The first field with id 0 and type 15 supplies the list. Two such fields
                    // mean the second list replaces the first.
                    if (field.id != 0 || fieldType != 15) {
                        ProtocolUtil.skip(input, fieldType);
                        current = result;
                    } else {
                        ListHeader listHeader = input.readListBegin();
                        // Here the elements are DeviceServices, not CallbackService. Each one is
                        // read in order and appended.
                        ArrayList services = new ArrayList(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            DeviceServices deviceServices = new DeviceServices();
                            deviceServices.read(input);
                            services.add(deviceServices);
                        }
                        input.readListEnd();
                        current = services;
                    }
                    input.readFieldEnd();
                    result = current;
                }
            } else {
                throw new ApplicationException(4, "getAllServices failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sends getDevicesAndAllExplorerRoutes. It reads the same DeviceServices element type as
     * getAllServices, but under its own call name.
     */
    @Override
    public final ArrayList getDevicesAndAllExplorerRoutes() {
        ArrayList current;
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "getDevicesAndAllExplorerRoutes");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            // The body is written by ProtocolScheme(17). Apart from the call name and this scheme,
            // the request matches getAllServices.
            new ProtocolScheme(17).write(output);
            output.writeMessageEnd();
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                input.readStructBegin();
                ArrayList result = null;
                while (true) {
                    FieldHeader field = input.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                        input.readStructEnd();
                        input.readMessageEnd();
                        if (result != null) {
                            return result;
                        }
                        throw new ApplicationException(5, "getDevicesAndAllExplorerRoutes failed: unknown result");
                    }
                    if (field.id != 0 || fieldType != 15) {
                        ProtocolUtil.skip(input, fieldType);
                        current = result;
                    } else {
                        ListHeader listHeader = input.readListBegin();
                        // An empty list on the wire is returned as an empty ArrayList, not as code
                        // 5.
                        current = new ArrayList(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            DeviceServices deviceServices = new DeviceServices();
                            deviceServices.read(input);
                            current.add(deviceServices);
                        }
                        input.readListEnd();
                    }
                    input.readFieldEnd();
                    result = current;
                }
            } else {
                throw new ApplicationException(4, "getDevicesAndAllExplorerRoutes failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sends getConnectionInfo with id under ArgumentFields.GET_CONNECTION_INFO_FIELD and returns the ConnectionInfo from the reply,
     * never null.
     */
    @Override
    public final ConnectionInfo getConnectionInfo(String id) {
        ConnectionInfo current;
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "getConnectionInfo");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin();
            // A null id sends no field, and the reply is still required to carry a ConnectionInfo.
            if (id != null) {
                output.writeFieldBegin(ArgumentFields.GET_CONNECTION_INFO_FIELD);
                output.writeString(id);
                output.writeFieldEnd();
            }
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                input.readStructBegin();
                ConnectionInfo result = null;
                while (true) {
                    FieldHeader field = input.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                        input.readStructEnd();
                        input.readMessageEnd();
                        if (result != null) {
                            return result;
                        }
                        throw new ApplicationException(5, "getConnectionInfo failed: unknown result");
                    }
                    // The result must be a field with id 0 and type 12. A field with any other id
                    // or type is skipped and the previous result is kept.
                    if (field.id != 0 || fieldType != 12) {
                        ProtocolUtil.skip(input, fieldType);
                        current = result;
                    } else {
                        // A new ConnectionInfo is filled by its own read method. A later matching
                        // field would replace it.
                        current = new ConnectionInfo();
                        current.read(input);
                    }
                    input.readFieldEnd();
                    result = current;
                }
            } else {
                throw new ApplicationException(4, "getConnectionInfo failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sends getConnectionInfo2 with id under ArgumentFields.GET_CONNECTION_INFO2_FIELD. The reply is handled exactly as in
     * getConnectionInfo.
     */
    @Override
    public final ConnectionInfo getConnectionInfo2(String id) {
        ConnectionInfo current;
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "getConnectionInfo2");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin();
            // Only the field constant and the call name differ from getConnectionInfo. The id is
            // written the same way.
            if (id != null) {
                output.writeFieldBegin(ArgumentFields.GET_CONNECTION_INFO2_FIELD);
                output.writeString(id);
                output.writeFieldEnd();
            }
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                input.readStructBegin();
                ConnectionInfo result = null;
                while (true) {
                    FieldHeader field = input.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                        input.readStructEnd();
                        input.readMessageEnd();
                        if (result != null) {
                            return result;
                        }
                        throw new ApplicationException(5, "getConnectionInfo2 failed: unknown result");
                    }
                    // The same acceptance rule applies: id 0 and type 12, with everything else
                    // skipped.
                    if (field.id != 0 || fieldType != 12) {
                        ProtocolUtil.skip(input, fieldType);
                        current = result;
                    } else {
                        current = new ConnectionInfo();
                        current.read(input);
                    }
                    input.readFieldEnd();
                    result = current;
                }
            } else {
                throw new ApplicationException(4, "getConnectionInfo2 failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final String getAppId(String id) {
        String current;
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "getAppId");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin();
            // A null id writes no field, and the request is still sent.
            if (id != null) {
                output.writeFieldBegin(ArgumentFields.GET_APP_ID_FIELD);
                output.writeString(id);
                output.writeFieldEnd();
            }
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                input.readStructBegin();
                String result = null;
                while (true) {
                    FieldHeader field = input.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                        input.readStructEnd();
                        input.readMessageEnd();
                        // An empty string is non-null, so it is returned and not treated as a
                        // missing result.
                        if (result != null) {
                            return result;
                        }
                        throw new ApplicationException(5, "getAppId failed: unknown result");
                    }
                    // A field with id 0 and type 11 is read directly with readString. No struct
                    // object is involved.
                    if (field.id != 0 || fieldType != 11) {
                        ProtocolUtil.skip(input, fieldType);
                        current = result;
                    } else {
                        // A second field with id 0 and type 11 replaces the first string, so the
                        // last one read is returned.
                        current = input.readString();
                    }
                    input.readFieldEnd();
                    result = current;
                }
            } else {
                throw new ApplicationException(4, "getAppId failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void setDiscoverable(int timeout, List explorerIds, boolean discoverable) {
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "setDiscoverable");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            // The three parameters go into BatchRequest and are written back from its fields.
            // discoverable and timeout are always written.
            BatchRequest batchRequest = new BatchRequest(timeout, explorerIds, discoverable);
            output.writeStructBegin();
            // The order on the wire is discoverable, then timeout, then the ids, which is not the
            // parameter order.
            output.writeFieldBegin(BatchRequest.DISCOVERABLE_FIELD);
            output.writeBool(batchRequest.discoverable);
            output.writeFieldEnd();
            output.writeFieldBegin(BatchRequest.TIMEOUT_FIELD);
            // timeout is written as a 32-bit int exactly as given. Zero and negative values are
            // sent unchanged.
            output.writeI32(batchRequest.timeout);
            output.writeFieldEnd();
            // A null list leaves the field out. An empty list writes the field with a count of 0.
            if (batchRequest.explorerIds != null) {
                output.writeFieldBegin(BatchRequest.EXPLORER_IDS_FIELD);
                output.writeListBegin(new ListHeader((byte) 11, batchRequest.explorerIds.size()));
                for (String str : (List<String>) batchRequest.explorerIds) {
                    output.writeString(str);
                }
                output.writeListEnd();
                output.writeFieldEnd();
            }
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                // The reply body is read through ProtocolScheme(23) and dropped.
                new ProtocolScheme(23).read(input);
                input.readMessageEnd();
            } else {
                throw new ApplicationException(4, "setDiscoverable failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void removeAll(List list) {
        try {
            // This method sends a message named verifyConnectivity. The seqid check and the code-4
            // text use the same name.
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "verifyConnectivity");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin();
            if (list != null) {
                output.writeFieldBegin(ArgumentFields.DEVICES_FIELD);
                // Elements are tagged 12, and the count comes from list.size() before iterating,
                // so the list must not change while it is written.
                output.writeListBegin(new ListHeader((byte) 12, list.size()));
                // Each element is cast to Device and writes itself. An element of another type
                // throws ClassCastException, which the catch passes on.
                for (Device device : (List<Device>) list) {
                    device.write(output);
                }
                output.writeListEnd();
                output.writeFieldEnd();
            }
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                // The reply body is read through ProtocolScheme(24) and dropped.
                new ProtocolScheme(24).read(input);
                input.readMessageEnd();
            } else {
                throw new ApplicationException(4, "verifyConnectivity failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void cancelSearch(ArrayList ids) {
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "cancelSearch");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin();
            if (ids != null) {
                output.writeFieldBegin(ArgumentFields.CANCEL_SEARCH_IDS_FIELD);
                // The ids are written as a list of elements tagged 11, with the count taken from
                // ids.size().
                output.writeListBegin(new ListHeader((byte) 11, ids.size()));
                // An explicit Iterator walks the list in order. Each element is cast to String as
                // it is written.
                Iterator it = ids.iterator();
                while (it.hasNext()) {
                    output.writeString((String) it.next());
                }
                output.writeListEnd();
                output.writeFieldEnd();
            }
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                // The reply body is read through ProtocolScheme(9) and dropped.
                new ProtocolScheme(9).read(input);
                input.readMessageEnd();
            } else {
                throw new ApplicationException(4, "cancelSearch failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sends getAvailableExplorers. The request has no arguments, and each list element is read as
     * a String by input.readString().
     */
    @Override
    public final ArrayList getAvailableExplorers() {
        ArrayList current;
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "getAvailableExplorers");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            // The request has no arguments. Its body is written by ProtocolScheme(16).
            new ProtocolScheme(16).write(output);
            output.writeMessageEnd();
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                input.readStructBegin();
                ArrayList result = null;
                while (true) {
                    FieldHeader field = input.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                        input.readStructEnd();
                        input.readMessageEnd();
                        if (result != null) {
                            return result;
                        }
                        throw new ApplicationException(5, "getAvailableExplorers failed: unknown result");
                    }
                    // The list must arrive in field 0 with type 15. The element tag inside the
                    // list header is not checked before each element is read as a string.
                    if (field.id != 0 || fieldType != 15) {
                        ProtocolUtil.skip(input, fieldType);
                        current = result;
                    } else {
                        ListHeader listHeader = input.readListBegin();
                        current = new ArrayList(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            // Elements are added in wire order, so the returned list keeps the
                            // order the reply sent them in.
                            current.add(input.readString());
                        }
                        input.readListEnd();
                    }
                    input.readFieldEnd();
                    result = current;
                }
            } else {
                throw new ApplicationException(4, "getAvailableExplorers failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final DeviceCallback registerCallback(String id, String name, int timeout, short version, int flags) {
        DeviceCallback current;
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "registerCallback");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            // The five parameters go into DeviceDescriptor and are written back from its fields.
            // Which parameter lands in which field is decided by that constructor.
            DeviceDescriptor deviceDescriptor = new DeviceDescriptor(id, name, timeout, version, flags);
            output.writeStructBegin();
            // name and type are written only when they are non-null. A null in either one just
            // leaves out that field.
            if (deviceDescriptor.name != null) {
                output.writeFieldBegin(DeviceDescriptor.NAME_FIELD_DESC);
                output.writeString(deviceDescriptor.name);
                output.writeFieldEnd();
            }
            if (deviceDescriptor.type != null) {
                output.writeFieldBegin(DeviceDescriptor.TYPE_FIELD_DESC);
                output.writeString(deviceDescriptor.type);
                output.writeFieldEnd();
            }
            // count, size and flags are primitives and are always written. size goes out through
            // writeI16 as a 16-bit value, and the other two as 32-bit values.
            output.writeFieldBegin(DeviceDescriptor.COUNT_FIELD_DESC);
            output.writeI32(deviceDescriptor.count);
            output.writeFieldEnd();
            output.writeFieldBegin(DeviceDescriptor.SIZE_FIELD_DESC);
            output.writeI16(deviceDescriptor.size);
            output.writeFieldEnd();
            output.writeFieldBegin(DeviceDescriptor.FLAGS_FIELD_DESC);
            output.writeI32(deviceDescriptor.flags);
            output.writeFieldEnd();
            // The stop marker comes after the last field, followed by the struct end and the
            // message end.
            output.writeFieldStop();
            output.writeStructEnd();
            output.writeMessageEnd();
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                input.readStructBegin();
                DeviceCallback result = null;
                while (true) {
                    FieldHeader field = input.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                        input.readStructEnd();
                        input.readMessageEnd();
                        if (result != null) {
                            return result;
                        }
                        throw new ApplicationException(5, "registerCallback failed: unknown result");
                    }
                    if (field.id != 0 || fieldType != 12) {
                        ProtocolUtil.skip(input, fieldType);
                        current = result;
                    } else {
                        // A DeviceCallback with id 0 and type 12 is the result. The method never
                        // returns null: a reply without such a field ends in code 5.
                        current = new DeviceCallback();
                        current.read(input);
                    }
                    input.readFieldEnd();
                    result = current;
                }
            } else {
                throw new ApplicationException(4, "registerCallback failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final CallbackService registerService(CallbackService callbackService, List list) {
        CallbackService current;
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "registerService");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin();
            // The service is written first and the explorer ids second. Either one is left out
            // when it is null.
            if (callbackService != null) {
                output.writeFieldBegin(RegisterServiceArgs.SERVICE_FIELD);
                callbackService.write(output);
                output.writeFieldEnd();
            }
            if (list != null) {
                output.writeFieldBegin(RegisterServiceArgs.EXPLORER_IDS_FIELD);
                // The count comes from list.size() before iterating, so the list must not change
                // while it is being written.
                output.writeListBegin(new ListHeader((byte) 11, list.size()));
                for (String str : (List<String>) list) {
                    output.writeString(str);
                }
                output.writeListEnd();
                output.writeFieldEnd();
            }
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                input.readStructBegin();
                CallbackService result = null;
                while (true) {
                    FieldHeader field = input.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                        input.readStructEnd();
                        input.readMessageEnd();
                        if (result != null) {
                            return result;
                        }
                        throw new ApplicationException(5, "registerService failed: unknown result");
                    }
                    // The returned CallbackService is the one the reply carries, decoded into a
                    // new object, not the argument that was passed in.
                    if (field.id != 0 || fieldType != 12) {
                        ProtocolUtil.skip(input, fieldType);
                        current = result;
                    } else {
                        current = new CallbackService();
                        current.read(input);
                    }
                    input.readFieldEnd();
                    result = current;
                }
            } else {
                throw new ApplicationException(4, "registerService failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final ArrayList getKnownDevices(SearchFilter filter) {
        ArrayList current;
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "getKnownDevices");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin();
            if (filter != null) {
                // The filter is written under KNOWN_DEVICES_FILTER_FIELD, which is a separate
                // constant from the one getFilteredServices uses.
                output.writeFieldBegin(ArgumentFields.KNOWN_DEVICES_FILTER_FIELD);
                filter.write(output);
                output.writeFieldEnd();
            }
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                input.readStructBegin();
                ArrayList result = null;
                while (true) {
                    FieldHeader field = input.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                        input.readStructEnd();
                        input.readMessageEnd();
                        if (result != null) {
                            return result;
                        }
                        throw new ApplicationException(5, "getKnownDevices failed: unknown result");
                    }
                    if (field.id != 0 || fieldType != 15) {
                        ProtocolUtil.skip(input, fieldType);
                        current = result;
                    } else {
                        // Here the elements are Device objects. The header size sets how many are
                        // read, and a size of 0 returns an empty list.
                        ListHeader listHeader = input.readListBegin();
                        current = new ArrayList(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            Device device = new Device();
                            device.read(input);
                            current.add(device);
                        }
                        input.readListEnd();
                    }
                    input.readFieldEnd();
                    result = current;
                }
            } else {
                throw new ApplicationException(4, "getKnownDevices failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void search(CallbackService callbackService, List list) {
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "search");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin();
            if (callbackService != null) {
                // Same argument shape as registerService and registerDataExporter: a service and a
                // list of strings, each one optional.
                output.writeFieldBegin(SearchArgs.SERVICE_FIELD);
                callbackService.write(output);
                output.writeFieldEnd();
            }
            if (list != null) {
                output.writeFieldBegin(SearchArgs.EXPLORER_IDS_FIELD);
                // Each id is written as an element tagged 11. A null list leaves the whole field
                // out.
                output.writeListBegin(new ListHeader((byte) 11, list.size()));
                for (String str : (List<String>) list) {
                    output.writeString(str);
                }
                output.writeListEnd();
                output.writeFieldEnd();
            }
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                // The reply body is read through ProtocolScheme(22) and dropped.
                new ProtocolScheme(22).read(input);
                input.readMessageEnd();
            } else {
                throw new ApplicationException(4, "search failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final ArrayList getLocalRegisteredServices() {
        ArrayList current;
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "getLocalRegisteredServices");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            // The request has no arguments. Its body is written by ProtocolScheme(18).
            new ProtocolScheme(18).write(output);
            output.writeMessageEnd();
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                input.readStructBegin();
                ArrayList result = null;
                while (true) {
                    FieldHeader field = input.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                        input.readStructEnd();
                        input.readMessageEnd();
                        if (result != null) {
                            return result;
                        }
                        throw new ApplicationException(5, "getLocalRegisteredServices failed: unknown result");
                    }
                    if (field.id != 0 || fieldType != 15) {
                        ProtocolUtil.skip(input, fieldType);
                        current = result;
                    } else {
                        // Elements are read as CallbackService. As in the other list readers, a
                        // list field appearing twice leaves the second list as the result.
                        ListHeader listHeader = input.readListBegin();
                        current = new ArrayList(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            CallbackService service = new CallbackService();
                            service.read(input);
                            current.add(service);
                        }
                        input.readListEnd();
                    }
                    input.readFieldEnd();
                    result = current;
                }
            } else {
                throw new ApplicationException(4, "getLocalRegisteredServices failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sends deregisterDataExporter with the service under ArgumentFields.DEREGISTER_DATA_EXPORTER_FIELD.
     */
    @Override
    public final void deregisterDataExporter(CallbackService callbackService) {
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "deregisterDataExporter");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin();
            // A null service writes no field, and the request is still sent.
            if (callbackService != null) {
                output.writeFieldBegin(ArgumentFields.DEREGISTER_DATA_EXPORTER_FIELD);
                callbackService.write(output);
                output.writeFieldEnd();
            }
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                // The reply body is read through ProtocolScheme(13) and dropped.
                new ProtocolScheme(13).read(input);
                input.readMessageEnd();
            } else {
                throw new ApplicationException(4, "deregisterDataExporter failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void registerDataExporter(CallbackService callbackService, List list) {
        try {
            MessageHeader message = new MessageHeader((byte) 1, ++this.sequenceId, "registerDataExporter");
            ThriftProtocol output = this.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin();
            if (callbackService != null) {
                // The service and the ids are written under RegisterDataExporterArgs constants,
                // which are separate from the ones registerService and search use.
                output.writeFieldBegin(RegisterDataExporterArgs.SERVICE_FIELD);
                callbackService.write(output);
                output.writeFieldEnd();
            }
            if (list != null) {
                output.writeFieldBegin(RegisterDataExporterArgs.EXPLORER_IDS_FIELD);
                // The list count is written before the elements and comes from list.size().
                output.writeListBegin(new ListHeader((byte) 11, list.size()));
                for (String str : (List<String>) list) {
                    output.writeString(str);
                }
                output.writeListEnd();
                output.writeFieldEnd();
            }
            rpcprotocol.ProtocolUtil.writeArgsEnd(output);
            ((BaseTransport) output.transport).c();
            ThriftProtocol input = this.inputProtocol;
            MessageHeader response = input.readMessageBegin();
            if (response.type == 3) {
                ApplicationException exception = ApplicationException.readException(input);
                input.readMessageEnd();
                throw exception;
            } else if (response.seqid == this.sequenceId) {
                // The reply body is read through ProtocolScheme(19) and dropped. The method
                // returns with nothing once readMessageEnd succeeds.
                new ProtocolScheme(19).read(input);
                input.readMessageEnd();
            } else {
                throw new ApplicationException(4, "registerDataExporter failed: out of sequence response");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast performs no check, and the original object is
        // thrown with its own type. Because the declared return type is RuntimeException, callers
        // can write throw rethrow(...) and the compiler treats that path as ending. That outer
        // throw never runs, since this line always throws first.
        throw (T) thrown;
    }
}
