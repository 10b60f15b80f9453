/*
 * Wraps one int selector, fixed at construction, and uses it only to choose a switch branch when
 * writing or reading a struct through a ThriftProtocol. write hands the protocol to
 * ProtocolUtil.writeEmptyStruct whatever the selector is. read opens a struct, passes over each
 * field by its type byte until the stop header, closes the struct and returns, storing nothing.
 * Neither method changes the object, so one instance can serve repeated calls in any order.
 */
package app.device.rpc;

import java.io.IOException;
import java.io.Serializable;

/**
 * Serializable value type with no setters; after construction nothing here changes its state.
 */
public final class ProtocolScheme implements Serializable {
    /**
     * The selector that both switches read; it is final, set only by the constructor, and may be
     * any int, including a negative one.
     */
    public final int type;

    /**
     * The selector has no effect here: every listed case and the default make the same single
     * call, ProtocolUtil.writeEmptyStruct(tProtocol). No state of this object is passed to it.
     */
    public final void write(rpcprotocol.ThriftProtocol tProtocol) throws rpcprotocol.ThriftException {
        // A value with no label, such as 27 or -1, reaches the default branch, which makes the
        // same call as the listed cases.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 28:
                // The return keeps control from falling into default, which would call
                // writeEmptyStruct a second time.
                rpcprotocol.ProtocolUtil.writeEmptyStruct(tProtocol);
                return;
            default:
                // This is the last branch, so no return is needed; the method ends after this
                // call.
                rpcprotocol.ProtocolUtil.writeEmptyStruct(tProtocol);
        }
    }

    /**
     * There is no range check: any int is kept, and both methods accept it because each switch has
     * a default branch.
     */
    public ProtocolScheme(int type) {
        this.type = type;
    }

    // Every scheme reads the struct by skipping all of its fields.
    public final void read(rpcprotocol.ThriftProtocol tProtocol) throws rpcprotocol.ProtocolFormatException, rpcprotocol.ThriftException, IOException {
        // Labels run 0 to 5, 8 to 26, plus default; 6, 7, 27 and every other value go to default,
        // and since each branch runs the same loop the outcome never depends on type.
        switch (type) {
            case 0:
                // readStructBegin comes before the first readFieldBegin and pairs with the
                // readStructEnd that follows the stop header.
                tProtocol.readStructBegin();
                // The loop has no break; it leaves only by the return below or by an exception, so
                // control never falls through into the next case label.
                while (true) {
                    // For a struct holding one field of type 8 and then a stop, the first header
                    // has type 8, so skip and readFieldEnd run; the second has type 0, so
                    // readStructEnd runs and the method returns after two headers.
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    // Type byte 0 is the stop header; the struct is closed before returning, and
                    // no readFieldEnd is called for the stop.
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    // The field id is never looked at; only the header's type byte is passed to
                    // skip, and no value is kept.
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    // Pairs with the readFieldBegin above for each non-stop field.
                    tProtocol.readFieldEnd();
                }
            // Case 1 repeats the case 0 loop step for step; only the label differs.
            case 1:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            // Case 2, like every labelled case below, runs the same skip-all loop, so adding or
            // removing a label changes nothing unless its body changes too.
            case 2:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            case 3:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            case 4:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            case 5:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            // After case 5 the next label is 8; selectors 6 and 7 are handled by default with the
            // same loop.
            case 8:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            case 9:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            case 10:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            case 11:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            // The selector is never compared with the type bytes or ids of the fields the stream
            // carries, so case 12 reads a struct exactly as case 0 does.
            case 12:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            case 13:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            case 14:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            case 15:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            case 16:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            case 17:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            // A stream that never sends a type 0 header keeps this loop calling readFieldBegin;
            // only a stop header or an exception ends it.
            case 18:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            case 19:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            case 20:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            case 21:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            // Each pass consumes exactly one header and, for a non-stop header, one skipped value.
            case 22:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            case 23:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            case 24:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            case 25:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            // Case 26 is the highest read label; 28 is labelled in write but not here, so in read
            // both 27 and 28 reach default.
            case 26:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    tProtocol.readFieldEnd();
                }
            // Default covers every selector without a label above, including negatives and
            // anything past 26, and runs the same loop.
            default:
                tProtocol.readStructBegin();
                while (true) {
                    rpcprotocol.FieldHeader tField = tProtocol.readFieldBegin();
                    byte b = tField.type;
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        // Returning here ends the method; the switch and the loop have no code
                        // after them.
                        return;
                    }
                    rpcprotocol.ProtocolUtil.skip(tProtocol, b);
                    // In default too, readFieldEnd closes each skipped field before the next
                    // header is fetched.
                    tProtocol.readFieldEnd();
                }
        }
    }
}
