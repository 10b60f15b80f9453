/*
 * Holds an int as a Thrift enum value. The static block builds six shared constants: 0 and the
 * single-bit values 1, 2, 4, 8 and 16. getValue returns the stored int.
 */
package app.device.rpc;

import java.io.Serializable;

public final class BitFlag implements org.apache.thrift.TEnum, Serializable {
   public static final BitFlag NONE;
   public static final BitFlag ONE;
   public static final BitFlag TWO;
   public static final BitFlag FOUR;
   public static final BitFlag EIGHT;
   public static final BitFlag SIXTEEN;
   public final int value;

   static {
      BitFlag none = new BitFlag(0);
      NONE = none;
      BitFlag one = new BitFlag(1);
      ONE = one;
      BitFlag two = new BitFlag(2);
      TWO = two;
      BitFlag four = new BitFlag(4);
      FOUR = four;
      BitFlag eight = new BitFlag(8);
      EIGHT = eight;
      BitFlag sixteen = new BitFlag(16);
      SIXTEEN = sixteen;
   }

   /**
    * Public, so other values can be built. equals is not overridden, so compare value rather than
    * references, even against the constants.
    */
   public BitFlag(int value) {
      this.value = value;
   }

   @Override
   public final int getValue() {
      return this.value;
   }
}
