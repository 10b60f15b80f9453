/*
 * Holds only an int kind and carries no struct name or fields.
 */
package schema;

/** Thrift's TStruct; the header protocol gives every struct the same kind. */
public final class StructHeader {
    public final int kind;

    public StructHeader(int kind) {
        this.kind = kind;
    }
}
