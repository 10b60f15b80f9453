package cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.device.rpc.ViewFinder;

import creators.ResultCreator;

import safeparcel.AbstractSafeParcelable;

public final class BooleanResult extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BooleanResult> CREATOR = new ResultCreator(11);

    public final boolean enabled;

    public BooleanResult(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Field 2 is written between the header from beginObjectHeader and the closing
        // finishObjectHeader call. CREATOR must read back this same layout.
        int header = ViewFinder.beginObjectHeader(out, 20293);
        ViewFinder.writeBoolean(out, 2, enabled);
        ViewFinder.finishObjectHeader(out, header);
    }
}
