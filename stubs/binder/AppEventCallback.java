// Stand-in for the Mobile Ads SDK's app-event listener interface (the AIDL
// com.google.android.gms.ads.internal.client.IAppEventListener); no member of its own is called.
package binder;

import android.os.IInterface;

public interface AppEventCallback extends IInterface {
}
