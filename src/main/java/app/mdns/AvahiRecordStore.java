/*
 * Keeps parsed service records keyed by their full service name, and every access is synchronized
 * on the store. Lookups go either by that name or by a linear scan for a sid and uuid pair.
 */
package app.mdns;

import builder.RecordMapBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import text.TextUtil;

public final class AvahiRecordStore {
   public final Map records;

   @SuppressWarnings({"rawtypes", "unchecked"})
   public AvahiRecordStore(int kind) {
      if(kind != 1) {
         this.records = new HashMap();
         return;
      }
      this.records = new HashMap();
   }

   public AvahiRecordStore(RecordMapBuilder builder) {
      // Copies the builder's map into a read-only view, so add, replace and clear on this store
      // throw UnsupportedOperationException.
      this.records = Collections.unmodifiableMap(new HashMap(builder.map));
   }

   public synchronized void add(AvahiRecord record) {
      this.records.put(record.getName(), record);
   }

   public synchronized void replace(AvahiRecord oldRecord, AvahiRecord newRecord) {
      // Removing by the old name drops the stale entry when the name changed; when the names are
      // equal, the put alone overwrites it.
      this.records.remove(oldRecord.getName());
      this.records.put(newRecord.getName(), newRecord);
   }

   public synchronized AvahiRecord get(String svcName) {
      return (AvahiRecord)this.records.get(svcName);
   }

   public synchronized AvahiRecord find(String sid, String uuid) {
      // Returns null when either argument is empty or nothing matches. When several records match,
      // the first in HashMap order wins.
      if(!TextUtil.isEmpty(uuid) && !TextUtil.isEmpty(sid)) {
         Iterator iterator = this.records.values().iterator();

         AvahiRecord record;
         do {
            if(!iterator.hasNext()) {
               return null;
            }

            record = (AvahiRecord)iterator.next();
         } while(!uuid.equals(record.getUuid()) || !sid.equals(record.getSid()));

         return record;
      } else {
         return null;
      }
   }

   public synchronized void clear() {
      this.records.clear();
   }
}
