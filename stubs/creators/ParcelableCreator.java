// Stand-in for the Cast SDK's parcelable creators, merged into one class told apart by kind:
// 19 Vector3, 20 Vector3Pair, 22 JoinOptions, 27 AdBreakStatus. Each reads the layout its
// writeToParcel writes.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import cast.AdBreakStatus;
import cast.JoinOptions;
import cast.Vector3;
import cast.Vector3Pair;
import safeparcel.SafeParcelReader;

/**
 * Unlike the Cast SDK, which has one creator per class, this stub chooses the class by kind. A
 * field id missing from the parcel leaves its value at zero or null.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        SafeParcelReader reader = new SafeParcelReader(parcel);
        switch (kind) {
            case 19: {
                float[] xyz = new float[3];
                while (reader.next()) {
                    if (reader.id() >= 2 && reader.id() <= 4) {
                        xyz[reader.id() - 2] = reader.readFloat();
                    }
                }
                return new Vector3(xyz[0], xyz[1], xyz[2]);
            }
            case 20: {
                Vector3 first = null;
                Vector3 second = null;
                while (reader.next()) {
                    if (reader.id() == 2) {
                        first = reader.readParcelable(Vector3.CREATOR);
                    } else if (reader.id() == 3) {
                        second = reader.readParcelable(Vector3.CREATOR);
                    }
                }
                return new Vector3Pair(first, second);
            }
            case 22: {
                int connectionType = 0;
                while (reader.next()) {
                    if (reader.id() == 2) {
                        connectionType = reader.readInt();
                    }
                }
                return new JoinOptions(connectionType);
            }
            // Every kind other than 19, 20 and 22 is read as an AdBreakStatus, not only 27.
            default: {
                long[] times = new long[3];
                String breakId = null;
                String breakClipId = null;
                while (reader.next()) {
                    switch (reader.id()) {
                        case 2:
                            times[0] = reader.readLong();
                            break;
                        case 3:
                            times[1] = reader.readLong();
                            break;
                        case 4:
                            breakId = reader.readString();
                            break;
                        case 5:
                            breakClipId = reader.readString();
                            break;
                        case 6:
                            times[2] = reader.readLong();
                            break;
                        default:
                            break;
                    }
                }
                return new AdBreakStatus(times[0], times[1], breakId, breakClipId, times[2]);
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 19:
                return new Vector3[size];
            case 20:
                return new Vector3Pair[size];
            case 22:
                return new JoinOptions[size];
            default:
                return new AdBreakStatus[size];
        }
    }
}
