// Stand-in for the Cast framework's result parcel creators, told apart by kind: 11 BooleanResult,
// 12 IntResult (each a single field of id 2).
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import cast.session.BooleanResult;
import cast.session.IntResult;
import safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    private final int kind;

    public ResultCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        SafeParcelReader reader = new SafeParcelReader(parcel);
        int value = 0;
        while (reader.next()) {
            if (reader.id() == 2) {
                value = reader.readInt();
            }
        }
        return kind == 11 ? new BooleanResult(value != 0) : new IntResult(value);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 11 ? new BooleanResult[size] : new IntResult[size];
    }
}
