// Stand-in for Firebase encoders' ObjectEncoderContext: adds one field's value.
package encoders;

import java.io.IOException;

/**
 * Unlike Firebase's ObjectEncoderContext, this stub has no float overload and no overloads that
 * take a plain string field name.
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext a(FieldDescriptor field, boolean value) throws IOException;

    ObjectEncoderContext b(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext c(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext e(FieldDescriptor field, double value) throws IOException;

    ObjectEncoderContext g(FieldDescriptor field, Object value) throws IOException;
}
