// Stand-in for the Cast SDK's connected client: it keeps the message listener of each namespace.
package cast.internal;

import java.util.HashMap;
import java.util.Map;

import cast.MessageListener;
import client.RemoteClient;

public class CastClientImpl extends RemoteClient {
    public final Map<String, MessageListener> messageListeners = new HashMap<>();

    public void setMessageReceivedCallback(String namespace, MessageListener listener) {
        messageListeners.put(namespace, listener);
    }
}
