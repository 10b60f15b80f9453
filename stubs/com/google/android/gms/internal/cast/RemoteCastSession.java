// Stand-in for a Cast SDK internal: a remote session made for a Cast context and a
// name, whose state setState(state) sets; nothing reads them, so none is kept.
package com.google.android.gms.internal.cast;

public final class RemoteCastSession {
    public RemoteCastSession(CastSessionContext context, String name) {
    }

    public void setState(int state) {
    }
}
