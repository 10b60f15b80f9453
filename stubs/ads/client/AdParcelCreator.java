// Stand-in for the Mobile Ads SDK's parcel creators, merged under one name and told apart
// by kind: 15 BooleanBinderParcel, 16 AppEventParcel.
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class AdParcelCreator implements Parcelable.Creator {
    private final int kind;

    public AdParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        SafeParcelReader reader = new SafeParcelReader(parcel);
        boolean flag = false;
        IBinder[] binders = new IBinder[2];
        while (reader.next()) {
            if (reader.id() == 1) {
                flag = reader.readBoolean();
            } else if (reader.id() == 2 || reader.id() == 3) {
                binders[reader.id() - 2] = reader.readBinder();
            }
        }
        if (kind == 15) {
            return new BooleanBinderParcel(flag, binders[0]);
        }
        return new AppEventParcel(flag, binders[0], binders[1]);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 15 ? new BooleanBinderParcel[size] : new AppEventParcel[size];
    }
}
