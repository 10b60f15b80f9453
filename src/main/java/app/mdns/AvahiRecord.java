/*
 * Holds one peer's mDNS service entry, parsed from a colon-separated service name with four parts,
 * plus a mutable state code and a completion flag. parse splits the name, checks each part and
 * builds the record, and the synchronized getters expose the fields to the discovery code.
 */
package app.mdns;

import core.AbstractBase;

import text.TextUtil;

public final class AvahiRecord {
   public final int sequence;
   public final String name;
   public final String sid;
   public final String uuid;
   public final String hash;
   public int state;
   public boolean completed;

   @SuppressWarnings({"rawtypes", "unchecked"})
   public AvahiRecord(int sequence, String sid, String uuid, String hash, String name) {
      state = 1;
      this.sid = sid;
      this.uuid = uuid;
      this.hash = hash;
      this.sequence = sequence;
      this.name = name;
   }

   /**
    * Example: "A:B:C:42" gives sid "A", uuid "B", hash "C" and sequence 42, and keeps the whole
    * string as name. An empty name throws IllegalArgumentException. Any other token count, an
    * empty part, or a last part that is not a number or is out of range returns null.
    */
   public static AvahiRecord parse(String svcName) {
      if(TextUtil.isEmpty(svcName)) {
         throw new IllegalArgumentException("Invalid avahi service name=" + svcName);
      } else {
         String[] tokens = svcName.split(":");
         int sequence = -1;
         if(tokens != null && tokens.length == 4) {
            String name = tokens[3];

            int sid;
            try {
               sid = Integer.parseInt(name);
            } catch (NumberFormatException e) {
               AbstractBase.logError("AndroidMdnsRecord", "Fail to parse version str=" + name, null);
               // -1 fails the range check below, so a last part that is not a number ends in null.
               sid = sequence;
            }

            name = tokens[0];
            String uuid = tokens[1];
            String hash = tokens[2];
            // Sequence numbers are only valid in the range [0, 1000000).
            if(!TextUtil.isEmpty(name) && !TextUtil.isEmpty(uuid) && !TextUtil.isEmpty(hash) && sid < 1000000 && sid >= 0) {
               // The arguments follow the constructor's order, so the parsed number becomes
               // sequence and the full input becomes name, which the store uses as its key.
               return new AvahiRecord(sid, name, uuid, hash, svcName);
            } else {
               return null;
            }
         } else {
            return null;
         }
      }
   }

   public synchronized String getName() {
      return this.name;
   }

   public synchronized String getHash() {
      return this.hash;
   }

   public synchronized int getSequence() {
      return this.sequence;
   }

   public synchronized String getSid() {
      return this.sid;
   }

   public synchronized String getUuid() {
      return this.uuid;
   }

   public synchronized boolean getCompleted() {
      return this.completed;
   }

   @Override
   public synchronized String toString() {
      return String.format("avahi service name=%s sid=%s uuid=%s hash=%s sequence=%s completed=%s", new Object[]{this.name, this.sid, this.uuid, this.hash, Integer.valueOf(this.sequence), Boolean.valueOf(this.completed)});
   }
}
