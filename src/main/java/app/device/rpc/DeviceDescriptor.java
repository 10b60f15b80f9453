/*
 * Holds a device record of two strings and three numbers and decodes it from an rpcprotocol
 * stream. Field ids 1 to 5 map to name, type, count, size and flags. The strings are read with
 * type 11, count and flags with type 8 via readI32, and size with type 6 via readI16. The numbers
 * keep presence bits in setFlags, filled by the five-argument constructor or by read, while the
 * strings rely on null.
 */
package app.device.rpc;

import java.io.IOException;
import java.io.Serializable;

public final class DeviceDescriptor implements Serializable {
   public static final rpcprotocol.FieldHeader NAME_FIELD_DESC = new rpcprotocol.FieldHeader((byte)11, (short)1);
   public static final rpcprotocol.FieldHeader TYPE_FIELD_DESC = new rpcprotocol.FieldHeader((byte)11, (short)2);
   public static final rpcprotocol.FieldHeader COUNT_FIELD_DESC = new rpcprotocol.FieldHeader((byte)8, (short)3);
   public static final rpcprotocol.FieldHeader SIZE_FIELD_DESC = new rpcprotocol.FieldHeader((byte)6, (short)4);
   public static final rpcprotocol.FieldHeader FLAGS_FIELD_DESC = new rpcprotocol.FieldHeader((byte)8, (short)5);
   /**
    * Index 0 is count, 1 is size and 2 is flags. A slot is set only when its value is assigned.
    */
   public final boolean[] setFlags;
   public String name;
   public String type;
   public int count;
   public short size;
   public int flags;

   public DeviceDescriptor() {
      // All three slots start false, so a default instance reports every number as unset.
      this.setFlags = new boolean[3];
   }

   /**
    * Marks all three numbers as set, zero values included, so a count of 0 given here counts as
    * data, not absence.
    */
   public DeviceDescriptor(String name, String type, int count, short size, int flags) {
      this();
      this.name = name;
      this.type = type;
      this.count = count;
      this.setFlags[0] = true;
      this.size = size;
      this.setFlags[1] = true;
      this.flags = flags;
      this.setFlags[2] = true;
   }

   /**
    * Reads fields until the type-0 marker. A known number with an unexpected type byte goes to
    * ProtocolUtil.skip and leaves both the field and its setFlags slot unchanged. Fields absent from the
    * stream keep whatever value they already had.
    */
   public final void read(rpcprotocol.ThriftProtocol protocol) throws rpcprotocol.ThriftException, IOException {
      protocol.readStructBegin();

      while(true) {
         rpcprotocol.FieldHeader field = protocol.readFieldBegin();
         byte fieldType = field.type;
         // a field type of 0 marks the end of the struct
         if (fieldType == 0) {
            protocol.readStructEnd();
            return;
         }

         switch(field.id) {
         case 1:
            // Each case breaks early on a type mismatch, before the value or its slot is touched.
            if (fieldType != 11) {
               rpcprotocol.ProtocolUtil.skip(protocol, fieldType);
               break;
            }

            this.name = protocol.readString();
            break;
         case 2:
            if (fieldType != 11) {
               rpcprotocol.ProtocolUtil.skip(protocol, fieldType);
               break;
            }

            this.type = protocol.readString();
            break;
         case 3:
            if (fieldType != 8) {
               rpcprotocol.ProtocolUtil.skip(protocol, fieldType);
               break;
            }

            int countValue = protocol.readI32();
            this.count = countValue;
            boolean[] countSet = this.setFlags;
            countSet[0] = true;
            break;
         case 4:
            if (fieldType != 6) {
               rpcprotocol.ProtocolUtil.skip(protocol, fieldType);
               break;
            }

            // Type 6 values are 16-bit, matching the short field, so no narrowing happens here.
            short sizeValue = protocol.readI16();
            this.size = sizeValue;
            boolean[] sizeSet = this.setFlags;
            sizeSet[1] = true;
            break;
         case 5:
            if (fieldType != 8) {
               rpcprotocol.ProtocolUtil.skip(protocol, fieldType);
               break;
            }

            // flags uses slot 2, not 5: slots number only the primitive fields, not the field ids.
            int flagsValue = protocol.readI32();
            this.flags = flagsValue;
            boolean[] flagsSet = this.setFlags;
            flagsSet[2] = true;
            break;
         default:
            rpcprotocol.ProtocolUtil.skip(protocol, fieldType);
         }

         protocol.readFieldEnd();
      }
   }
}
