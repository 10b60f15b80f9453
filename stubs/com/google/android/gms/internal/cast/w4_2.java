// Stand-in for a Cast SDK internal (renamed w4_2): a remote session made for a Cast context and a
// name; a(state) sets its state.
package com.google.android.gms.internal.cast;

public final class w4_2 {
    public final u context;
    public final String name;
    public int state;

    public w4_2(u context, String name) {
        this.context = context;
        this.name = name;
    }

    public void a(int state) {
        this.state = state;
    }
}
