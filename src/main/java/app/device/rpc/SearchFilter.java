/*
 * write always emits the filter as a struct with no fields through ProtocolUtil, and the instance
 * holds no state.
 */
package app.device.rpc;

import rpcprotocol.ProtocolException;

/** The filter struct of the filtered searches; no caller gives it fields, so it goes out empty. */
public final class SearchFilter {
    public final void write(rpcprotocol.ThriftProtocol oprot) throws ProtocolException {
        rpcprotocol.ProtocolUtil.writeEmptyStruct(oprot);
    }
}
