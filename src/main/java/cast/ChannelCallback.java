/*
 * Remote call that registers a message listener for one namespace on the cast client, then
 * completes the task with null. Each constructor records a kind, and neither keeps its client
 * argument.
 */
package cast;

import cast.internal.CastClientImpl;
import client.RemoteClient;
import media.MediaChannel;
import remote.RemoteCall;
import tasks.CompletionSource;

public final class ChannelCallback implements RemoteCall {
    /**
     * Set to 0 by the listener constructor and 1 by the media-channel one; execute registers the
     * listener and completes the task the same way for both values.
     */
    public final int kind;
    public final String namespace;
    public final MessageListener listener;

    public ChannelCallback(CastClient client, MessageListener listener, String namespace) {
        this.kind = 0;
        this.listener = listener;
        this.namespace = namespace;
    }

    public ChannelCallback(CastClient client, String namespace, MediaChannel listener) {
        this.kind = 1;
        this.namespace = namespace;
        // The MediaChannel fills the listener field, which compiles because it is a
        // MessageListener.
        this.listener = listener;
    }

    @Override
    public final void execute(RemoteClient remoteClient, Object result) {
        switch (this.kind) {
            case 0:
                // Both casts expect the caller to pass a CastClientImpl and a CompletionSource;
                // any other types throw ClassCastException.
                CastClientImpl castClient = (CastClientImpl) remoteClient;
                CompletionSource completion = (CompletionSource) result;
                castClient.setMessageReceivedCallback(this.namespace, this.listener);
                // The task is completed with null only after registration returns, so a thrown
                // registration leaves it uncompleted.
                completion.setResult(null);
                return;
            default:
                CastClientImpl defaultClient = (CastClientImpl) remoteClient;
                CompletionSource defaultCompletion = (CompletionSource) result;
                defaultClient.setMessageReceivedCallback(this.namespace, this.listener);
                defaultCompletion.setResult(null);
        }
    }
}
