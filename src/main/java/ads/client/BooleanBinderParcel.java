/*
 * Holds a boolean and a binder and writes them into a Parcel as fields 1 and 2 inside one header.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.device.rpc.ViewFinder;

import safeparcel.AbstractSafeParcelable;

public final class BooleanBinderParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanBinderParcel> CREATOR = new ads.client.AdParcelCreator(15);
    public final boolean flag;
    public final IBinder binder;

    public BooleanBinderParcel(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishHeader needs the position returned here, so the two calls stay paired around the
        // field writes.
        int beginHeader = ViewFinder.beginHeader(parcel, 20293);
        ViewFinder.writeBoolean(parcel, 1, this.flag);
        ViewFinder.writeBinder(parcel, 2, this.binder);
        ViewFinder.finishHeader(parcel, beginHeader);
    }
}
