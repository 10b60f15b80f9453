// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: onLoaded gets the ad.
package interstitial;

import adsdk.LoadError;

public abstract class InterstitialLoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError loadError);
}
