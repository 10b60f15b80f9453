/*
 * Keeps the activity and callback needed once consent info has loaded, and passes both to
 * ConsentServices when onConsentInfoUpdateSuccess is called.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import android.app.Activity;

import app.bus.ConsentCallback;
import consentsdk.ConsentServices;

/**
 * The lambdas that R8 merged into one class; kind 6 is the splash's consent-info success: it shows
 * the consent form if one is required and reports its dismissal to the callback.
 */
public final class ConsentInfoSuccessListener {
    public final Activity activity;
    public final int kind;
    public final ConsentCallback callback;

    public ConsentInfoSuccessListener(Activity activity, int kind, ConsentCallback callback) {
        this.activity = activity;
        this.kind = kind;
        this.callback = callback;
    }

    public final void onConsentInfoUpdateSuccess() {
        // ConsentServices decides whether a form is needed; this method only passes the activity
        // and callback on.
        ConsentServices.loadAndShowConsentFormIfRequired(activity, callback);
    }
}
