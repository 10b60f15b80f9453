// Stand-in for Firebase encoders' ObjectEncoder: writes one object's fields to a
// context.
package encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void a(Object value, ObjectEncoderContext context) throws IOException;
}
