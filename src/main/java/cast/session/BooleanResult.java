package cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.device.rpc.ViewFinder;

import creators.ResultCreator;

public final class BooleanResult extends safeparcel.AbstractSafeParcelable {

    public static final Parcelable.Creator<BooleanResult> CREATOR = new ResultCreator(11);

    public final boolean enabled;

    public BooleanResult(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Field 2 is written between the header from Q and the closing V call. CREATOR must read
        // back this same layout.
        int header = ViewFinder.Q(out, 20293);
        ViewFinder.y(out, 2, enabled);
        ViewFinder.V(out, header);
    }
}
