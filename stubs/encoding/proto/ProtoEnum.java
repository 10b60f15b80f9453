// Stand-in for Firebase encoders-proto's ProtoEnum: a value written as its number
// (model.ProtoEnumValue).
package encoding.proto;

public interface ProtoEnum {
}
