/*
 * Decodes one struct from an rpcprotocol stream into header and items. The read loop takes field
 * headers until the type-0 stop marker. Field 1 with struct type 12 goes to CallbackService.read,
 * and a type-15 list of strings at field 2 fills items. Any other id or type is skipped.
 */
package app.device.rpc;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CapabilityListEnvelope implements Serializable {
   /**
    * Each descriptor gives a type code and field id. read checks the same numbers as literals, so
    * a change here must be mirrored there.
    */
   public static final rpcprotocol.FieldHeader HEADER_FIELD_DESC = new rpcprotocol.FieldHeader((byte)12, (short)1);
   public static final rpcprotocol.FieldHeader ITEMS_FIELD_DESC = new rpcprotocol.FieldHeader((byte)15, (short)2);
   public CallbackService header;
   public List items;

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
               // Each list field replaces items with a new list, so a repeated field 2 keeps only
               // the last one. A size of 0 gives an empty list rather than null.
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
         default:
            rpcprotocol.ProtocolUtil.skip(protocol, type);
         }

         protocol.readFieldEnd();
      }
   }
}
