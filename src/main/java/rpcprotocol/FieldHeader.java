/*
 * Makes a field header with an empty name, since only type and id are encoded.
 */
package rpcprotocol;

import org.apache.thrift.protocol.TField;

/** Thrift's TField built from a type and an id. */
public class FieldHeader extends TField {
    public FieldHeader(byte type, short id) {
        super("", type, id);
    }
}
