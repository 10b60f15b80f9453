// Stand-in for the app-open ad manager around Google Mobile Ads' AppOpenAd: an ad loads at once and,
// when shown, closes at once; the listener is told either way and the next ad is loaded.
package bc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public final class AppOpenAdManager {
    private final Application application;
    private boolean adAvailable;
    private boolean showingAd;

    public AppOpenAdManager(Application application) {
        this.application = application;
    }

    public boolean isAdAvailable() {
        return adAvailable;
    }

    public boolean isShowingAd() {
        return showingAd;
    }

    public void loadAd(Context context) {
        adAvailable = true;
    }

    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        if (showingAd) {
            return;
        }
        if (adAvailable) {
            adAvailable = false;
            showingAd = true;
            showingAd = false;
        }
        listener.onShowAdComplete();
        loadAd(activity);
    }
}
