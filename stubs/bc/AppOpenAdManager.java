// Stand-in for the app-open ad manager around Google Mobile Ads' AppOpenAd: an ad loads at once and,
// when shown, closes at once; the listener is told either way and the next ad is loaded.
package bc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public final class AppOpenAdManager {
    private boolean adAvailable;

    public AppOpenAdManager(Application application) {
    }

    public boolean isAdAvailable() {
        return adAvailable;
    }

    /** An ad closes as soon as it is shown, so none is ever showing. */
    public boolean isShowingAd() {
        return false;
    }

    public void loadAd(Context context) {
        adAvailable = true;
    }

    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        adAvailable = false;
        listener.onShowAdComplete();
        loadAd(activity);
    }
}
