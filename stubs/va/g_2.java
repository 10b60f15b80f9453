// Stand-in for Firebase encoders' ValueEncoderContext (renamed va.g_2).
package va;

import java.io.IOException;

public interface g_2 {
    g_2 d(String value) throws IOException;

    g_2 f(boolean value) throws IOException;
}
