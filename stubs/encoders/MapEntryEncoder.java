// Stand-in for Firebase encoders-proto's object encoders, merged and told apart by kind: 1 writes a
// map entry as a message of key (field 1) and value (field 2).
package encoders;

import java.io.IOException;
import java.util.Map;

import encoding.proto.ProtobufDataEncoder;

public final class MapEntryEncoder implements encoders.ObjectEncoder {
    public MapEntryEncoder(int kind) {
    }

    @Override
    public void a(Object value, encoders.ObjectEncoderContext context) throws IOException {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
        context.g(ProtobufDataEncoder.keyField, entry.getKey());
        context.g(ProtobufDataEncoder.valueField, entry.getValue());
    }
}
