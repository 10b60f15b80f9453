package cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.device.rpc.ViewFinder;

import creators.ResultCreator;

import safeparcel.AbstractSafeParcelable;

public final class IntResult extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntResult> CREATOR = new ResultCreator(12);

    public final int value;

    public IntResult(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // value is written as field 2 inside the header opened by beginObjectHeader and closed by
        // finishObjectHeader. CREATOR must read the same layout.
        int header = ViewFinder.beginObjectHeader(out, 20293);
        ViewFinder.writeInt(out, 2, value);
        ViewFinder.finishObjectHeader(out, header);
    }
}
