/*
 * Parcelable join option that carries one connection type, 0 by default. It parcels the type under
 * field id 2, compares and hashes on that type alone, and prints it by name.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelableCreator;
import app.device.rpc.ViewFinder;
import safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class JoinOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<JoinOptions> CREATOR = new ParcelableCreator(22);
    public final int connectionType;

    public JoinOptions() {
        // The no-argument form gives type 0, which toString prints as STRONG.
        this.connectionType = 0;
    }

    @Override
    public final int hashCode() {
        // A one-element hash over the only field that equals compares.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.connectionType)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ViewFinder.beginObjectHeader(parcel, 20293);
        ViewFinder.writeInt(parcel, 2, this.connectionType);
        ViewFinder.finishObjectHeader(parcel, header);
    }

    public JoinOptions(int connectionType) {
        this.connectionType = connectionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JoinOptions)) {
            return false;
        }
        return this.connectionType == ((JoinOptions) obj).connectionType;
    }

    @Override
    public final String toString() {
        int type = this.connectionType;
        // Traced: 0 prints STRONG, 2 prints INVISIBLE, and any other value, 1 included, prints
        // UNKNOWN.
        return String.format("joinOptions(connectionType=%s)", type != 0 ? type != 2 ? "UNKNOWN" : "INVISIBLE" : "STRONG");
    }
}
