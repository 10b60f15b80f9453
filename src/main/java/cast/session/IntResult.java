package cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.device.rpc.ViewFinder;

import creators.ResultCreator;

public final class IntResult extends safeparcel.AbstractSafeParcelable {

    public static final Parcelable.Creator<IntResult> CREATOR = new ResultCreator(12);

    public final int value;

    public IntResult(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // value is written as field 2 inside the header opened by Q and closed by V. CREATOR must
        // read the same layout.
        int header = ViewFinder.Q(out, 20293);
        ViewFinder.F(out, 2, value);
        ViewFinder.V(out, header);
    }
}
