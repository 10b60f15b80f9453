/*
 * Declares the read and write calls a protocol implementation provides. They come as begin and end
 * pairs around messages, structs, fields, maps and lists, with scalar reads and writes between
 * them. Writers nest them in Thrift's order: message begin, struct begin, each field's begin and
 * end, a field stop, struct end, message end; readers follow the same order. Reads cover more
 * types than writes: sets, bytes, doubles and binary have read calls only.
 */
package codec;

import rpcprotocol.MessageHeader;
import org.apache.thrift.TException;
import rpcprotocol.FieldHeader;
import rpcprotocol.ListHeader;
import rpcprotocol.MapHeader;
import schema.StructHeader;

/**
 * Thrift's TProtocol as an abstract base in the old shape that protocol implementations such as
 * HeaderProtocol override.
 */
public abstract class TProtocol {
    public final int kind;
    public final Object transport;

    public TProtocol(int kind, Object transport) {
        this.kind = kind;
        this.transport = transport;
    }

    public abstract void writeMessageBegin(MessageHeader message) throws TException;

    public abstract void writeMessageEnd() throws TException;

    public abstract void writeStructBegin() throws TException;

    public abstract void writeStructEnd() throws TException;

    public abstract void writeFieldBegin(FieldHeader field) throws TException;

    public abstract void writeFieldEnd() throws TException;

    /**
     * Marks the end of a struct's fields; it comes after the last writeFieldEnd and before
     * writeStructEnd.
     */
    public abstract void writeFieldStop() throws TException;

    public abstract void writeMapBegin(MapHeader map) throws TException;

    public abstract void writeMapEnd() throws TException;

    public abstract void writeListBegin(ListHeader list) throws TException;

    public abstract void writeListEnd() throws TException;

    public abstract void writeBool(boolean b) throws TException;

    public abstract void writeI16(short i16) throws TException;

    public abstract void writeI32(int i32) throws TException;

    public abstract void writeI64(long i64) throws TException;

    public abstract void writeString(String str) throws TException;

    public abstract MessageHeader readMessageBegin() throws TException;

    public abstract void readMessageEnd() throws TException;

    public abstract StructHeader readStructBegin() throws TException;

    public abstract void readStructEnd() throws TException;

    /**
     * Readers call this in a loop; a header of Thrift's STOP type ends the struct and gets no
     * readFieldEnd.
     */
    public abstract FieldHeader readFieldBegin() throws TException;

    public abstract void readFieldEnd() throws TException;

    /**
     * The returned header gives the key and value types and the entry count; the caller reads that
     * many pairs and then calls readMapEnd.
     */
    public abstract MapHeader readMapBegin() throws TException;

    public abstract void readMapEnd() throws TException;

    public abstract ListHeader readListBegin() throws TException;

    public abstract void readListEnd() throws TException;

    /**
     * Returns a ListHeader, so a set's header is read the same way as a list's.
     */
    public abstract ListHeader readSetBegin() throws TException;

    public abstract void readSetEnd() throws TException;

    public abstract boolean readBool() throws TException;

    public abstract byte readByte() throws TException;

    public abstract short readI16() throws TException;

    public abstract int readI32() throws TException;

    public abstract long readI64() throws TException;

    public abstract double readDouble() throws TException;

    public abstract byte[] readBinary() throws TException;

    public abstract String readString() throws TException;
}
