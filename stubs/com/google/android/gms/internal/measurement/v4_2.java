// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder (renamed): k = the
// product details, s = the offer token. R8 merged a CardView delegate into it too (AppBridge's
// setCardElevation): s() = prevent corner overlap (no), D() = set the shadow padding (not kept:
// nothing reads it). The discovery runtime's filter registry is merged in as well: built as
// v4_2(capacity, unused), k maps a key to its values (q lists them, n adds one, B removes one) and
// s maps a key to the filter's current endpoint list.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class v4_2 {
    public Object k;
    public Object s;

    public v4_2() {
    }

    public v4_2(int capacity, Object unused) {
        k = new ConcurrentHashMap(capacity);
        s = new ConcurrentHashMap(capacity);
    }

    public List q(Object key) {
        List values = (List) ((ConcurrentHashMap) k).get(key);
        return values == null ? new ArrayList() : new ArrayList(values);
    }

    public void n(Object key, Object value) {
        ((List) ((ConcurrentHashMap) k).computeIfAbsent(key, unused -> new ArrayList())).add(value);
    }

    public void B(Object key, Object value) {
        ((ConcurrentHashMap) k).computeIfPresent(key, (unused, values) -> {
            ((List) values).remove(value);
            return ((List) values).isEmpty() ? null : values;
        });
    }

    public boolean s() {
        return false;
    }

    public void D(int left, int top, int right, int bottom) {
    }
}
