// Stand-in for a Cast SDK internal base class (renamed c_2) of the client sessions.
package com.google.android.gms.internal.cast;

public abstract class c_2 {
    protected c_2(Object owner, int kind) {
    }
}
