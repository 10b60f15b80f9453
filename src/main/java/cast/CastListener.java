/*
 * Callback base for cast application events: subclasses must handle disconnect, status and volume
 * changes, while the input, metadata, device-name and standby callbacks default to doing nothing.
 */
package cast;

public abstract class CastListener {
    public abstract void onApplicationDisconnected(int statusCode);

    public abstract void onApplicationStatusChanged();

    public abstract void onVolumeChanged();

    public void onActiveInputStateChanged(int activeInputState) {
    }

    public void onApplicationMetadataChanged(AppMetadata applicationMetadata) {
    }

    public void onDeviceNameChanged() {
    }

    public void onStandbyStateChanged(int standbyState) {
    }
}
