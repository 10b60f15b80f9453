// Stand-in for a Firebase encoders-proto numbered enum value: its protobuf number.
package model;

import encoding.proto.VideoSelection;

public class VideoSelectionItem implements VideoSelection {
    public final int number;

    public VideoSelectionItem(int number) {
        this.number = number;
    }
}
