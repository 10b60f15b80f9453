// Stand-in for the measurement SDK's protobuf-lite CodedOutputStream (renamed v5_2), writing to a
// byte array: w0 a tag, x0 an unsigned varint32, v0 an int32 varint (negatives in ten bytes), u0 a
// varint64, t0/r0 little-endian fixed32/fixed64, Y one byte, e0 length-prefixed bytes; i is the
// writer that nested messages are written through.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;

public final class v5_2 {
    public Object i;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    public void w0(int fieldNumber, int wireType) {
        x0(fieldNumber << 3 | wireType);
    }

    public void x0(int value) {
        u0(value & 0xffffffffL);
    }

    public void v0(int value) {
        u0(value);
    }

    public void u0(long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) value & 0x7f | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    public void t0(int value) {
        for (int shift = 0; shift < 32; shift += 8) {
            out.write(value >>> shift);
        }
    }

    public void r0(long value) {
        for (int shift = 0; shift < 64; shift += 8) {
            out.write((int) (value >>> shift));
        }
    }

    public void Y(byte value) {
        out.write(value);
    }

    public void e0(t5_2 value) {
        x0(value.bytes.length);
        out.write(value.bytes, 0, value.bytes.length);
    }
}
