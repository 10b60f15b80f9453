/*
 * Gathers thirty-five shared field descriptors, a zero constant and a helper that pulls the
 * exception out of a coroutine failure result. The static initializer builds each descriptor once,
 * pairing a type code with a field id, and several pairs repeat as separate instances. The class
 * is abstract and has only static members, so it is used through the class name rather than
 * instantiated.
 */
package app.device.rpc;

import java.io.Serializable;

public abstract class ProtocolConstants implements Serializable {
   /**
    * Numbered by creation order in the static block, not by field id. FIELD_DESC_2 and
    * FIELD_DESC_3, for example, both use id 0.
    */
   public static final rpcprotocol.FieldHeader FIELD_DESC_1;
   public static final rpcprotocol.FieldHeader FIELD_DESC_2;
   public static final rpcprotocol.FieldHeader FIELD_DESC_3;
   public static final rpcprotocol.FieldHeader FIELD_DESC_4;
   public static final rpcprotocol.FieldHeader FIELD_DESC_5;
   public static final rpcprotocol.FieldHeader FIELD_DESC_6;
   public static final rpcprotocol.FieldHeader FIELD_DESC_7;
   public static final rpcprotocol.FieldHeader FIELD_DESC_8;
   public static final rpcprotocol.FieldHeader FIELD_DESC_9;
   public static final rpcprotocol.FieldHeader FIELD_DESC_10;
   public static final rpcprotocol.FieldHeader FIELD_DESC_11;
   public static final rpcprotocol.FieldHeader FIELD_DESC_12;
   public static final rpcprotocol.FieldHeader FIELD_DESC_13;
   public static final rpcprotocol.FieldHeader FIELD_DESC_14;
   public static final rpcprotocol.FieldHeader FIELD_DESC_15;
   public static final rpcprotocol.FieldHeader FIELD_DESC_16;
   public static final rpcprotocol.FieldHeader FIELD_DESC_17;
   public static final rpcprotocol.FieldHeader FIELD_DESC_18;
   public static final rpcprotocol.FieldHeader FIELD_DESC_19;
   public static final rpcprotocol.FieldHeader FIELD_DESC_20;
   public static final rpcprotocol.FieldHeader FIELD_DESC_21;
   public static final rpcprotocol.FieldHeader FIELD_DESC_22;
   public static final rpcprotocol.FieldHeader FIELD_DESC_23;
   public static final rpcprotocol.FieldHeader FIELD_DESC_24;
   public static final rpcprotocol.FieldHeader FIELD_DESC_25;
   public static final rpcprotocol.FieldHeader FIELD_DESC_26;
   public static final rpcprotocol.FieldHeader FIELD_DESC_27;
   public static final rpcprotocol.FieldHeader FIELD_DESC_28;
   public static final rpcprotocol.FieldHeader FIELD_DESC_29;
   public static final rpcprotocol.FieldHeader FIELD_DESC_30;
   public static final rpcprotocol.FieldHeader FIELD_DESC_31;
   public static final rpcprotocol.FieldHeader FIELD_DESC_32;
   public static final rpcprotocol.FieldHeader FIELD_DESC_33;
   public static final rpcprotocol.FieldHeader FIELD_DESC_34;
   public static final rpcprotocol.FieldHeader FIELD_DESC_35;
   public static final int DEFAULT_CODE = 0;

   static {
      // Type 11 is the code the struct readers in this package pass to readString.
      rpcprotocol.FieldHeader field = new rpcprotocol.FieldHeader((byte)11, (short)1);
      FIELD_DESC_1 = field;
      // In this table id 0 appears only with types 12 and 15, the codes the readers use for nested
      // structs and lists.
      field = new rpcprotocol.FieldHeader((byte)12, (short)0);
      FIELD_DESC_2 = field;
      field = new rpcprotocol.FieldHeader((byte)15, (short)0);
      FIELD_DESC_3 = field;
      field = new rpcprotocol.FieldHeader((byte)12, (short)1);
      FIELD_DESC_4 = field;
      // Same type and id as FIELD_DESC_3 but a separate object: descriptors with equal contents
      // are not shared.
      field = new rpcprotocol.FieldHeader((byte)15, (short)0);
      FIELD_DESC_5 = field;
      field = new rpcprotocol.FieldHeader((byte)12, (short)1);
      FIELD_DESC_6 = field;
      field = new rpcprotocol.FieldHeader((byte)15, (short)0);
      FIELD_DESC_7 = field;
      field = new rpcprotocol.FieldHeader((byte)15, (short)0);
      FIELD_DESC_8 = field;
      field = new rpcprotocol.FieldHeader((byte)12, (short)1);
      FIELD_DESC_9 = field;
      field = new rpcprotocol.FieldHeader((byte)15, (short)0);
      FIELD_DESC_10 = field;
      field = new rpcprotocol.FieldHeader((byte)12, (short)0);
      FIELD_DESC_11 = field;
      field = new rpcprotocol.FieldHeader((byte)12, (short)0);
      FIELD_DESC_12 = field;
      field = new rpcprotocol.FieldHeader((byte)12, (short)1);
      FIELD_DESC_13 = field;
      // FIELD_DESC_14 is the only list descriptor with id 1. The others use id 0, or id 2 for
      // FIELD_DESC_26.
      field = new rpcprotocol.FieldHeader((byte)15, (short)1);
      FIELD_DESC_14 = field;
      field = new rpcprotocol.FieldHeader((byte)11, (short)1);
      FIELD_DESC_15 = field;
      field = new rpcprotocol.FieldHeader((byte)11, (short)1);
      FIELD_DESC_16 = field;
      field = new rpcprotocol.FieldHeader((byte)11, (short)1);
      FIELD_DESC_17 = field;
      // FIELD_DESC_18 to 20 and 21 to 23 repeat the same run: struct at id 1, struct at id 2 and
      // string at id 3.
      field = new rpcprotocol.FieldHeader((byte)12, (short)1);
      FIELD_DESC_18 = field;
      field = new rpcprotocol.FieldHeader((byte)12, (short)2);
      FIELD_DESC_19 = field;
      field = new rpcprotocol.FieldHeader((byte)11, (short)3);
      FIELD_DESC_20 = field;
      field = new rpcprotocol.FieldHeader((byte)12, (short)1);
      FIELD_DESC_21 = field;
      field = new rpcprotocol.FieldHeader((byte)12, (short)2);
      FIELD_DESC_22 = field;
      field = new rpcprotocol.FieldHeader((byte)11, (short)3);
      FIELD_DESC_23 = field;
      // Type 13 is the code the map readers in this package pair with readMapBegin.
      field = new rpcprotocol.FieldHeader((byte)13, (short)1);
      FIELD_DESC_24 = field;
      field = new rpcprotocol.FieldHeader((byte)13, (short)1);
      FIELD_DESC_25 = field;
      field = new rpcprotocol.FieldHeader((byte)15, (short)2);
      FIELD_DESC_26 = field;
      field = new rpcprotocol.FieldHeader((byte)12, (short)1);
      FIELD_DESC_27 = field;
      field = new rpcprotocol.FieldHeader((byte)12, (short)1);
      FIELD_DESC_28 = field;
      // Type 8 matches the fields that DeviceDescriptor reads with readI32.
      field = new rpcprotocol.FieldHeader((byte)8, (short)1);
      FIELD_DESC_29 = field;
      field = new rpcprotocol.FieldHeader((byte)10, (short)2);
      FIELD_DESC_30 = field;
      // FIELD_DESC_31 to 35 run ids 1 to 5 in order: two strings, two booleans (type 2, read by
      // readBool in CapabilityResult) and a string.
      field = new rpcprotocol.FieldHeader((byte)11, (short)1);
      FIELD_DESC_31 = field;
      field = new rpcprotocol.FieldHeader((byte)11, (short)2);
      FIELD_DESC_32 = field;
      field = new rpcprotocol.FieldHeader((byte)2, (short)3);
      FIELD_DESC_33 = field;
      field = new rpcprotocol.FieldHeader((byte)2, (short)4);
      FIELD_DESC_34 = field;
      field = new rpcprotocol.FieldHeader((byte)11, (short)5);
      FIELD_DESC_35 = field;
   }

   /**
    * Returns the exception of a coroutines.ResultFailure, cast to Throwable. Any other argument, including null,
    * gives null, because instanceof is false for null.
    */
   public static final Throwable extractCause(Object result) {
      if (result instanceof coroutines.ResultFailure) {
         // The parameter is reused to hold the exception, so the original result is no longer
         // reachable through it after this line.
         result = ((coroutines.ResultFailure)result).exception;
      } else {
         result = null;
      }

      return (Throwable)result;
   }
}
