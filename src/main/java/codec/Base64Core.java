/*
 * Turns up to three input bytes into Base64 characters by packing them into a 24-bit int and
 * cutting that int into 6-bit alphabet indices.
 */
package codec;

/** The block step of Base64 encoding (standard alphabet, padding left to the caller). */
public final class Base64Core {
    private static final byte[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();

    private Base64Core() {
    }

    /** Encodes count (1 to 3) bytes of src from srcOffset into count + 1 characters of dest. */
    public static void encodeBlock(int srcOffset, int count, int destOffset, byte[] src, byte[] dest) {
        int bits = 0;
        for (int i = 0; i < 3; i++) {
            // Missing bytes count as zero; "Man" packs to 0x4D616E.
            bits = (bits << 8) | (i < count ? src[srcOffset + i] & 0xff : 0);
        }
        for (int i = 0; i <= count; i++) {
            // The indices come from bits 23-18, 17-12, 11-6 and 5-0: 0x4D616E gives 19, 22, 5, 46,
            // that is "TWFu", while "M" alone with count 1 gives only "TQ".
            dest[destOffset + i] = ALPHABET[(bits >> (18 - 6 * i)) & 0x3f];
        }
    }
}
