// Stand-in for the listener of the app-open ad manager (Google Mobile Ads app-open ads): told when
// the ad closed or could not be shown.
package bc;

public interface OnShowAdCompleteListener {
    void onShowAdComplete();
}
