// Stand-in for Play services' AbstractSafeParcelable (common.internal.safeparcel): the base of the
// safe parcelables, which write themselves through app.device.rpc.ViewFinder.
package safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
