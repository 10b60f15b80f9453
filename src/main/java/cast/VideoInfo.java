/*
 * Immutable parcelable video format: height, width and an HDR type code. The parcel order is
 * height (id 2), width (3) and hdrType (4), which matches the constructor's argument order but not
 * the width-first order that equals and hashCode use.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import cast.internal.Logger2;
import app.device.rpc.ViewFinder;
import safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class VideoInfo extends AbstractSafeParcelable {
    public static final Logger2 TAG = new Logger2("VideoInfo", null);
    public static final Parcelable.Creator<VideoInfo> CREATOR = new CastParcelableCreator(9);
    public final int height;
    public final int hdrType;
    public final int width;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoInfo)) {
            return false;
        }
        VideoInfo videoInfo = (VideoInfo) obj;
        return this.width == videoInfo.width && this.height == videoInfo.height && this.hdrType == videoInfo.hdrType;
    }

    @Override
    public final int hashCode() {
        // The array order is width, height, hdrType; it affects the hash value but not which
        // instances are equal.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.width), Integer.valueOf(this.height), Integer.valueOf(this.hdrType)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ViewFinder.beginObjectHeader(parcel, 20293);
        ViewFinder.writeInt(parcel, 2, this.height);
        ViewFinder.writeInt(parcel, 3, this.width);
        ViewFinder.writeInt(parcel, 4, this.hdrType);
        ViewFinder.finishObjectHeader(parcel, header);
    }

    /**
     * Height comes before width, so new VideoInfo(1080, 1920, 0) has width 1920; swapping the two
     * gives a different, unequal object.
     */
    public VideoInfo(int height, int width, int hdrType) {
        this.height = height;
        this.width = width;
        this.hdrType = hdrType;
    }
}
