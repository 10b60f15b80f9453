/*
 * Shows the splash screen, then routes to language selection or the dashboard. For a non-premium
 * session, initViews fetches a ConsentManager and queues a consent info request on an executor.
 * Otherwise it starts a countdown straight away, 10 seconds long for non-premium and 3 seconds
 * otherwise. navigateNext picks the next screen from the stored language and applies that language
 * as the app locale. onDestroy cancels the countdown so it cannot outlive the activity.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.db.SessionManager;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.SharedPreference;

import consent.ConsentManager;

import appcompat.AppLocales;

import app.listeners.CountdownHandler;

import app.bus.ConsentCallback;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import consentsdk.ConsentInformationImpl;

import m0.m1_2;

import app.device.rpc.ViewFinder;

import ui.binding.SplashBinding;

import app.consent.ConsentManagerCompanion;

import w9.b_2;

public final class SplashActivity extends BaseActivity<SplashBinding> {

    public static final int INITIAL_COUNT = 0;

    public final AtomicBoolean isNavigating = new AtomicBoolean(false);

    /**
     * Held so onDestroy can cancel it; it is a CountDownTimer, as the cast there shows.
     */
    public CountdownHandler countDownTimer;
    public ConsentManager sdkInstance;

    @Override
    public final SplashBinding createBinding() {
        // Only the logo is kept in the binding; spin_kit, tvDesc and tvTitle must exist but are
        // not stored.
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int id = R.id.logo;
        RoundedImageView logo = (RoundedImageView) ViewFinder.findChildView(view, R.id.logo);
        if (logo != null) {
            id = R.id.spin_kit;
            if ((SpinKitView) ViewFinder.findChildView(view, R.id.spin_kit) != null) {
                id = R.id.tvDesc;
                if ((TextView) ViewFinder.findChildView(view, R.id.tvDesc) != null) {
                    id = R.id.tvTitle;
                    if ((TextView) ViewFinder.findChildView(view, R.id.tvTitle) != null) {
                        return new SplashBinding((ConstraintLayout) view, logo);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // validState is true only for an existing, non-premium session. A premium user or a null
        // session manager skips consent and goes straight to the countdown.
        boolean validState = false;
        SessionManager sessionManager = this.sessionManager;

        if (sessionManager != null && !sessionManager.isPremium()) {
            validState = true;
        }

        if (!validState) {
            startCountdown();
            return;
        }

        ConsentManagerCompanion companion = ConsentManager.companion;
        Context applicationContext = getApplicationContext();

        // Fetched with the application context, so the instance does not hold a reference to this
        // activity.
        ConsentManager consentManager = companion.getInstance(applicationContext);
        this.sdkInstance = consentManager;

        ConsentCallback callback = new ConsentCallback(22, this);

        b_2 PARAMS = new b_2();
        b_2 bVar = new b_2(PARAMS);

        ConsentInformationImpl consentInformation = consentManager.consentInformation;

        // The success and failure listeners wrap the same callback, so both outcomes reach one
        // handler.
        ConsentInfoSuccessListener onConsentInfoUpdateSuccess = new ConsentInfoSuccessListener(this, 6, callback);
        ConsentCallback onConsentInfoUpdateFailure = new ConsentCallback(17, callback);

        Object obj = consentInformation.c;

        synchronized (obj) {
            consentInformation.d = true;
        }

        q2.l_2 helper = consentInformation.b;
        helper.getClass();
        Executor executor = (Executor) helper.u;

        m1_2 consentTask = new m1_2(
                helper,
                this,
                bVar,
                onConsentInfoUpdateSuccess,
                onConsentInfoUpdateFailure,
                5
        );
        // The consent request runs on the helper's executor, so initViews returns without waiting
        // for it.
        executor.execute(consentTask);
    }

    public final void startCountdown() {
        long duration;
        boolean shouldWait = false;
        SessionManager sessionManager = this.sessionManager;

        if (sessionManager != null) {
            boolean isPremium = sessionManager.isPremium();
            if (!isPremium) {
                shouldWait = true;
            }
        }

        // A non-premium session waits 10000 ms; a premium user or a null session manager waits
        // 3000 ms.
        duration = shouldWait ? 10000L : 3000L;

        CountdownHandler handler = new CountdownHandler(duration, this);
        countDownTimer = handler;

        handler.start();
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void onDestroy() {
        // Cancelling stops the timer, so it cannot fire after the activity is destroyed.
        CountDownTimer countDownTimer = this.countDownTimer;

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        super.onDestroy();
    }

    /**
     * Static and given the activity, so code holding a SplashActivity reference can trigger
     * navigation.
     */
    public static final void navigateNext(SplashActivity splashActivity) {
        Intent intent;
        String language = SharedPreference.instance.getLanguage(splashActivity);

        // An empty stored language means none has been chosen yet, so the user is sent to pick
        // one.
        if (language.length() == 0) {
            intent = new Intent(splashActivity, RVLanguage.class);
        } else {
            SessionManager sessionManager = splashActivity.sessionManager;
            // The locale is the stored language checked above. With no session manager the array
            // holds null.
            String lan = sessionManager != null ? SharedPreference.instance.getLanguage(splashActivity) : null;
            // The stored value is used as a language code, for example "fr" gives new
            // Locale("fr").
            Locale locale = lan != null ? new Locale(lan) : null;

            // Applied app-wide before the dashboard starts, so the next activity is created with
            // this locale.
            AppLocales.setApplicationLocales(LocaleListCompat.create(new Locale[]{locale}));

            intent = new Intent(splashActivity, DashBoardActivity.class);
        }

        splashActivity.startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        splashActivity.finish();
    }
}
