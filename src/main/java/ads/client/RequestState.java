/*
 * Mutable counters and flags for one request plus a payload object; accumulate adds to the count
 * and latches isRunning.
 */
package ads.client;

import com.google.android.gms.internal.ads.cn1;

import request.RequestPayload;

public final class RequestState {
    public boolean isRunning;
    public int count;
    public int index;
    public boolean dirty;
    public int mode;
    public Object payload;
    public boolean ready;

    public RequestState() {
        this.isRunning = false;
        this.count = -1;
        this.index = 0;
        this.dirty = false;
        this.mode = 1;
        this.ready = false;
    }

    public RequestState(RequestState requestState) {
        this.isRunning = requestState.isRunning;
        this.count = requestState.count;
        this.index = requestState.index;
        this.dirty = requestState.dirty;
        this.mode = requestState.mode;
        // The payload reference is shared with the source, not duplicated, and the cast throws for
        // a payload that is not a RequestPayload.
        this.payload = (RequestPayload) requestState.payload;
        this.ready = requestState.ready;
    }

    /**
     * Only payload is set here; the other fields keep Java defaults, so count and mode start at 0
     * instead of -1 and 1.
     */
    public RequestState(cn1 payload) {
        this.payload = payload;
    }

    public final void accumulate(int i) {
        boolean z;
        // isRunning stays true once set, and becomes true when a positive count is added.
        if (this.isRunning || i > 0) {
            z = true;
        } else {
            z = false;
        }
        this.isRunning = z;
        // Example from a new state: accumulate(0) keeps isRunning false and count -1,
        // accumulate(3) gives true and 2, and accumulate(-2) keeps true and gives 0.
        this.count += i;
    }
}
