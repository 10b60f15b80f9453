// Stand-in for a Cast SDK internal base class of the client sessions.
package com.google.android.gms.internal.cast;

public abstract class CastClientBase {
    protected CastClientBase(Object owner, int kind) {
    }
}
