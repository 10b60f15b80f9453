/*
 * Immutable parcelable pair of Vector3 values. Each vector is written as a nested parcelable under
 * ids 2 and 3. Equality and hashing defer to Vector3's own equals and hashCode.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import cast.internal.CastUtils;
import creators.ParcelableCreator;
import app.device.rpc.ViewFinder;
import safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class Vector3Pair extends AbstractSafeParcelable {
    public Vector3Pair(Vector3 first, Vector3 second) {
        this.first = first;
        this.second = second;
    }

    public static final Parcelable.Creator<Vector3Pair> CREATOR = new ParcelableCreator(20);
    public final Vector3 first;
    public final Vector3 second;

    @Override
    public final int hashCode() {
        // Arrays.hashCode calls each vector's hashCode and uses 0 for a null element, so a pair
        // with null members can still be hashed.
        return Arrays.hashCode(new Object[]{this.first, this.second});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ViewFinder.beginObjectHeader(parcel, 20293);
        // The caller's flags are forwarded so the nested vectors are written with the same flags
        // as the outer object.
        ViewFinder.writeParcelable(parcel, 2, this.first, flags);
        ViewFinder.writeParcelable(parcel, 3, this.second, flags);
        ViewFinder.finishObjectHeader(parcel, header);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vector3Pair)) {
            return false;
        }
        Vector3Pair vector3Pair = (Vector3Pair) o;
        // Both members go through CastUtils.isEqual, so pairs match component by component in
        // first, second order.
        return CastUtils.isEqual(this.first, vector3Pair.first) && CastUtils.isEqual(this.second, vector3Pair.second);
    }
}
