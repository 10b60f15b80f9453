/*
 * Immutable serializable description of a cast target: display name, IP, port, two text fields and
 * an optional ConnectableDevice. Both short constructors delegate to the full one, which uses a
 * bit mask to decide which arguments become null. Equality and hashing cover all six fields, so
 * two entries with the same IP and port but different text or devices are distinct.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.model;

import com.connectsdk.device.ConnectableDevice;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ScreenCastModel implements Serializable {
    public final String name;
    public final String deviceIp;
    public final String port;
    public final String text;
    public final String series;
    public final ConnectableDevice connectableDevice;

    public ScreenCastModel() {
        // Mask 63 sets all six bits, so every field is null.
        this(null, null, null, null, null, null, 63);
    }

    public ScreenCastModel(String name, String deviceIp, String port) {
        // Mask 56 is 8 + 16 + 32, which nulls text, series and device while keeping name, IP and
        // port.
        this(name, deviceIp, port, null, null, null, 56);
    }

    /**
     * Bit values per argument are 1 name, 2 deviceIp, 4 port, 8 text, 16 series and 32
     * connectableDevice; a set bit overrides a non-null argument, so mask 5 drops name and port.
     */
    public ScreenCastModel(String name, String deviceIp, String port, String text, String series, ConnectableDevice connectableDevice, int defaultsMask) {
        // Each set bit in defaultsMask replaces the matching argument with null.
        String resolvedName = (defaultsMask & 1) != 0 ? null : name;
        String resolvedIp = (defaultsMask & 2) != 0 ? null : deviceIp;
        String resolvedPort = (defaultsMask & 4) != 0 ? null : port;
        String resolvedText = (defaultsMask & 8) != 0 ? null : text;
        String resolvedSeries = (defaultsMask & 16) != 0 ? null : series;
        ConnectableDevice resolvedDevice = (defaultsMask & 32) != 0 ? null : connectableDevice;
        this.name = resolvedName;
        this.deviceIp = resolvedIp;
        this.port = resolvedPort;
        this.text = resolvedText;
        this.series = resolvedSeries;
        this.connectableDevice = resolvedDevice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenCastModel)) {
            return false;
        }
        ScreenCastModel screenCastModel = (ScreenCastModel) obj;
        // A null field equals only a null field; the device comparison relies on
        // ConnectableDevice's own equals.
        return Intrinsics.areEqual(this.name, screenCastModel.name) && Intrinsics.areEqual(this.deviceIp, screenCastModel.deviceIp) && Intrinsics.areEqual(this.port, screenCastModel.port) && Intrinsics.areEqual(this.text, screenCastModel.text) && Intrinsics.areEqual(this.series, screenCastModel.series) && Intrinsics.areEqual(this.connectableDevice, screenCastModel.connectableDevice);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Folds the six fields with multiplier 31, counting null as 0; the all-null instance from
        // the no-argument constructor hashes to 0.
        int afterName = (name == null ? 0 : name.hashCode()) * 31;
        String deviceIp = this.deviceIp;
        int afterIp = (afterName + (deviceIp == null ? 0 : deviceIp.hashCode())) * 31;
        String port = this.port;
        int afterPort = (afterIp + (port == null ? 0 : port.hashCode())) * 31;
        String text = this.text;
        int afterText = (afterPort + (text == null ? 0 : text.hashCode())) * 31;
        String series = this.series;
        int afterSeries = (afterText + (series == null ? 0 : series.hashCode())) * 31;
        ConnectableDevice connectableDevice = this.connectableDevice;
        return afterSeries + (connectableDevice != null ? connectableDevice.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ScreenCastModel(name=" + this.name + ", deviceIp=" + this.deviceIp + ", port=" + this.port + ", text=" + this.text
                + ", series=" + this.series + ", connectableDevice=" + this.connectableDevice + ")";
    }
}
