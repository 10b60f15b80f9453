// Stand-in for a Play services Binder stub base (renamed sc_2) of the session stubs.
package com.google.android.gms.internal.ads;

public abstract class sc_2 {
    protected sc_2(Object binder, Object descriptor, int kind) {
    }
}
