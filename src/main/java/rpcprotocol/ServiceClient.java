package rpcprotocol;

/** Thrift's TServiceClient, which the generated clients implement as a marker. */
public interface ServiceClient {
}
