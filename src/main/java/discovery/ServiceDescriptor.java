/*
 * Holds a channel, a channel list, an active flag and a tag in final fields that the constructor
 * assigns once, without checks or copying.
 */
package discovery;

import java.util.List;

import app.device.rpc.CallbackService;

public final class ServiceDescriptor
{
    public final CallbackService channel;
    public final List channels;
    public final boolean active;
    public final String tag;

    public ServiceDescriptor(final CallbackService channel, final List channels, final boolean active, final String tag) {
        this.channel = channel;
        this.channels = channels;
        this.active = active;
        this.tag = tag;
    }
}
