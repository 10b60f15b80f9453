// Stand-in for the consent SDK's completion listener: called once with what was gathered.
package cast.session;

import listeners.ListenerInfo;

public interface CompletionCallback {
    void onComplete(ListenerInfo info);
}
