// Stand-in for a Play services Binder stub base of the session stubs.
package com.google.android.gms.internal.ads;

public abstract class BinderStub {
    protected BinderStub(Object binder, Object descriptor, int kind) {
    }
}
