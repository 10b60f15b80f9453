/*
 * Holds six descriptive strings about a device plus an optional capabilities Dictionary, and gives
 * them value equality, hashing, copying and a text form. Every field may be null, and each method
 * treats null as a value of its own. hashCode adds a presence flag before each present value, and
 * isEqualTo requires both null or both equal. The copy constructor shares the immutable strings
 * and deep-copies capabilities through Dictionary's copy constructor. equals and hashCode read the
 * same seven fields, so equal instances hash alike.
 */
package app.device.rpc;

import builder.HashCodeBuilder;
import java.io.Serializable;

public final class ExtendedInfo implements Serializable {
   /**
    * Ids 1 to 6 carry type 11, the code the readers in this package pass to readString. Id 7
    * carries type 12, a nested struct.
    */
   public static final rpcprotocol.FieldHeader DEVICE_CLASS_MAJOR_DESC = new rpcprotocol.FieldHeader((byte)11, (short)1);
   public static final rpcprotocol.FieldHeader DEVICE_CLASS_MINOR_DESC = new rpcprotocol.FieldHeader((byte)11, (short)2);
   public static final rpcprotocol.FieldHeader MANUFACTURER_DESC = new rpcprotocol.FieldHeader((byte)11, (short)3);
   public static final rpcprotocol.FieldHeader MODEL_DESC = new rpcprotocol.FieldHeader((byte)11, (short)4);
   public static final rpcprotocol.FieldHeader OS_MAJOR_DESC = new rpcprotocol.FieldHeader((byte)11, (short)5);
   public static final rpcprotocol.FieldHeader OS_MINOR_DESC = new rpcprotocol.FieldHeader((byte)11, (short)6);
   /**
    * The nested-struct descriptor. Its field holds a Dictionary, whose own descriptors use ids 1
    * and 2 with types 6 and 13.
    */
   public static final rpcprotocol.FieldHeader CAPABILITIES_DESC = new rpcprotocol.FieldHeader((byte)12, (short)7);
   public String deviceClassMajor;
   public String deviceClassMinor;
   public String manufacturer;
   public String model;
   public String osMajor;
   public String osMinor;
   /**
    * Optional nested struct. Null means absent, and it is compared with Dictionary.isEqualTo
    * rather than equals.
    */
   public Dictionary capabilities;

   @Override
   public final int hashCode() {
      // Starts from 7. Each field then adds a flag and, only when present, its value, in field
      // order, so reordering these blocks changes every hash.
      HashCodeBuilder builder = new HashCodeBuilder(7);
      String classMajor = this.deviceClassMajor;
      // Starts true and is cleared only at the capabilities step, unlike the other flags, which
      // are computed where they are used.
      boolean hasCapabilities = true;
      boolean hasClassMajor;
      if (classMajor != null) {
         hasClassMajor = true;
      } else {
         hasClassMajor = false;
      }

      // The flag goes in whether or not the value is present, so a null field still contributes to
      // the hash.
      builder.appendFlag(hasClassMajor);
      if (hasClassMajor) {
         String value = this.deviceClassMajor;
         // Only non-null values reach appendObject here.
         builder.appendObject(value);
      }

      String classMinor = this.deviceClassMinor;
      boolean hasClassMinor;
      if (classMinor != null) {
         hasClassMinor = true;
      } else {
         hasClassMinor = false;
      }

      builder.appendFlag(hasClassMinor);
      if (hasClassMinor) {
         String value = this.deviceClassMinor;
         builder.appendObject(value);
      }

      String maker = this.manufacturer;
      boolean hasManufacturer;
      if (maker != null) {
         hasManufacturer = true;
      } else {
         hasManufacturer = false;
      }

      builder.appendFlag(hasManufacturer);
      if (hasManufacturer) {
         String value = this.manufacturer;
         builder.appendObject(value);
      }

      String modelName = this.model;
      boolean hasModel;
      if (modelName != null) {
         hasModel = true;
      } else {
         hasModel = false;
      }

      builder.appendFlag(hasModel);
      if (hasModel) {
         String value = this.model;
         builder.appendObject(value);
      }

      String major = this.osMajor;
      boolean hasOsMajor;
      if (major != null) {
         hasOsMajor = true;
      } else {
         hasOsMajor = false;
      }

      builder.appendFlag(hasOsMajor);
      if (hasOsMajor) {
         String value = this.osMajor;
         builder.appendObject(value);
      }

      String minor = this.osMinor;
      boolean hasOsMinor;
      if (minor != null) {
         hasOsMinor = true;
      } else {
         hasOsMinor = false;
      }

      builder.appendFlag(hasOsMinor);
      if (hasOsMinor) {
         String value = this.osMinor;
         builder.appendObject(value);
      }

      Dictionary capabilityDictionary = this.capabilities;
      if (capabilityDictionary == null) {
         hasCapabilities = false;
      }

      builder.appendFlag(hasCapabilities);
      if (hasCapabilities) {
         Dictionary value = this.capabilities;
         builder.appendObject(value);
      }

      return builder.hash;
   }

   /**
    * Leaves every field null.
    */
   public ExtendedInfo() {
   }

   /**
    * source must not be null. Strings are shared because they are immutable. Null source fields
    * are skipped, which leaves the defaults null, so the copy matches either way.
    */
   public ExtendedInfo(ExtendedInfo source) {
      String value = source.deviceClassMajor;
      if (value != null) {
         this.deviceClassMajor = value;
      }

      value = source.deviceClassMinor;
      if (value != null) {
         this.deviceClassMinor = value;
      }

      value = source.manufacturer;
      if (value != null) {
         this.manufacturer = value;
      }

      value = source.model;
      if (value != null) {
         this.model = value;
      }

      value = source.osMajor;
      if (value != null) {
         this.osMajor = value;
      }

      value = source.osMinor;
      if (value != null) {
         this.osMinor = value;
      }

      // capabilities is the one field copied deeply. Sharing it would let edits to the copy's
      // entries change the source.
      Dictionary sourceCapabilities = source.capabilities;
      if (sourceCapabilities != null) {
         Dictionary copy = new Dictionary(sourceCapabilities);
         this.capabilities = copy;
      }

   }

   /**
    * Checks fields in declaration order and returns false at the first mismatch. A null other is
    * unequal.
    */
   public final boolean isEqualTo(ExtendedInfo other) {
      if (other == null) {
         return false;
      } else {
         String mine = this.deviceClassMajor;
         boolean hasMine;
         if (mine != null) {
            hasMine = true;
         } else {
            hasMine = false;
         }

         String theirs = other.deviceClassMajor;
         boolean hasTheirs;
         if (theirs != null) {
            hasTheirs = true;
         } else {
            hasTheirs = false;
         }

         // Both null counts as a match. Both present falls through to String.equals.
         if (hasMine || hasTheirs) {
            // Exactly one side present returns false here, before equals could be called on a null
            // value.
            if (!hasMine || !hasTheirs) {
               return false;
            }

            // String.equals is case-sensitive, so values that differ only in case make the infos
            // unequal.
            if (!mine.equals(theirs)) {
               return false;
            }
         }

         mine = this.deviceClassMinor;
         if (mine != null) {
            hasMine = true;
         } else {
            hasMine = false;
         }

         theirs = other.deviceClassMinor;
         if (theirs != null) {
            hasTheirs = true;
         } else {
            hasTheirs = false;
         }

         if (hasMine || hasTheirs) {
            if (!hasMine || !hasTheirs) {
               return false;
            }

            if (!mine.equals(theirs)) {
               return false;
            }
         }

         mine = this.manufacturer;
         if (mine != null) {
            hasMine = true;
         } else {
            hasMine = false;
         }

         theirs = other.manufacturer;
         if (theirs != null) {
            hasTheirs = true;
         } else {
            hasTheirs = false;
         }

         if (hasMine || hasTheirs) {
            if (!hasMine || !hasTheirs) {
               return false;
            }

            if (!mine.equals(theirs)) {
               return false;
            }
         }

         mine = this.model;
         if (mine != null) {
            hasMine = true;
         } else {
            hasMine = false;
         }

         theirs = other.model;
         if (theirs != null) {
            hasTheirs = true;
         } else {
            hasTheirs = false;
         }

         if (hasMine || hasTheirs) {
            if (!hasMine || !hasTheirs) {
               return false;
            }

            if (!mine.equals(theirs)) {
               return false;
            }
         }

         mine = this.osMajor;
         if (mine != null) {
            hasMine = true;
         } else {
            hasMine = false;
         }

         theirs = other.osMajor;
         if (theirs != null) {
            hasTheirs = true;
         } else {
            hasTheirs = false;
         }

         if (hasMine || hasTheirs) {
            if (!hasMine || !hasTheirs) {
               return false;
            }

            if (!mine.equals(theirs)) {
               return false;
            }
         }

         mine = this.osMinor;
         if (mine != null) {
            hasMine = true;
         } else {
            hasMine = false;
         }

         theirs = other.osMinor;
         if (theirs != null) {
            hasTheirs = true;
         } else {
            hasTheirs = false;
         }

         if (hasMine || hasTheirs) {
            if (!hasMine || !hasTheirs) {
               return false;
            }

            if (!mine.equals(theirs)) {
               return false;
            }
         }

         Dictionary myCapabilities = this.capabilities;
         if (myCapabilities != null) {
            hasMine = true;
         } else {
            hasMine = false;
         }

         Dictionary theirCapabilities = other.capabilities;
         if (theirCapabilities != null) {
            hasTheirs = true;
         } else {
            hasTheirs = false;
         }

         // capabilities follows the same null rule as the strings before its contents are
         // compared.
         if (hasMine || hasTheirs) {
            if (!hasMine || !hasTheirs) {
               return false;
            }

            // Delegates to Dictionary.isEqualTo, which compares version and entries.
            if (!myCapabilities.isEqualTo(theirCapabilities)) {
               return false;
            }
         }

         // Reached only when all seven fields matched.
         return true;
      }
   }

   /**
    * Accepts only ExtendedInfo instances and then defers to isEqualTo. The class is final, so no
    * subclass can make the comparison asymmetric.
    */
   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else {
         boolean sameType = other instanceof ExtendedInfo;
         if (sameType) {
            ExtendedInfo info = (ExtendedInfo)other;
            return this.isEqualTo(info);
         } else {
            return false;
         }
      }
   }

   @Override
   public final String toString() {
      // Lists the six strings in field order, writing null for absent ones.
      StringBuffer buffer = new StringBuffer("ExtendedInfo(");
      buffer.append("deviceClassMajor:");
      String value = this.deviceClassMajor;
      if (value == null) {
         buffer.append("null");
      } else {
         buffer.append(value);
      }

      buffer.append(", ");
      buffer.append("deviceClassMinor:");
      value = this.deviceClassMinor;
      if (value == null) {
         buffer.append("null");
      } else {
         buffer.append(value);
      }

      buffer.append(", ");
      buffer.append("manufacturer:");
      value = this.manufacturer;
      if (value == null) {
         buffer.append("null");
      } else {
         buffer.append(value);
      }

      buffer.append(", ");
      buffer.append("model:");
      value = this.model;
      if (value == null) {
         buffer.append("null");
      } else {
         buffer.append(value);
      }

      buffer.append(", ");
      // The labels read OSMajor and OSMinor, not the field names, so anything matching on this
      // output must use these spellings.
      buffer.append("OSMajor:");
      value = this.osMajor;
      if (value == null) {
         buffer.append("null");
      } else {
         buffer.append(value);
      }

      buffer.append(", ");
      buffer.append("OSMinor:");
      value = this.osMinor;
      if (value == null) {
         buffer.append("null");
      } else {
         buffer.append(value);
      }

      // Unlike the strings, a null capabilities is left out of the output entirely, label
      // included.
      if (this.capabilities != null) {
         buffer.append(", ");
         buffer.append("capabilities:");
         Dictionary capabilitiesValue = this.capabilities;
         if (capabilitiesValue == null) {
            buffer.append("null");
         } else {
            // Appends Dictionary.toString, giving nested Dictionary(version:..., entries:...)
            // text.
            buffer.append(capabilitiesValue);
         }
      }

      buffer.append(")");
      return buffer.toString();
   }
}
