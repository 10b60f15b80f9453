// Stand-in for a Firebase encoders-proto numbered enum value: its protobuf number.
package model;

import encoding.proto.ProtoEnum;

public class ProtoEnumValue implements ProtoEnum {
    public final int number;

    public ProtoEnumValue(int number) {
        this.number = number;
    }
}
