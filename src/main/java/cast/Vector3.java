/*
 * Immutable parcelable triple of floats. writeToParcel writes x, y and z under ids 2, 3 and 4.
 * equals compares the three components with float ==, and hashCode boxes them with Float.valueOf.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelableCreator;
import app.device.rpc.ViewFinder;
import safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class Vector3 extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Vector3> CREATOR = new ParcelableCreator(19);
    public final float x;
    public final float y;
    public final float z;

    @Override
    public final int hashCode() {
        // The components are boxed in x, y, z order, so (1, 2, 3) and (3, 2, 1) generally hash
        // differently.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.x), Float.valueOf(this.y), Float.valueOf(this.z)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ViewFinder.beginObjectHeader(parcel, 20293);
        ViewFinder.writeFloat(parcel, 2, this.x);
        ViewFinder.writeFloat(parcel, 3, this.y);
        ViewFinder.writeFloat(parcel, 4, this.z);
        ViewFinder.finishObjectHeader(parcel, header);
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vector3)) {
            return false;
        }
        Vector3 otherPosition = (Vector3) obj;
        // With ==, two distinct instances that have a NaN component are never equal, though an
        // instance still equals itself through the identity check.
        return this.x == otherPosition.x && this.y == otherPosition.y && this.z == otherPosition.z;
    }
}
