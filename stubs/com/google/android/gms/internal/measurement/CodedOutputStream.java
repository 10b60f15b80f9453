// Stand-in for the measurement SDK's protobuf-lite CodedOutputStream, writing to a byte array:
// writeTag a tag, writeUInt32NoTag an unsigned varint32, writeInt32NoTag an int32 varint (negatives
// in ten bytes), writeUInt64NoTag a varint64, writeFixed32NoTag/writeFixed64NoTag little-endian
// fixed32/fixed64, write one byte, writeBytesNoTag length-prefixed bytes; wrapper is the writer that
// nested messages are written through.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;

public final class CodedOutputStream {
    public Object wrapper;
    /**
     * Grows as needed, so a write never runs out of room; the SDK's array-backed stream throws
     * once its array is full.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag(fieldNumber << 3 | wireType);
    }

    public void writeUInt32NoTag(int value) {
        writeUInt64NoTag(value & 0xffffffffL);
    }

    public void writeInt32NoTag(int value) {
        writeUInt64NoTag(value);
    }

    public void writeUInt64NoTag(long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) value & 0x7f | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    public void writeFixed32NoTag(int value) {
        for (int shift = 0; shift < 32; shift += 8) {
            out.write(value >>> shift);
        }
    }

    public void writeFixed64NoTag(long value) {
        for (int shift = 0; shift < 64; shift += 8) {
            out.write((int) (value >>> shift));
        }
    }

    public void write(byte value) {
        out.write(value);
    }

    public void writeBytesNoTag(ByteString value) {
        writeUInt32NoTag(value.bytes.length);
        out.write(value.bytes, 0, value.bytes.length);
    }
}
