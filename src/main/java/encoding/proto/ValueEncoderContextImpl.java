/*
 * Lets a ValueEncoder write a single primitive under the field and skipDefault that
 * ProtobufDataEncoder stored just before calling it. The written flag allows one value per reset:
 * d writes a string, and f writes a boolean as int 1 or 0. Both go through the owning encoder.
 */
package encoding.proto;

import java.io.IOException;

public final class ValueEncoderContextImpl implements encoders.ValueEncoderContext {
	public final ProtobufDataEncoder dataEncoder;
	public boolean written = false;
	public encoders.FieldDescriptor fieldDescriptor;
	public boolean skipDefault = false;

	public ValueEncoderContextImpl(ProtobufDataEncoder dataEncoder) {
		this.dataEncoder = dataEncoder;
	}

	@Override
	public final encoders.ValueEncoderContext d(String value) throws IOException {
		// A second write before encodeObject resets the flag throws, rather than emitting two
		// values for one field.
		if (!this.written) {
			this.written = true;
			encoders.FieldDescriptor field = this.fieldDescriptor;
			boolean skip = this.skipDefault;
			this.dataEncoder.encodeObject(field, value, skip);
			return this;
		} else {
			throw new encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
		}
	}

	@Override
	public final encoders.ValueEncoderContext f(boolean value) throws IOException {
		if (!this.written) {
			this.written = true;
			encoders.FieldDescriptor field = this.fieldDescriptor;
			boolean skip = this.skipDefault;
			ProtobufDataEncoder dataEncoder = this.dataEncoder;

			int intValue;
			if (value) {
				intValue = 1;
			} else {
				intValue = 0;
			}

			dataEncoder.encodeInt(field, intValue, skip);
			return this;
		} else {
			throw new encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
		}
	}
}
