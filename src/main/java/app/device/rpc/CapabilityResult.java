/*
 * Decodes a struct with a nested CallbackService header, a list of strings and a boolean flag. The
 * reference fields show absence by staying null. enabled is primitive, so setFlags[0] records
 * whether it was set, either by the three-argument constructor or by reading field 3 with type 2.
 * The read loop ends at the type-0 marker and skips any field whose id or type does not match.
 */
package app.device.rpc;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CapabilityResult implements Serializable {
   public static final rpcprotocol.FieldHeader HEADER_FIELD_DESC = new rpcprotocol.FieldHeader((byte)12, (short)1);
   public static final rpcprotocol.FieldHeader ITEMS_FIELD_DESC = new rpcprotocol.FieldHeader((byte)15, (short)2);
   public static final rpcprotocol.FieldHeader ENABLED_FIELD_DESC = new rpcprotocol.FieldHeader((byte)2, (short)3);
   /**
    * One slot, for enabled. False there means enabled holds only the default, not a value that was
    * received or given.
    */
   public final boolean[] setFlags;
   public CallbackService header;
   public List items;
   public boolean enabled;

   public CapabilityResult() {
      this.setFlags = new boolean[1];
   }

   /**
    * Stores header and items by reference without copying them, and marks enabled as set even when
    * it is false.
    */
   public CapabilityResult(CallbackService header, List items, boolean enabled) {
      this();
      this.header = header;
      this.items = items;
      this.enabled = enabled;
      this.setFlags[0] = true;
   }

   public final void read(rpcprotocol.ThriftProtocol protocol) throws rpcprotocol.ThriftException, IOException {
      protocol.readStructBegin();

      while(true) {
         rpcprotocol.FieldHeader field = protocol.readFieldBegin();
         byte type = field.type;
         // a field type of 0 marks the end of the struct
         if (type == 0) {
            protocol.readStructEnd();
            return;
         }

         switch(field.id) {
         case 1:
            if (type == 12) {
               this.header = new CallbackService();
               this.header.read(protocol);
            } else {
               rpcprotocol.ProtocolUtil.skip(protocol, type);
            }
            break;
         case 2:
            if (type == 15) {
               rpcprotocol.ListHeader listHeader = protocol.readListBegin();
               ArrayList list = new ArrayList();
               this.items = list;
               int index = 0;

               while(index < listHeader.size) {
                  String item = protocol.readString();
                  this.items.add(item);
                  ++index;
               }

               protocol.readListEnd();
            } else {
               rpcprotocol.ProtocolUtil.skip(protocol, type);
            }
            break;
         case 3:
            if (type == 2) {
               boolean enabledValue = protocol.readBool();
               this.enabled = enabledValue;
               // The slot is set only after readBool returns, so a read that throws leaves enabled
               // marked unset.
               boolean[] enabledSet = this.setFlags;
               enabledSet[0] = true;
            } else {
               rpcprotocol.ProtocolUtil.skip(protocol, type);
            }
            break;
         default:
            rpcprotocol.ProtocolUtil.skip(protocol, type);
         }

         protocol.readFieldEnd();
      }
   }
}
