// Stand-in for Firebase encoders-proto's ProtoEnum: a value written as its number
// (model.VideoSelectionItem).
package encoding.proto;

public interface VideoSelection {
}
