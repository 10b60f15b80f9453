/*
 * Wraps one raw HashMap that callers fill directly; nothing here reads it.
 */
package builder;

import java.util.HashMap;

/** Collects the records a fixed AvahiRecordStore is built from. */
public final class RecordMapBuilder {
    public final HashMap map = new HashMap();
}
