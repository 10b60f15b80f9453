// Stand-in for Firebase encoders' FieldDescriptor: a field name and its properties,
// keyed by annotation type (the protobuf encoder reads the Protobuf one).
package encoders;

import com.google.android.gms.internal.cast.e_2;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String a;
    public final Map<Class<?>, Object> b;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.a = name;
        this.b = Collections.unmodifiableMap(properties);
    }

    /** A builder of the descriptor of the field with this name. */
    public static e_2 a(String name) {
        return new e_2(name);
    }
}
