// Stand-in for Firebase encoders' ValueEncoderContext.
package encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext d(String value) throws IOException;

    ValueEncoderContext f(boolean value) throws IOException;
}
