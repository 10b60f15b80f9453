/*
 * Holds one message's name, type and sequence id.
 */
package rpcprotocol;

/** Thrift's TMessage: the name, the type (1 call, 2 reply, 3 exception) and the sequence id. */
public final class MessageHeader {
    public final String name;
    public final byte type;
    public final int seqid;

    /**
     * Arguments come as type, sequence id, name, unlike libthrift's TMessage, which takes the name
     * first.
     */
    public MessageHeader(byte type, int seqid, String name) {
        this.name = name;
        this.type = type;
        this.seqid = seqid;
    }
}
