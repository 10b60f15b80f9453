// Stand-in for Firebase encoders' ValueEncoder (renamed va.f_2): writes a value as one primitive.
package va;

import java.io.IOException;

public interface f_2 {
    void a(Object value, g_2 context) throws IOException;
}
