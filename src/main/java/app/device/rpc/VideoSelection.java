package app.device.rpc;

/** The service description struct (device.Description) under the name these files use. */
public class VideoSelection extends device.Description {
    public VideoSelection() {
    }

    public VideoSelection(device.Description other) {
        super(other);
    }
}
