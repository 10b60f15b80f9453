/*
 * Gathers three groups of static helpers. Two discovery steps pass devices to a DiscoveryHandler,
 * optionally storing a found device first. Several names all forward to
 * ViewBindings.findChildViewById. The rest write safe-parcel fields, each as a header and then the
 * value. A variable-length writer leaves a size slot that finishVariableHeader fills once the data
 * is written, so every begin call must be matched by a finish call given the position it returned.
 */
package app.device.rpc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.viewbinding.ViewBindings;
import discovery.DeviceManager;
import discovery.DiscoverableService;
import discovery.DiscoveryHandler;
import java.util.Iterator;

/**
 * The view lookups that the bindings and screens call under several names: each finds the view with
 * the given id among the children of rootView (rootView itself is not matched), or null.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** An explorer found a device: kept in deviceManager when asked, and the handler hears it. */
    public static boolean deviceFound(Device device, DeviceManager deviceManager,
            DiscoveryHandler handler, DiscoverableService explorer, boolean keep) {
        // When keep is false only the storing is skipped: the handler is still told, and its
        // answer is the method's result.
        if (keep) {
            deviceManager.putDevice(device);
        }
        return handler.onDeviceFound(explorer, device);
    }

    /**
     * An explorer stopped: the handler hears every device the registrar knows as lost to it (a
     * handler ignores the devices that explorer had not found).
     */
    public static void explorerStopped(DiscoverableService explorer,
            DiscoveryHandler handler, DeviceRegistry registrar) {
        // Raw iterator: each element is cast to DeviceServices, and only its device reaches the
        // handler, with the same explorer for every call.
        Iterator iterator = registrar.getAllServices().iterator();
        while (iterator.hasNext()) {
            handler.onDeviceLost(explorer, ((DeviceServices) iterator.next()).device);
        }
    }

    /** The same step as explorerStopped, under the name TransportService.stop calls. */
    public static void startSearch(DiscoverableService explorer,
            DiscoveryHandler handler, DeviceRegistry registrar) {
        explorerStopped(explorer, handler, registrar);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        // The type parameter is unchecked. The caller's assignment casts the found view, so a view
        // of another class throws ClassCastException there and not here.
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * find, findView, findChildView and findById add nothing and are pure aliases of
     * findChildViewById.
     */
    public static <T extends View> T find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findById(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    // Safe-parcel writing: every field is an int header (id in the low 16 bits, size in the high 16
    // bits, or 0xffff and the size in a second int), then its data; an object is one such field of
    // id 20293 around its fields. A null object field is left out.

    private static void writeHeader(Parcel parcel, int id, int size) {
        // Packs both values into one int: for id 3 and size 4 the word is 0x00040003. Only the
        // fixed-size writers use this form, with size 4 or 8.
        parcel.writeInt(size << 16 | id);
    }

    private static int beginVariableHeader(Parcel parcel, int id) {
        // The 0xffff in the high half marks that the real size follows in the next int, and the 0
        // written after it is a placeholder for that size.
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        // The returned position is just past the placeholder, where the field's data starts.
        return parcel.dataPosition();
    }

    private static void finishVariableHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Steps back over the placeholder, writes the data length there and returns to the end so
        // later writes follow the field. If start is 108 and the data ends at 140, 32 is written
        // at 104.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        // Objects use the same variable-length header, and nesting works because each finish uses
        // the start that its own begin returned.
        return beginVariableHeader(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishVariableHeader(parcel, start);
    }

    public static int beginHeader(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static void finishHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        writeHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // A null string writes nothing, not even a header, so the field is absent from the parcel.
        if (value != null) {
            int start = beginVariableHeader(parcel, id);
            parcel.writeString(value);
            finishVariableHeader(parcel, start);
        }
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginVariableHeader(parcel, id);
            parcel.writeStrongBinder(value);
            finishVariableHeader(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginVariableHeader(parcel, id);
            // The value writes its own fields with the given flags, and the surrounding header
            // records how many bytes that took.
            value.writeToParcel(parcel, flags);
            finishVariableHeader(parcel, start);
        }
    }
}
