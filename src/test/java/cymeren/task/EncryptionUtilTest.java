/*
 * Compares EncryptionUtil.encodeBase64 with java.util.Base64's standard encoder on every prefix of
 * a fixed byte array.
 */
package cymeren.task;

import static org.junit.Assert.assertEquals;

import java.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EncryptionUtilTest {

    @Test
    public void base64MatchesTheStandardEncodingForEveryPadding() {
        byte[] data = {(byte) 0xfb, 0x10, 0x7f, (byte) 0x80, 0x01, (byte) 0xff, 0x3e};
        // Lengths 1 to 7 cover every remainder modulo 3. For example, 1 byte gives 4 characters
        // ending in "==", 2 bytes end in one "=", and 3 bytes need no padding.
        for (int length = 1; length <= data.length; length++) {
            byte[] part = java.util.Arrays.copyOf(data, length);
            assertEquals(Base64.getEncoder().encodeToString(part), EncryptionUtil.encodeBase64(part));
        }
    }
}
