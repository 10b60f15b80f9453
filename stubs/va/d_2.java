// Stand-in for Firebase encoders' ObjectEncoder (renamed va.d_2): writes one object's fields to a
// context.
package va;

import java.io.IOException;

public interface d_2 {
    void a(Object value, e_2 context) throws IOException;
}
