package app.device.rpc;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;

public final class StringMapWrapper implements Serializable {
   public HashMap entries;
   public DeviceCallback nestedPayload;

   /**
    * Reads fields until the type-0 marker. Field 1 with type 13 fills entries and field 2 with
    * type 12 fills nestedPayload. Any other type or number goes to ProtocolUtil.skip, and fields never
    * seen stay null.
    */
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
            if (type == 13) {
               rpcprotocol.MapHeader mapHeader = protocol.readMapBegin();
               // A repeated field 1 replaces the map rather than merging into it. Within one map,
               // a repeated key keeps its last value.
               this.entries = new HashMap();

               for(int index = 0; index < mapHeader.size; ++index) {
                  String key = protocol.readString();
                  String value = protocol.readString();
                  this.entries.put(key, value);
               }

               protocol.readMapEnd();
            } else {
               rpcprotocol.ProtocolUtil.skip(protocol, type);
            }
            break;
         case 2:
            if (type == 12) {
               this.nestedPayload = new DeviceCallback();
               this.nestedPayload.read(protocol);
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
