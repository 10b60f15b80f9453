/*
 * Both callbacks get the callback and filter map that say which registration an event is for;
 * either may throw protocol.ProtocolException, not the rpcprotocol one.
 */
package app.device.rpc;

import java.util.List;
import java.util.Map;

import protocol.ProtocolException;

/** What a filter's callback serves: the filter's endpoint list changed, or its timed search ended. */
public interface DeviceEventListener {
    void serviceUpdate(DeviceCallback callback, Map filter, List endpoints) throws ProtocolException;

    void refreshComplete(DeviceCallback callback, Map filter) throws ProtocolException;
}
