/*
 * Serializes objects into protobuf wire format on an OutputStream. encodeObject dispatches on the
 * value's runtime type to fixed-width, varint, length-delimited or nested-message writers, and
 * each of these reads the field's tag and integer encoding from its ProtobufConfig. Nested
 * messages are encoded twice, first into a counting stream to learn their length and then for
 * real, which is why the output field is swapped during encoding. The single-letter interface
 * methods forward here with defaults skipped.
 */
package encoding.proto;

import com.google.android.gms.internal.ads.yp0;

import encoders.MapEntryEncoder;
import model.ProtoEnumValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufDataEncoder implements encoders.ObjectEncoderContext {
	public static final Charset UTF_8 = Charset.forName("UTF-8");
	public static final encoders.FieldDescriptor keyField;
	public static final encoders.FieldDescriptor valueField;
	public static final MapEntryEncoder mapEntryEncoder;

	/**
	 * Every write goes here; encodeNestedObject points it at a length counter and then restores
	 * it, so nested encoders writing through this context land in the right stream.
	 */
	public OutputStream output;

	public final Map<Class<?>, encoders.ObjectEncoder> objectEncoders;
	public final Map<Class<?>, encoders.ValueEncoder> valueEncoders;
	public final encoders.ObjectEncoder fallbackEncoder;
	/**
	 * One reused context; encodeObject resets it before each value-encoder call.
	 */
	public final ValueEncoderContextImpl context = new ValueEncoderContextImpl(this);

	public ProtobufDataEncoder(ByteArrayOutputStream output, Map<Class<?>, encoders.ObjectEncoder>
			objectEncoders, Map<Class<?>, encoders.ValueEncoder> valueEncoders, encoders.ObjectEncoder fallbackEncoder) {
		this.output = output;
		this.objectEncoders = objectEncoders;
		this.valueEncoders = valueEncoders;
		this.fallbackEncoder = fallbackEncoder;
	}

	/**
	 * Looks up Protobuf.class in field.b and returns that config's tag; a missing config throws
	 * EncodingException instead of writing an untagged value.
	 */
	public static int getTag(encoders.FieldDescriptor field) {
		ProtobufConfig config = (ProtobufConfig) field.b.get(Protobuf.class);
		if (config != null) {
			return config.tag;
		} else {
			throw new encoders.EncodingException("Field has no @Protobuf config");
		}
	}

	/**
	 * Null writes nothing even without skipDefault, and no tag lookup happens. The key is tag << 3
	 * | wire type, so tag 1 with length-delimited type 2 gives 10.
	 */
	public final ProtobufDataEncoder encodeObject(encoders.FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
		if (value == null) {
			return this;
		} else {
			int tag;
			Iterator iterator;
			if (value instanceof CharSequence) {
				CharSequence sequence = (CharSequence) value;
				if (skipDefault && sequence.length() == 0) {
					return this;
				} else {
					tag = getTag(field);
					// The length is the UTF-8 byte count, not the char count, followed by the
					// bytes.
					this.writeVarint32(tag << 3 | 2);
					String text = sequence.toString();
					Charset charset = ProtobufDataEncoder.UTF_8;
					byte[] bytes = text.getBytes(charset);
					this.writeVarint32(bytes.length);
					this.output.write(bytes);
					return this;
				}
			} else {
				// Each element repeats this field with skipDefault false, so zeros and empty
				// strings inside a collection are still written; control then reaches the final
				// return.
				if (value instanceof Collection) {
					iterator = ((Collection) value).iterator();

					while (true) {
						if (!iterator.hasNext()) {
							break;
						}

						this.encodeObject(field, iterator.next(), false);
					}
				} else {
					if (value instanceof Map) {
						// Each entry becomes its own nested message under this field's tag,
						// written by mapEntryEncoder; skipDefault is false, so empty entries are
						// kept.
						iterator = ((Map) value).entrySet().iterator();

						while (true) {
							if (!iterator.hasNext()) {
								break;
							}

							Map.Entry entry = (Map.Entry) iterator.next();
							this.encodeNestedObject(ProtobufDataEncoder.mapEntryEncoder, field, entry, false);
						}

						return this;
					} else if (value instanceof Double) {
						this.encodeDouble(field, (Double) value, skipDefault);
						return this;
					} else {
						if (value instanceof Float) {
							float floatValue = (Float) value;
							if (skipDefault && floatValue == 0.0F) {
								return this;
							}

							tag = getTag(field);
							this.writeVarint32(tag << 3 | 5);
							ByteBuffer buffer = ByteBuffer.allocate(4);
							ByteOrder order = ByteOrder.LITTLE_ENDIAN;
							byte[] floatBytes = buffer.order(order).putFloat(floatValue).array();
							this.output.write(floatBytes);
							return this;
						}

						// Remaining Number types, Integer included, are widened to long and go
						// through encodeLong rather than encodeInt.
						if (value instanceof Number) {
							long longValue = ((Number) value).longValue();
							this.encodeLong(field, longValue, skipDefault);
							return this;
						}

						if (value instanceof Boolean) {
							int intValue;
							if ((Boolean) value) {
								intValue = 1;
							} else {
								intValue = 0;
							}

							this.encodeInt(field, intValue, skipDefault);
							return this;
						}

						if (value instanceof byte[]) {
							byte[] bytes = (byte[]) value;
							if (skipDefault && bytes.length == 0) {
								return this;
							}

							tag = getTag(field);
							this.writeVarint32(tag << 3 | 2);
							int length = bytes.length;
							this.writeVarint32(length);
							this.output.write(bytes);
							return this;
						}

						// Lookup is by exact runtime class, so a subclass of a registered type
						// misses both maps and continues to the enum checks or the fallback.
						Class valueClass = value.getClass();
						encoders.ObjectEncoder objectEncoder = this.objectEncoders.get(valueClass);
						if (objectEncoder != null) {
							this.encodeNestedObject(objectEncoder, field, value, skipDefault);
							return this;
						}

						valueClass = value.getClass();
						encoders.ValueEncoder valueEncoder = this.valueEncoders.get(valueClass);
						if (valueEncoder != null) {
							// The shared context is reset so the value encoder can write at most
							// one value under this field.
							ValueEncoderContextImpl valueContext = this.context;
							valueContext.written = false;
							valueContext.fieldDescriptor = field;
							valueContext.skipDefault = skipDefault;
							valueEncoder.a(value, valueContext);
							return this;
						}

						// skipDefault is forced true, so number 0 is never emitted whatever the
						// caller passed.
						if (value instanceof ProtoEnum) {
							int number = ((ProtoEnumValue) value).number;
							this.encodeInt(field, number, true);
							return this;
						}

						// The ordinal is written, so reordering the enum's constants changes the
						// output; ordinal 0 is skipped.
						if (value instanceof Enum) {
							int ordinal = ((Enum) value).ordinal();
							this.encodeInt(field, ordinal, true);
							return this;
						}

						this.encodeNestedObject(this.fallbackEncoder, field, value, skipDefault);
						return this;
					}
				}
			}

			return this;
		}
	}

	/**
	 * Wire type 1 with eight little-endian bytes; -0.0 compares equal to 0.0 and is skipped too
	 * when skipDefault is set.
	 */
	public final void encodeDouble(encoders.FieldDescriptor field, double value, boolean skipDefault) throws IOException {
		if (!skipDefault || value != 0.0D) {
			int tag = getTag(field);
			this.writeVarint32(tag << 3 | 1);
			ByteBuffer buffer = ByteBuffer.allocate(8);
			ByteOrder order = ByteOrder.LITTLE_ENDIAN;
			byte[] bytes = buffer.order(order).putDouble(value).array();
			this.output.write(bytes);
		}
	}

	/**
	 * The intEncoding ordinal picks the form: 0 writes a plain varint, 1 ZigZag-encodes first, 2
	 * writes four little-endian bytes with wire type 5, and any other ordinal writes nothing.
	 */
	public final void encodeInt(encoders.FieldDescriptor field, int value, boolean skipDefault) throws IOException {
		if (skipDefault && value == 0) {
			return;
		}

		ProtobufConfig config = (ProtobufConfig) field.b.get(Protobuf.class);
		if (config != null) {
			int encoding = config.intEncoding.ordinal();
			int tag = config.tag;
			if (encoding != 0) {
				if (encoding != 1) {
					if (encoding == 2) {
						this.writeVarint32(tag << 3 | 5);
						byte[] bytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt
								(value).array();
						this.output.write(bytes);
						return;
					}
				} else {
					this.writeVarint32(tag << 3);
					// ZigZag encoding
					value = value << 1 ^ value >> 31;
					this.writeVarint32(value);
				}
			} else {
				this.writeVarint32(tag << 3);
				// A negative int takes five bytes here because writeVarint32 shifts unsigned; -1
				// gives four 0xFF bytes and then 0x0F.
				this.writeVarint32(value);
				return;
			}

			return;
		} else {
			throw new encoders.EncodingException("Field has no @Protobuf config");
		}
	}

	/**
	 * The same ordinal choices as encodeInt with 64-bit forms: varint, ZigZag varint, or eight
	 * fixed bytes with wire type 1.
	 */
	public final void encodeLong(encoders.FieldDescriptor field, long value, boolean skipDefault) throws IOException {
		if (skipDefault && value == 0L) {
			return;
		}

		ProtobufConfig config = (ProtobufConfig) field.b.get(Protobuf.class);
		if (config != null) {
			int encoding = config.intEncoding.ordinal();
			int tag = config.tag;
			if (encoding != 0) {
				if (encoding != 1) {
					if (encoding != 2) {
						return;
					} else {
						this.writeVarint32(tag << 3 | 1);
						ByteBuffer buffer = ByteBuffer.allocate(8);
						byte[] bytes = buffer.order(ByteOrder.LITTLE_ENDIAN).putLong(value).array();
						this.output.write(bytes);
						return;
					}
				}

				this.writeVarint32(tag << 3);
				// ZigZag encoding
				this.writeVarint64(value >> 63 ^ value << 1);
				return;
			}

			this.writeVarint32(tag << 3);
			this.writeVarint64(value);
			return;
		} else {
			throw new encoders.EncodingException("Field has no @Protobuf config");
		}
	}

	/**
	 * The encoder must write identical bytes on both runs, because the length comes from the first
	 * run and the bytes from the second.
	 */
	public final void encodeNestedObject(encoders.ObjectEncoder encoder, encoders.FieldDescriptor
			field, Object value, boolean skipDefault) throws IOException {
		long length;
		// Encode once into a counting stream to learn the nested message length.
		try (LengthOutputStream lengthStream = new LengthOutputStream()) {
			OutputStream previous = this.output;
			this.output = lengthStream;
			try {
				encoder.a(value, this);
			} finally {
				// Restoring in finally keeps a failure in the counting pass from sending later
				// writes to the counter.
				this.output = previous;
			}
			length = lengthStream.length;
		}

		// An empty nested message is dropped only when skipDefault is set.
		if (skipDefault && length == 0L) {
			return;
		}

		this.writeVarint32(getTag(field) << 3 | 2);
		this.writeVarint64(length);
		encoder.a(value, this);
	}

	/**
	 * e, g, c, b and a each forward with skipDefault true, so zero, false, empty and null values
	 * leave no bytes.
	 */
	@Override
	public final encoders.ObjectEncoderContext e(encoders.FieldDescriptor field, double value) throws IOException {
		encodeDouble(field, value, true);
		return this;
	}

	@Override
	public final encoders.ObjectEncoderContext g(encoders.FieldDescriptor field, Object value) throws IOException {
		encodeObject(field, value, true);
		return this;
	}

	@Override
	public final encoders.ObjectEncoderContext c(encoders.FieldDescriptor field, int value) throws IOException {
		encodeInt(field, value, true);
		return this;
	}

	@Override
	public final encoders.ObjectEncoderContext b(encoders.FieldDescriptor field, long value) throws IOException {
		encodeLong(field, value, true);
		return this;
	}

	@Override
	public final encoders.ObjectEncoderContext a(encoders.FieldDescriptor field, boolean value) throws IOException {
		int i;
		if (value) {
			i = 1;
		} else {
			i = 0;
		}
		encodeInt(field, i, true);
		return this;
	}

	/**
	 * Writes 7 bits at a time, low group first, with bit 7 set while more follow; 300 gives 0xAC
	 * then 0x02.
	 */
	public final void writeVarint32(int value) throws IOException {
		while ((value & -128) != 0) {
			this.output.write(value & 127 | 128);
			value >>>= 7;
		}

		this.output.write(value & 127);
	}

	/**
	 * The same scheme on 64 bits, so a negative long takes ten bytes.
	 */
	public final void writeVarint64(long value) throws IOException {
		while ((-128L & value) != 0L) {
			this.output.write((int) value & 127 | 128);
			value >>>= 7;
		}

		this.output.write((int) value & 127);
	}

	static {
		// Descriptors named key and value are built once at class load, each with its own config;
		// mapEntryEncoder is the writer encodeObject uses for Map entries.
		com.google.android.gms.internal.cast.e_2 builder = encoders.FieldDescriptor.a("key");
		yp0 config = yp0.f();
		config.k = 1;
		builder.m(config.e());
		keyField = builder.b();
		builder = encoders.FieldDescriptor.a("value");
		config = yp0.f();
		config.k = 2;
		builder.m(config.e());
		valueField = builder.b();
		mapEntryEncoder = new MapEntryEncoder(1);
	}
}
