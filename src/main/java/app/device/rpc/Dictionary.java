/*
 * Holds a version number and a map of strings, and gives it value equality, hashing, copying and a
 * readable form. The copy constructor rebuilds the map, so the copy can change without touching
 * the source. isEqualTo compares version and then the maps, with null treated as a value of its
 * own. hashCode mixes the same two parts, so equal instances hash alike.
 */
package app.device.rpc;

import builder.HashCodeBuilder;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class Dictionary implements Serializable {
   public static final rpcprotocol.FieldHeader VERSION_FIELD_DESC = new rpcprotocol.FieldHeader((byte)6, (short)1);
   public static final rpcprotocol.FieldHeader ENTRIES_FIELD_DESC = new rpcprotocol.FieldHeader((byte)13, (short)2);
   /**
    * One presence slot. The copy constructor carries it over, and equality and hashing ignore it.
    */
   public final boolean[] setFlags;
   public short version;
   public Map entries;

   public Dictionary() {
      this.setFlags = new boolean[1];
   }

   @Override
   public final int hashCode() {
      HashCodeBuilder builder = new HashCodeBuilder(7);
      // version is primitive and always counts as present, so its flag is always true.
      boolean present = true;
      builder.appendFlag(present);
      short versionValue = this.version;
      // Mixes version in directly: with hash h and multiplier m, a version of 3 gives h*m+3.
      builder.hash = builder.hash * builder.multiplier + versionValue;
      if (this.entries == null) {
         present = false;
      }

      builder.appendFlag(present);
      if (present) {
         builder.appendObject(this.entries);
      }

      return builder.hash;
   }

   /**
    * other must not be null. setFlags and version are copied as values. The map is rebuilt into a
    * new HashMap, and a null map stays null.
    */
   public Dictionary(Dictionary other) {
      this();
      boolean[] sourceFlags = other.setFlags;
      boolean[] targetFlags = this.setFlags;
      System.arraycopy(sourceFlags, 0, targetFlags, 0, sourceFlags.length);
      short otherVersion = other.version;
      this.version = otherVersion;
      Map otherEntries = other.entries;
      if (otherEntries != null) {
         HashMap copy = new HashMap();
         Iterator iterator = other.entries.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            // The casts require String keys and values; any other type throws ClassCastException
            // partway through the copy.
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
            copy.put(key, value);
         }

         this.entries = copy;
      }

   }

   public final boolean isEqualTo(Dictionary other) {
      if (other == null) {
         return false;
      } else {
         short myVersion = this.version;
         short theirVersion = other.version;
         if (myVersion != theirVersion) {
            return false;
         } else {
            Map myEntries = this.entries;
            boolean hasMine;
            if (myEntries != null) {
               hasMine = true;
            } else {
               hasMine = false;
            }

            Map theirEntries = other.entries;
            boolean hasTheirs;
            if (theirEntries != null) {
               hasTheirs = true;
            } else {
               hasTheirs = false;
            }

            // Both null counts as equal and exactly one null is unequal. Otherwise Map.equals
            // decides.
            if (hasMine || hasTheirs) {
               if (!hasMine || !hasTheirs) {
                  return false;
               }

               if (!myEntries.equals(theirEntries)) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else {
         boolean sameType = other instanceof Dictionary;
         if (sameType) {
            Dictionary dictionary = (Dictionary)other;
            return this.isEqualTo(dictionary);
         } else {
            return false;
         }
      }
   }

   @Override
   public final String toString() {
      StringBuffer buffer = new StringBuffer("Dictionary(");
      buffer.append("version:");
      short versionValue = this.version;
      buffer.append(versionValue);
      buffer.append(", ");
      buffer.append("entries:");
      Map entriesValue = this.entries;
      if (entriesValue == null) {
         buffer.append("null");
      } else {
         buffer.append(entriesValue);
      }

      buffer.append(")");
      return buffer.toString();
   }
}
