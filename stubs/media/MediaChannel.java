// Stand-in for the Cast SDK's media channel: a message listener of the media namespace.
package media;

import cast.MessageListener;

public interface MediaChannel extends MessageListener {
}
