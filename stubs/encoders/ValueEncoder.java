// Stand-in for Firebase encoders' ValueEncoder: writes a value as one primitive.
package encoders;

import java.io.IOException;

public interface ValueEncoder {
    void a(Object value, ValueEncoderContext context) throws IOException;
}
