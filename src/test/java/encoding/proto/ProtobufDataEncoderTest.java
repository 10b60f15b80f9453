/*
 * Encodes values of many kinds with ProtobufDataEncoder, then parses the bytes with
 * protobuf-java's UnknownFieldSet, which reads any valid wire data without a schema, to check the
 * wire form of each field number. A second test checks that an encoding exception is thrown in two
 * cases: for a descriptor built without the config, and for a second value given to a context that
 * already has one.
 */
package encoding.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.ads.yp0;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProtobufDataEncoderTest {
    /**
     * The helper sets the given tag and IntEncoding on a fresh config and builds a named
     * descriptor from it.
     */
    private static encoders.FieldDescriptor field(String name, int tag, IntEncoding encoding) {
        yp0 config = yp0.f();
        config.k = tag;
        config.intEncoding = encoding;
        return encoders.FieldDescriptor.a(name).m(config.e()).b();
    }

    /**
     * An empty type whose only encoding comes from the registered object encoder.
     */
    private static final class Inner {
    }

    @Test
    public void bytesParseWithProtobufJavaToTheSameValues() throws Exception {
        encoders.FieldDescriptor fixed = field("fixed", 1, IntEncoding.FIXED);
        Map<Class<?>, encoders.ObjectEncoder> objectEncoders = new HashMap<>();
        // Inner's encoder writes 7 under a FIXED descriptor, so the nested message must hold a
        // fixed32 7.
        objectEncoders.put(Inner.class, (value, ctx) -> ctx.c(fixed, 7));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtobufDataEncoder encoder = new ProtobufDataEncoder(out, objectEncoders, new HashMap<>(), null);

        encoder.c(field("id", 1, IntEncoding.DEFAULT), 150)
                .b(field("delta", 2, IntEncoding.SIGNED), -3L)
                .g(field("name", 3, IntEncoding.DEFAULT), "h\u00e9llo")
                .e(field("ratio", 4, IntEncoding.DEFAULT), 2.5d)
                .g(field("inner", 5, IntEncoding.DEFAULT), new Inner())
                .g(field("tags", 6, IntEncoding.DEFAULT), Arrays.asList("a", ""))
                .g(field("counts", 7, IntEncoding.DEFAULT), Collections.singletonMap("k", 9))
                .a(field("on", 8, IntEncoding.DEFAULT), true)
                .c(field("zero", 9, IntEncoding.DEFAULT), 0)
                .g(field("scale", 10, IntEncoding.DEFAULT), 1.5f);
        UnknownFieldSet fields = UnknownFieldSet.parseFrom(out.toByteArray());

        assertEquals(Arrays.asList(150L), fields.getField(1).getVarintList());
        // The value must be stored zigzag-encoded: -3 is stored as 5 and decodes back to -3.
        assertEquals(-3L, CodedInputStream.decodeZigZag64(fields.getField(2).getVarintList().get(0)));
        // The non-ASCII character makes the 5-character string 6 bytes in UTF-8, so a length taken
        // from the character count would break parsing.
        assertEquals("h\u00e9llo", fields.getField(3).getLengthDelimitedList().get(0).toStringUtf8());
        assertEquals(2.5d, Double.longBitsToDouble(fields.getField(4).getFixed64List().get(0)), 0d);
        // A nested object must arrive as a length-delimited field that parses as a message of its
        // own.
        UnknownFieldSet inner = UnknownFieldSet.parseFrom(fields.getField(5).getLengthDelimitedList().get(0));
        assertEquals(Arrays.asList(7), inner.getField(1).getFixed32List());
        // Both list items must be written as separate entries, including the empty string.
        assertEquals(2, fields.getField(6).getLengthDelimitedList().size());
        // A map entry must be a nested message with its key in field 1 and its value in field 2.
        UnknownFieldSet entry = UnknownFieldSet.parseFrom(fields.getField(7).getLengthDelimitedList().get(0));
        assertEquals("k", entry.getField(1).getLengthDelimitedList().get(0).toStringUtf8());
        assertEquals(Arrays.asList(9L), entry.getField(2).getVarintList());
        assertEquals(Arrays.asList(1L), fields.getField(8).getVarintList());
        // A zero value must be left out entirely, in the usual protobuf manner for defaults.
        assertFalse(fields.hasField(9));
        assertEquals(1.5f, Float.intBitsToFloat(fields.getField(10).getFixed32List().get(0)), 0f);
    }

    @Test
    public void unconfiguredFieldsAndSecondValuesAreRefused() throws Exception {
        // No object or value encoders are registered, so only the built-in paths are used.
        ProtobufDataEncoder encoder = new ProtobufDataEncoder(new ByteArrayOutputStream(), new HashMap<>(), new HashMap<>(), null);
        encoders.FieldDescriptor bare = encoders.FieldDescriptor.a("bare").b();
        ValueEncoderContextImpl context = encoder.context;
        context.fieldDescriptor = field("v", 1, IntEncoding.DEFAULT);
        // The context is given a field and one value before the checks below.
        context.d("x");

        assertThrows(encoders.EncodingException.class, () -> encoder.c(bare, 1));
        assertThrows(encoders.EncodingException.class, () -> context.f(true));
    }
}
