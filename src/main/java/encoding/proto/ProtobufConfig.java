/*
 * Carries a protobuf field tag and integer encoding as a runtime implementation of the Protobuf
 * annotation, so encoders can read it from field metadata and compare instances by value. Equality
 * and hashing use both the tag and intEncoding.
 */
package encoding.proto;

public final class ProtobufConfig implements Protobuf {
   public final int tag;
   public final IntEncoding intEncoding;

   public ProtobufConfig(int tag, IntEncoding intEncoding) {
      this.tag = tag;
      this.intEncoding = intEncoding;
   }

   @Override
   public final Class<Protobuf> annotationType() {
      return Protobuf.class;
   }

   @Override
   public final String toString() {
      IntEncoding encoding = this.intEncoding;
      StringBuilder builder = new StringBuilder();
      builder.append("@com.google.firebase.encoders.proto.Protobuf(tag=");
      builder.append(this.tag);
      builder.append("intEncoding=");
      builder.append(encoding);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      int tag = this.tag;
      int encodingHash = this.intEncoding.hashCode();
      // Mixes the tag and the encoding's hash with fixed constants; intEncoding must be non-null
      // here and in equals.
      return (0xde0d66 ^ tag) + (encodingHash ^ 0x79ad669e);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Only another ProtobufConfig can compare equal; a different Protobuf implementation with
      // the same tag and encoding returns false.
      if (other instanceof ProtobufConfig) {
         ProtobufConfig config = (ProtobufConfig) other;
         if (this.tag == config.tag) {
            if (this.intEncoding.equals(config.intEncoding)) {
               return true;
            }
         }

         return false;
      }

      return false;
   }
}
