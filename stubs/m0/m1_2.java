// Stand-in for the UMP consent SDK's consent-info update request (kind 5): no consent is required,
// so the information is marked updated and the success callback runs.
package m0;

import android.app.Activity;

import com.ixvotro.lgtv.smartview.screenmirroring.views.ConsentInfoSuccessListener;

import app.bus.ConsentCallback;
import consentsdk.ConsentInformationImpl;
import q2.l_2;
import w9.b_2;

public final class m1_2 implements Runnable {
    private final l_2 helper;
    private final ConsentInfoSuccessListener onSuccess;

    /**
     * activity, params, onFailure and kind are ignored: unlike UMP, no failure is ever reported.
     */
    public m1_2(l_2 helper, Activity activity, b_2 params, ConsentInfoSuccessListener onSuccess, ConsentCallback onFailure, int kind) {
        this.helper = helper;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        ConsentInformationImpl information = helper.information;
        synchronized (information.c) {
            information.updated = true;
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
