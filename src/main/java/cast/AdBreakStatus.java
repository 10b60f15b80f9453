/*
 * Immutable parcelable snapshot of an ad break's progress: break id, clip id, the two elapsed
 * times and the end value. writeToParcel writes the five fields under ids 2 to 6 inside an object
 * header, and equals and hashCode read the same five fields, so instances that are equal also hash
 * alike.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import cast.internal.CastUtils;
import cast.internal.Logger2;
import creators.ParcelableCreator;
import app.device.rpc.ViewFinder;
import safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class AdBreakStatus extends AbstractSafeParcelable {

    public static final Logger2 TAG = new Logger2("AdBreakStatus", null);
    public static final Parcelable.Creator<AdBreakStatus> CREATOR = new ParcelableCreator(27);
    public final String breakClipId;
    public final String breakId;
    public final long currentBreakClipTime;
    public final long currentBreakTime;
    public final long whenBreakEnds;

    @Override
    public final int hashCode() {
        // The longs are boxed so Arrays.hashCode can combine them with the two strings; the field
        // set matches equals.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.currentBreakTime), Long.valueOf(this.currentBreakClipTime), this.breakId, this.breakClipId, Long.valueOf(this.whenBreakEnds)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header value is handed to finishObjectHeader after the field writes, so
        // every field write must sit between these two calls.
        int header = ViewFinder.beginObjectHeader(parcel, 20293);
        // Field ids run 2 to 6 in constructor order; renumbering one changes the parcel layout.
        ViewFinder.writeLong(parcel, 2, this.currentBreakTime);
        ViewFinder.writeLong(parcel, 3, this.currentBreakClipTime);
        ViewFinder.writeString(parcel, 4, this.breakId);
        ViewFinder.writeString(parcel, 5, this.breakClipId);
        ViewFinder.writeLong(parcel, 6, this.whenBreakEnds);
        ViewFinder.finishObjectHeader(parcel, header);
    }

    public AdBreakStatus(long currentBreakTime, long currentBreakClipTime, String breakId, String breakClipId, long whenBreakEnds) {
        this.currentBreakTime = currentBreakTime;
        this.currentBreakClipTime = currentBreakClipTime;
        this.breakId = breakId;
        this.breakClipId = breakClipId;
        this.whenBreakEnds = whenBreakEnds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBreakStatus)) {
            return false;
        }
        AdBreakStatus otherStatus = (AdBreakStatus) obj;
        // The longs are compared with ==, while the strings go through CastUtils.isEqual.
        return this.currentBreakTime == otherStatus.currentBreakTime && this.currentBreakClipTime == otherStatus.currentBreakClipTime && CastUtils.isEqual(this.breakId, otherStatus.breakId) && CastUtils.isEqual(this.breakClipId, otherStatus.breakClipId) && this.whenBreakEnds == otherStatus.whenBreakEnds;
    }
}
