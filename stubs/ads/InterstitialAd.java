// Stand-in for Google Mobile Ads' InterstitialAd: load delivers an ad on the main looper at once;
// show closes it at once, telling the full-screen callback it was dismissed.
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.e3_2;

import adrequest.AdRequest;
import interstitial.InterstitialLoadCallback;

public final class InterstitialAd {
    private e3_2 fullScreenCallback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback callback) {
        // Unlike Google Mobile Ads, the ad unit id and request are ignored and loading never
        // fails.
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new InterstitialAd()));
    }

    public void setFullScreenCallback(e3_2 callback) {
        this.fullScreenCallback = callback;
    }

    public void show(Activity activity) {
        if (fullScreenCallback != null) {
            fullScreenCallback.F();
        }
    }
}
