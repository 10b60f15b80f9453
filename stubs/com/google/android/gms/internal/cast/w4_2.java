// Stand-in for a Cast SDK internal (renamed w4_2): a remote session made for a Cast context and a
// name, whose state a(state) sets; nothing reads them, so none is kept.
package com.google.android.gms.internal.cast;

public final class w4_2 {
    public w4_2(u context, String name) {
    }

    public void a(int state) {
    }
}
