// Stand-in for the Cast SDK's RemoteMediaClient: its media channel and the lock its requests hold.
package cast;

import cast.internal.MediaChannelHandler;

public class MediaClient {
    public final Object lock = new Object();
    public final MediaChannelHandler channelHandler = new MediaChannelHandler();
}
