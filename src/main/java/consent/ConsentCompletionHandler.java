/*
 * Wraps the callback given at construction and, on complete(), tells it that consent gathering has
 * finished.
 */
package consent;

import app.bus.ConsentCallback;

public final class ConsentCompletionHandler {
    public final ConsentCallback listener;

    public final void complete() {
        listener.onConsentGatheringComplete();
    }

    public ConsentCompletionHandler(ConsentCallback c) {
        super();
        listener = c;
    }
}
