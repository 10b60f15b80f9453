// Stand-in for Play services' SafeParcelReader: reads back, field by field, an object that
// app.device.rpc.ViewFinder wrote (an object header of id 20293, then id/size headers and data).
package safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelReader {
    private final Parcel parcel;
    private final int end;
    private int header;
    private int fieldEnd;

    public SafeParcelReader(Parcel parcel) {
        this.parcel = parcel;
        int objectHeader = parcel.readInt();
        int size = readSize(objectHeader);
        int start = parcel.dataPosition();
        if ((objectHeader & 0xffff) != 20293 || size < 0 || start + size > parcel.dataSize()) {
            // A bad header throws IllegalArgumentException here, where Play services' reader
            // throws its own SafeParcelReader.ParseException.
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(objectHeader));
        }
        this.end = start + size;
        this.fieldEnd = start;
    }

    private int readSize(int fieldHeader) {
        return (fieldHeader & 0xffff0000) != 0xffff0000 ? fieldHeader >>> 16 : parcel.readInt();
    }

    /** Moves to the next field; false (and the parcel left after the object) at the end. */
    public boolean next() {
        parcel.setDataPosition(fieldEnd);
        if (fieldEnd >= end) {
            return false;
        }
        header = parcel.readInt();
        int size = readSize(header);
        fieldEnd = parcel.dataPosition() + size;
        return true;
    }

    public int id() {
        return header & 0xffff;
    }

    /**
     * Reads without checking the field's size, where Play services' reader throws ParseException
     * unless the field is 4 bytes.
     */
    public int readInt() {
        return parcel.readInt();
    }

    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    public long readLong() {
        return parcel.readLong();
    }

    public float readFloat() {
        return parcel.readFloat();
    }

    public String readString() {
        return parcel.readString();
    }

    public IBinder readBinder() {
        return parcel.readStrongBinder();
    }

    public <T> T readParcelable(Parcelable.Creator<T> creator) {
        return creator.createFromParcel(parcel);
    }
}
