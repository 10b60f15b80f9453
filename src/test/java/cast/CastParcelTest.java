/*
 * Round-trips Parcelable cast types through an Android Parcel and compares the results with
 * equals. It also checks that null strings and a null second vector come back as null.
 */
package cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import cast.session.BooleanResult;
import cast.session.IntResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CastParcelTest {
    /** Writes value to a Parcel and reads it back with creator; the read must use every byte written. */
    public static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to the start: writing leaves the position at the end, and the creator reads from
        // the current position.
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        // A reader that consumes fewer or more bytes than were written leaves the position away
        // from the data size and fails here. This catches field mismatches that equals alone could
        // miss.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        // Returns the Parcel to Android's pool; it is not used after this.
        parcel.recycle();
        return read;
    }

    @Test
    public void parcelsReadBackEqual() {
        Vector3Pair pair = new Vector3Pair(new Vector3(1.5f, -2f, 0f), new Vector3(3f, 4f, 5.25f));
        VideoInfo video = new VideoInfo(1080, 1920, 2);
        JoinOptions join = new JoinOptions(2);
        AdBreakStatus status = new AdBreakStatus(1000L, 250L, "break-1", "clip-7", 5000L);

        assertEquals(pair, roundTrip(pair, Vector3Pair.CREATOR));
        assertEquals(video, roundTrip(video, VideoInfo.CREATOR));
        assertEquals(join, roundTrip(join, JoinOptions.CREATOR));
        assertEquals(status, roundTrip(status, AdBreakStatus.CREATOR));
        assertEquals(true, roundTrip(new BooleanResult(true), BooleanResult.CREATOR).enabled);
        assertEquals(-7, roundTrip(new IntResult(-7), IntResult.CREATOR).value);
    }

    @Test
    public void absentFieldsStayAbsent() {
        AdBreakStatus read = roundTrip(new AdBreakStatus(1L, 2L, null, null, 3L), AdBreakStatus.CREATOR);
        Vector3Pair half = roundTrip(new Vector3Pair(new Vector3(1f, 2f, 3f), null), Vector3Pair.CREATOR);

        assertNull(read.breakId);
        assertEquals(new AdBreakStatus(1L, 2L, null, null, 3L), read);
        assertNull(half.second);
    }
}
