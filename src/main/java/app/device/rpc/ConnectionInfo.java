package app.device.rpc;

/** The connection-info struct of getConnectionInfo replies; no caller reads its fields. */
public final class ConnectionInfo {
    public final void read(rpcprotocol.ThriftProtocol iprot) throws rpcprotocol.ThriftException, java.io.IOException {
        new ProtocolScheme(0).read(iprot);
    }
}
