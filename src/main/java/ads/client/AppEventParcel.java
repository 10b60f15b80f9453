/*
 * Carries a boolean, an optional app-event listener and a raw binder across a Parcel. The
 * constructor turns the incoming listener binder into a callback object, and writeToParcel turns
 * that callback back into a binder. The listener therefore travels as an IBinder, while code in
 * this process works with the interface.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.device.rpc.ViewFinder;

import binder.AppEventCallback;
import binder.AppEventCallbackProxy;

import safeparcel.AbstractSafeParcelable;

public final class AppEventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new ads.client.AdParcelCreator(16);
    public final boolean flag;
    public final AppEventCallback listener;
    public final IBinder binder;

    public AppEventParcel(boolean flag, IBinder listenerBinder, IBinder binder) {
        this.flag = flag;
        AppEventCallback callback;
        if (listenerBinder != null) {
            // Use the local implementation when present, otherwise talk to the remote binder through a proxy
            IInterface localInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            // queryLocalInterface returns the object itself only when it lives in this process and
            // implements the given descriptor; a null or any other type falls through to the
            // proxy.
            callback = localInterface instanceof AppEventCallback ? (AppEventCallback) localInterface : new AppEventCallbackProxy(listenerBinder);
        } else {
            callback = null;
        }
        this.listener = callback;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The three fields are written between beginHeader and finishHeader, which closes the
        // header using the position returned here.
        int beginHeader = ViewFinder.beginHeader(parcel, 20293);
        ViewFinder.writeBoolean(parcel, 1, this.flag);
        IInterface listener = this.listener;
        // A missing listener is written as a null binder, mirroring the constructor's null case.
        ViewFinder.writeBinder(parcel, 2, listener == null ? null : listener.asBinder());
        ViewFinder.writeBinder(parcel, 3, this.binder);
        ViewFinder.finishHeader(parcel, beginHeader);
    }
}
