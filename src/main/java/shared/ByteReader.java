/*
 * Assembles small unsigned little-endian integers from a byte array.
 */
package shared;

/** Little-endian reads of AppBridge.reduceScalar: readIntLe takes 3 bytes, readLongLe 4. */
public final class ByteReader {
    private ByteReader() {
    }

    /**
     * Bytes are read lowest first and unsigned: {0x01, 0x02, 0x03} gives 0x030201 = 197121. The
     * result is never negative, and offset+2 must lie within the array.
     */
    public static int readIntLe(byte[] in, int offset) {
        return (in[offset] & 0xff) | (in[offset + 1] & 0xff) << 8 | (in[offset + 2] & 0xff) << 16;
    }

    /**
     * The fourth byte is widened to long before the shift, so it stays unsigned: {1, 2, 3, 0xFF}
     * gives 0xFF030201.
     */
    public static long readLongLe(byte[] in, int offset) {
        return readIntLe(in, offset) | (long) (in[offset + 3] & 0xff) << 24;
    }
}
