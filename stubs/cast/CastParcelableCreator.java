// Stand-in for the Cast SDK's parcelable creators of package cast, told apart by kind: 9 VideoInfo.
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class CastParcelableCreator implements Parcelable.Creator {
    /**
     * The kind is not kept, so every kind here builds a VideoInfo.
     */
    public CastParcelableCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        SafeParcelReader reader = new SafeParcelReader(parcel);
        int[] values = new int[3];
        while (reader.next()) {
            if (reader.id() >= 2 && reader.id() <= 4) {
                values[reader.id() - 2] = reader.readInt();
            }
        }
        return new VideoInfo(values[0], values[1], values[2]);
    }

    @Override
    public Object[] newArray(int size) {
        return new VideoInfo[size];
    }
}
