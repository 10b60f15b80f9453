/*
 * Round-trips the two binder-carrying parcelables through their CREATORs under Robolectric, which
 * provides Binder and Parcel on the JVM. The first test checks three things: the flag survives, a
 * binder with an attached local interface comes back as that same interface object, and a plain
 * binder comes back as the same instance. The second test checks that null binders stay null and
 * that the flag survives on its own.
 */
package ads.client;

import static cast.CastParcelTest.roundTrip;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;

import binder.AppEventCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppEventParcelTest {
    @Test
    public void appEventParcelComesBackWithItsFlagListenerAndBinder() {
        Binder listenerBinder = new Binder();
        AppEventCallback local = () -> listenerBinder;
        // Attaching the interface under this descriptor is what lets the read side resolve the
        // binder to local in-process. Without it, assertSame on the listener would fail.
        listenerBinder.attachInterface(local, "com.google.android.gms.ads.internal.client.IAppEventListener");
        IBinder other = new Binder();

        AppEventParcel read = roundTrip(new AppEventParcel(true, listenerBinder, other), AppEventParcel.CREATOR);

        assertTrue(read.flag);
        assertSame(local, read.listener);
        assertSame(other, read.binder);
    }

    @Test
    public void nullListenerAndBinderStayNull() {
        AppEventParcel read = roundTrip(new AppEventParcel(false, null, null), AppEventParcel.CREATOR);
        BooleanBinderParcel flagOnly = roundTrip(new BooleanBinderParcel(true, null), BooleanBinderParcel.CREATOR);

        assertNull(read.listener);
        assertNull(read.binder);
        assertTrue(flagOnly.flag);
        assertNull(flagOnly.binder);
    }
}
