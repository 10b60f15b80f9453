// Stand-in for Firebase encoders' JSON/proto EncoderBuilder (not served): keeps the encoder
// registered for each type.
package builders;

import java.util.HashMap;
import java.util.Map;

public final class EncoderBuilder implements encoders.EncoderConfig {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    public EncoderBuilder register(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
