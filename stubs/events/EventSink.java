// Stand-in for the measurement SDK's event listener: one logged event with its origin and params.
package events;

import android.os.Bundle;

public interface EventSink {
    void logEvent(String origin, String name, Bundle params);
}
