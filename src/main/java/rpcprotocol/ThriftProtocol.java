/*
 * Forwards every read and write to the wrapped libthrift protocol and turns each failure into a
 * checked rpcprotocol.ProtocolException. Writes take this package's header objects and convert
 * them to libthrift's TMessage, TMap and TList, while a FieldHeader is already a TField; reads
 * convert back the other way. Every call goes through call, or through step when there is no
 * result, so errors are translated in one place. Callers must keep the encoding's order: message
 * begin, struct begin, each field begun and ended, field stop, struct end, message end.
 */
package rpcprotocol;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TTransport;

/**
 * Thrift's TProtocol, over a real protocol of libthrift (binary, compact ...), under the readable
 * names and the one-letter names of the generated code. Errors come out as rpcprotocol.ProtocolException.
 */
public class ThriftProtocol {
    /**
     * writeStructBegin takes no name, so one empty TStruct is shared by every struct written and
     * is never changed.
     */
    private static final TStruct ANONYMOUS = new TStruct();

    public final org.apache.thrift.protocol.TProtocol real;
    /**
     * Taken from the wrapped protocol once, at construction, so it is the same transport the
     * protocol reads and writes.
     */
    public final TTransport transport;

    public ThriftProtocol(org.apache.thrift.protocol.TProtocol real) {
        this.real = real;
        this.transport = real.getTransport();
    }

    public interface Call<T> {
        T run() throws TException;
    }

    /**
     * Runs one libthrift operation and returns its value. A ProtocolException raised inside is
     * rethrown as it is, so it is never wrapped twice; any other TException becomes a
     * ProtocolException with it as cause. Unchecked exceptions pass through untouched.
     */
    public static <T> T call(Call<T> call) throws ProtocolException {
        try {
            return call.run();
        } catch (ProtocolException e) {
            throw e;
        } catch (TException e) {
            throw new ProtocolException(e);
        }
    }

    private interface Step {
        void run() throws TException;
    }

    /**
     * Adapts an operation without a result to call by returning null, so void operations share the
     * same error translation.
     */
    private static void step(Step step) throws ProtocolException {
        call(() -> {
            step.run();
            return null;
        });
    }

    public final void writeMessageBegin(MessageHeader message) throws ProtocolException {
        // Copies the header into a new TMessage in libthrift's argument order: name, type,
        // sequence id.
        step(() -> real.writeMessageBegin(new TMessage(message.name, message.type, message.seqid)));
    }

    public final void writeMessageEnd() throws ProtocolException {
        step(real::writeMessageEnd);
    }

    public final void writeStructBegin() throws ProtocolException {
        step(() -> real.writeStructBegin(ANONYMOUS));
    }

    public final void writeStructEnd() throws ProtocolException {
        step(real::writeStructEnd);
    }

    public final void writeFieldBegin(FieldHeader field) throws ProtocolException {
        // FieldHeader extends TField, so it goes to libthrift without conversion.
        step(() -> real.writeFieldBegin(field));
    }

    public final void writeFieldEnd() throws ProtocolException {
        step(real::writeFieldEnd);
    }

    public final void writeFieldStop() throws ProtocolException {
        step(real::writeFieldStop);
    }

    public final void writeMapBegin(MapHeader map) throws ProtocolException {
        // size must equal the number of key-value pairs written next, since a reader takes the
        // count from this header to know how many entries follow.
        step(() -> real.writeMapBegin(new TMap(map.keyType, map.valueType, map.size)));
    }

    public final void writeMapEnd() throws ProtocolException {
        step(real::writeMapEnd);
    }

    public final void writeListBegin(ListHeader list) throws ProtocolException {
        // As with maps, size must match the number of elements written next.
        step(() -> real.writeListBegin(new TList(list.elemType, list.size)));
    }

    public final void writeListEnd() throws ProtocolException {
        step(real::writeListEnd);
    }

    public final void writeByte(byte b) throws ProtocolException {
        step(() -> real.writeByte(b));
    }

    public final void writeBool(boolean b) throws ProtocolException {
        step(() -> real.writeBool(b));
    }

    public final void writeI16(short i16) throws ProtocolException {
        step(() -> real.writeI16(i16));
    }

    public final void writeI32(int i32) throws ProtocolException {
        step(() -> real.writeI32(i32));
    }

    public final void writeString(String str) throws ProtocolException {
        step(() -> real.writeString(str));
    }

    public final MessageHeader readMessageBegin() throws ProtocolException {
        TMessage message = call(real::readMessageBegin);
        // Rebuilds the header with MessageHeader's own order, type then sequence id then name; the
        // caller uses type to tell a reply from an exception reply.
        return new MessageHeader(message.type, message.seqid, message.name);
    }

    public final void readMessageEnd() throws ProtocolException {
        step(real::readMessageEnd);
    }

    public final void readStructBegin() throws ProtocolException {
        step(real::readStructBegin);
    }

    public final void readStructEnd() throws ProtocolException {
        step(real::readStructEnd);
    }

    public final FieldHeader readFieldBegin() throws ProtocolException {
        TField field = call(real::readFieldBegin);
        // Only type and id are kept, and any name libthrift reports is dropped; a type of 0 means
        // stop, so the caller ends its field loop there.
        return new FieldHeader(field.type, field.id);
    }

    public final void readFieldEnd() throws ProtocolException {
        step(real::readFieldEnd);
    }

    public final MapHeader readMapBegin() throws ProtocolException {
        TMap map = call(real::readMapBegin);
        // size tells the caller how many key-value pairs to read before readMapEnd.
        return new MapHeader(map.keyType, map.valueType, map.size);
    }

    public final void readMapEnd() throws ProtocolException {
        step(real::readMapEnd);
    }

    public final ListHeader readListBegin() throws ProtocolException {
        // size tells the caller how many elements to read before readListEnd.
        TList list = call(real::readListBegin);
        return new ListHeader(list.elemType, list.size);
    }

    public final void readListEnd() throws ProtocolException {
        step(real::readListEnd);
    }

    public final boolean readBool() throws ProtocolException {
        // call returns a boxed value that is unboxed here; it is never null, since the libthrift
        // read returns a primitive.
        return call(real::readBool);
    }

    public final short readI16() throws ProtocolException {
        return call(real::readI16);
    }

    public final int readI32() throws ProtocolException {
        return call(real::readI32);
    }

    public final long readI64() throws ProtocolException {
        return call(real::readI64);
    }

    public final double readDouble() throws ProtocolException {
        return call(real::readDouble);
    }

    public final String readString() throws ProtocolException {
        return call(real::readString);
    }
}
