/*
 * Runs the app's home dashboard: it inflates and checks the drawer-based main layout, opens a
 * billing connection, prepares a review manager, loads a header image and, for non-premium users,
 * an interstitial ad. It then hands the cards and drawer entries to listener objects built with
 * this activity. Screen choices arrive as strings in navigateTo, which maps them to activity
 * classes, in some cases by premium status or by the shared AppConstants.connectedDevice. The
 * pendingScreen field stores a name that resumePendingNavigation opens later, possibly behind an
 * ad dialog. Premium status is read from the inherited sessionManager each time it is needed, and
 * onResume refreshes the ad block and cast card so they reflect changes made on other screens.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import ads.InterstitialAd;

import adrequest.AdRequest;
import adrequest.AdRequestBuilder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import billing.BillingConnection;

import ui.binding.ActivityBinding;
import bindings.AdLayoutBinding;
import bindings.DrawerManuBinding;

import callbacks.TaskRunnable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.gms.internal.cast.e_2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.db.SessionManager;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.AudioActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.BackActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ProActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.RemoteActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.VideosActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.WebActivity;

import disconnect.DisconnectListener;

import dismiss.DialogDismissListener;

import app.listeners.AdLoadCallback;
import app.listeners.BillingSetupListener;
import app.listeners.ConverterAdapter;
import app.listeners.DashboardClickHandler;
import app.listeners.DashboardClickListener;
import app.listeners.ReviewTaskListener;

import logging.Logger;

import purchases.PendingPurchaseParams;

import review.ReviewException;
import review.ReviewManagerImpl;

import reviewservice.ReviewSession;
import reviewservice.ReviewTask;

import tasks.Task;
import tasks.TaskCompletionSource;

import toggle.SwitchCheckListener;

import app.device.rpc.ViewFinder;

public final class DashBoardActivity extends BaseActivity<ActivityBinding> {
    public static final int INITIAL_STATE = 0;
    public BillingConnection billingClient;
    public InterstitialAd interstitialAd;
    /**
     * Built once with the activity and passed to the billing connection in initViews as its
     * purchase-update listener; being final, it is non-null before initViews runs.
     */
    public final ConverterAdapter purchaseListener = new ConverterAdapter();
    /**
     * Set in initViews around a ReviewManagerImpl; onResume reads that implementation back through
     * its k field, so k must keep holding a ReviewManagerImpl or the cast there fails.
     */
    public e_2 reviewManager;
    /**
     * Starts empty; navigateTo("") matches no case, so resumePendingNavigation does nothing until
     * a real screen name has been stored.
     */
    public String pendingScreen = "";


    @Override
    public final void initViews() {
        // Builder-style params: the flag set on the next line is copied into the final params,
        // along with the builder's prepaidPlansEnabled value.
        PendingPurchaseParams newBuilder = new PendingPurchaseParams(1);
        newBuilder.oneTimeProductsPending = true;
        PendingPurchaseParams pendingPurchasesParams = new PendingPurchaseParams(true, newBuilder.prepaidPlansEnabled);
        ConverterAdapter listener = this.purchaseListener;
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (!pendingPurchasesParams.oneTimeProductsPending) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        this.billingClient = listener != null
                ? new BillingConnection(pendingPurchasesParams, this, listener)
                : new BillingConnection(pendingPurchasesParams, this);
        BillingConnection billingClient = this.billingClient;
        // The connection is opened here; its setup result goes to a BillingSetupListener built
        // with this activity and the selector 0.
        billingClient.startConnection(new BillingSetupListener(this, 0));
        Context applicationContext = getApplicationContext();
        // Prefers the application context so the review manager does not hold this activity; the
        // activity is only a fallback when getApplicationContext returns null.
        Context context = applicationContext != null ? applicationContext : this;
        this.reviewManager = new e_2(new ReviewManagerImpl(context));
        ImageView imageView = getBinding().drawerManu.ivDrawLayoutImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.drawerManu.ivDrawLayoutImageView");
        // The header image is a local drawable loaded through Glide with the application context,
        // so the request is not tied to this activity's lifecycle.
        RequestBuilder imageRequest = Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.tv2));
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) imageRequest.transform(new CenterCrop()))
                .placeholder(R.drawable.ic_app_icon))
                .skipMemoryCache(false))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(imageView);
        // Premium users never request the interstitial, so interstitialAd stays null for them
        // unless set elsewhere.
        if (!isProUser()) {
            String adUnitId = getString(R.string.admobDashboard);
            AdRequest request = new AdRequest(new AdRequestBuilder());
            // The load result is delivered to this AdLoadCallback built with the activity; the
            // load itself is asynchronous, so interstitialAd may still be null right after this
            // call.
            AdLoadCallback callback = new AdLoadCallback(this, 0);
            InterstitialAd.load(this, adUnitId, request, callback);
        }
        // Run once the binding exists so the ad block and pro badge match premium status from the
        // start; onResume repeats it.
        updateAdVisibility();
    }

    @Override
    public final void setupObservers() {
    }

    /**
     * Returns false when sessionManager is null, so a missing session is treated as a free user
     * here and in every caller of this method.
     */
    public final boolean isProUser() {
        SessionManager manager = sessionManager;
        return manager != null && manager.isPremium();
    }


    /**
     * From API 33 the three per-media read permissions are requested; older versions get the
     * legacy read and write external storage pair instead.
     */
    public static String[] getStoragePermissions() {
        return Build.VERSION.SDK_INT >= 33
                ? new String[]{"android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO"}
                : new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    /**
     * Maps a screen name to an activity class and opens it through the class-taking navigateTo
     * overload; an unknown or empty name leaves activity null and nothing opens.
     */
    public final void navigateTo(String screenName) {
        Class<?> activity = null;
        switch (screenName) {
            case "Photos":
                activity = PhotosActivity.class;
                break;
            case "Battery":
                activity = PowerSaver.class;
                break;
            case "ScreenMirror":
                activity = ScreenMirroring.class;
                break;
            case "Videos":
                activity = isProUser() ? ProActivity.class : VideosActivity.class;
                break;
            case "Whiteboard":
                activity = WhiteBoard.class;
                break;
            case "Audios":
                activity = AudioActivity.class;
                break;
            // WebCast opens WebActivity for premium users and ProActivity for free users.
            case "WebCast":
                activity = isProUser() ? WebActivity.class : ProActivity.class;
                break;
            case "TVRemote":
                activity = isProUser() ? ProActivity.class : RemoteActivity.class;
                break;
            // CastTV first checks the network: without it only the no-network dialog is shown and
            // the method returns without navigating.
            case "CastTV":
                if (BaseActivity.isNetworkAvailable(this)) {
                    // While a device is connected, offer to disconnect instead of opening the cast screen.
                    if (AppConstants.connectedDevice != null) {
                        // A small dialog offers to disconnect the current device instead of
                        // opening the cast screen.
                        Dialog dialog = new Dialog(this);
                        try {
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // A ColorDrawable of 0 is fully transparent, so only the layout's
                                // own background shows around the dialog.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            dialog.requestWindowFeature(1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.setContentView(R.layout.disconnect_casting_dialog);
                        dialog.show();
                        // findViewById only works after setContentView, so the buttons are looked
                        // up after the layout is set and the dialog shown.
                        final MaterialButton btnDisconnect = dialog.findViewById(R.id.btnDisconnect);
                        Intrinsics.checkNotNullExpressionValue(btnDisconnect, "dialog.findViewById<Mate\u2026tton>(R.id.btnDisconnect)");
                        // The disconnect button gets a DisconnectListener built with this
                        // activity, selector 2 and the dialog, and the no button gets a
                        // DialogDismissListener on the same dialog.
                        AppExtKt.setOnSingleClick(btnDisconnect, new DisconnectListener(this, 2, dialog));
                        final MaterialButton btnNo = dialog.findViewById(R.id.btnNo);
                        Intrinsics.checkNotNullExpressionValue(btnNo, "dialog.findViewById<MaterialButton>(R.id.btnNo)");
                        AppExtKt.setOnSingleClick(btnNo, new DialogDismissListener(dialog, 1));
                        // Returns so the method does not go on to open ScreenCast while the
                        // disconnect dialog is up.
                        return;
                    } else {
                        // With network and no connected device, the switch breaks out and
                        // ScreenCast opens through the common path below.
                        activity = ScreenCast.class;
                    }
                    break;
                } else {
                    showNoNetworkDialog();
                }
                return;
            case "Favorite":
                // The drawer entries close the drawer before opening their screen, so it is shut
                // when the user comes back.
                getBinding().drawerLayout.closeDrawers();
                activity = FavoriteTabLayout.class;
                break;
            case "Recent":
                getBinding().drawerLayout.closeDrawers();
                activity = RecentTabLayoutActivity.class;
                break;
        }
        // Null here means the name matched no case, or CastTV already handled itself.
        if (activity != null) {
            navigateTo(activity);
        }
    }

    /**
     * The stored screen opens, for a free user behind the ad dialog when an interstitial is
     * loaded.
     */
    public final void resumePendingNavigation() {
        // A null sessionManager takes the else branch and opens pendingScreen directly, with no ad
        // dialog, although isProUser would count that case as free.
        SessionManager manager = sessionManager;
        if (manager != null && !manager.isPremium()) {
            if (this.interstitialAd != null) {
                // The ad dialog is handed a DashboardClickHandler with selector 8 to run when the
                // dialog finishes; the stored screen is not opened here directly.
                showAdLoadingDialog(new DashboardClickHandler(this, 8));
            } else {
                navigateTo(this.pendingScreen);
            }
        } else {
            navigateTo(this.pendingScreen);
        }
    }

    /**
     * Keyed only on AppConstants.connectedDevice: non-null switches the cast card to disconnect
     * wording and icon, null restores the cast wording and icon.
     */
    public final void updateCastStatus() {
        if (AppConstants.connectedDevice != null) {
            getBinding().ivCast.setImageResource(R.drawable.disconnect);
            getBinding().screenMirroring.setText("Disconnect the device");
            getBinding().tapToOpen.setText("Tap to disconnect");
        } else {
            getBinding().ivCast.setImageResource(R.drawable.cast_1);
            getBinding().screenMirroring.setText("Cast to tv");
            getBinding().tapToOpen.setText("cast to tv & chromecast play video to tv");
        }
    }

    @Override
    public final ActivityBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_dash_board, null, false);
        // missingId always holds the ID being checked at root level, so when a lookup fails the
        // thrown message can name that view.
        int missingId = R.id.adLayout;
        View adLayoutView = ViewFinder.findChildViewById(root, R.id.adLayout);
        // Left as soon as a required view of the main layout turns out to be missing.
        missingView:
        if (adLayoutView != null) {
            // The included ad layout gets its own binding from its root view before the remaining
            // views are checked.
            AdLayoutBinding adLayout = AdLayoutBinding.bind(adLayoutView);
            missingId = R.id.cvRemote;
            MaterialCardView cvRemote = (MaterialCardView) ViewFinder.findChildViewById(root, R.id.cvRemote);
            if (cvRemote != null) {
                // The root serves as the DrawerLayout and is passed twice to ActivityBinding, once
                // as the root and once as the drawerLayout field.
                DrawerLayout drawerLayout = (DrawerLayout) root;
                missingId = R.id.drawerManu;
                View drawerManuView = ViewFinder.findChildViewById(root, R.id.drawerManu);
                if (drawerManuView != null) {
                    // Views inside the drawer menu are looked up under drawerManuView, and their
                    // IDs go into a separate drawerMissingId because the failure message is
                    // resolved from that view's resources.
                    int drawerMissingId = R.id.ivDrawLayoutImageView;
                    ImageView ivDrawLayoutImageView = (ImageView) ViewFinder.findChildViewById(drawerManuView, drawerMissingId);
                    if (ivDrawLayoutImageView != null) {
                        drawerMissingId = R.id.ivFavorite;
                        LinearLayout ivFavorite = (LinearLayout) ViewFinder.findChildViewById(drawerManuView, drawerMissingId);
                        if (ivFavorite != null) {
                            drawerMissingId = R.id.ivlanguage;
                            LinearLayout ivlanguage = (LinearLayout) ViewFinder.findChildViewById(drawerManuView, drawerMissingId);
                            if (ivlanguage != null) {
                                drawerMissingId = R.id.ivplayList;
                                // ivplayList must exist for the layout to be accepted, but it is
                                // not kept; DrawerManuBinding has no field for it.
                                if (ViewFinder.findChildViewById(drawerManuView, drawerMissingId) != null) {
                                    drawerMissingId = R.id.ivrecentFile;
                                    LinearLayout ivrecentFile = (LinearLayout) ViewFinder.findChildViewById(drawerManuView, drawerMissingId);
                                    if (ivrecentFile != null) {
                                        drawerMissingId = R.id.layoutPro;
                                        LinearLayout layoutPro = (LinearLayout) ViewFinder.findChildViewById(drawerManuView, drawerMissingId);
                                        if (layoutPro != null) {
                                            drawerMissingId = R.id.llMoreapps;
                                            LinearLayout llMoreapps = (LinearLayout) ViewFinder.findChildViewById(drawerManuView, drawerMissingId);
                                            if (llMoreapps != null) {
                                                drawerMissingId = R.id.llPrivacyPolicy;
                                                LinearLayout llPrivacyPolicy = (LinearLayout) ViewFinder.findChildViewById(drawerManuView, drawerMissingId);
                                                if (llPrivacyPolicy != null) {
                                                    drawerMissingId = R.id.llRateUs;
                                                    LinearLayout llRateUs = (LinearLayout) ViewFinder.findChildViewById(drawerManuView, drawerMissingId);
                                                    if (llRateUs != null) {
                                                        drawerMissingId = R.id.llshareApp;
                                                        LinearLayout llshareApp = (LinearLayout) ViewFinder.findChildViewById(drawerManuView, drawerMissingId);
                                                        if (llshareApp != null) {
                                                            drawerMissingId = R.id.switch_button;
                                                            SwitchCompat switchButton = (SwitchCompat) ViewFinder.findChildViewById(drawerManuView, drawerMissingId);
                                                            if (switchButton != null) {
                                                                // All eleven drawer views were found, so the drawer
                                                                // binding is built and the checks move on to the
                                                                // main layout.
                                                                DrawerManuBinding drawerManu = new DrawerManuBinding((LinearLayout) drawerManuView, ivDrawLayoutImageView, ivFavorite, ivlanguage, ivrecentFile, layoutPro, llMoreapps, llPrivacyPolicy, llRateUs, llshareApp, switchButton);
                                                                ImageView ivCast = (ImageView) ViewFinder.findChildViewById(root, R.id.ivCast);
                                                                if (ivCast != null) {
                                                                    ImageView ivGuide = (ImageView) ViewFinder.findChildViewById(root, R.id.ivGuide);
                                                                    if (ivGuide != null) {
                                                                        ImageView ivPro = (ImageView) ViewFinder.findChildViewById(root, R.id.ivPro);
                                                                        if (ivPro != null) {
                                                                            LinearLayout layoutAd = (LinearLayout) ViewFinder.findChildViewById(root, R.id.layoutAd);
                                                                            if (layoutAd != null) {
                                                                                // liScreenCast is required like ivplayList but not
                                                                                // stored in the binding.
                                                                                if (ViewFinder.findChildViewById(root, R.id.liScreenCast) != null) {
                                                                                    MaterialCardView llAudios = (MaterialCardView) ViewFinder.findChildViewById(root, R.id.llAudios);
                                                                                    if (llAudios != null) {
                                                                                        MaterialCardView llPhotos = (MaterialCardView) ViewFinder.findChildViewById(root, R.id.llPhotos);
                                                                                        if (llPhotos != null) {
                                                                                            MaterialCardView llPowerSaver = (MaterialCardView) ViewFinder.findChildViewById(root, R.id.llPowerSaver);
                                                                                            if (llPowerSaver != null) {
                                                                                                MaterialCardView llScreenMirror = (MaterialCardView) ViewFinder.findChildViewById(root, R.id.llScreenMirror);
                                                                                                if (llScreenMirror != null) {
                                                                                                    MaterialCardView llScreencast = (MaterialCardView) ViewFinder.findChildViewById(root, R.id.llScreencast);
                                                                                                    if (llScreencast != null) {
                                                                                                        MaterialCardView llWebCast = (MaterialCardView) ViewFinder.findChildViewById(root, R.id.llWebCast);
                                                                                                        if (llWebCast != null) {
                                                                                                            MaterialCardView llWhiteBoard = (MaterialCardView) ViewFinder.findChildViewById(root, R.id.llWhiteBoard);
                                                                                                            if (llWhiteBoard != null) {
                                                                                                                MaterialCardView llWifi = (MaterialCardView) ViewFinder.findChildViewById(root, R.id.llWifi);
                                                                                                                if (llWifi != null) {
                                                                                                                    MaterialCardView llvideos = (MaterialCardView) ViewFinder.findChildViewById(root, R.id.llvideos);
                                                                                                                    if (llvideos != null) {
                                                                                                                        ImageView openDrawer = (ImageView) ViewFinder.findChildViewById(root, R.id.openDrawer);
                                                                                                                        if (openDrawer != null) {
                                                                                                                            TextView screenMirroring = (TextView) ViewFinder.findChildViewById(root, R.id.screen_mirroring);
                                                                                                                            if (screenMirroring != null) {
                                                                                                                                TextView tapToOpen = (TextView) ViewFinder.findChildViewById(root, R.id.tap_to_open);
                                                                                                                                if (tapToOpen != null) {
                                                                                                                                    // Reached only when every required view exists; this
                                                                                                                                    // is the method's one normal return, so any missing
                                                                                                                                    // view ends in an exception.
                                                                                                                                    return new ActivityBinding(drawerLayout, adLayout, cvRemote, drawerLayout, drawerManu, ivCast, ivGuide, ivPro, layoutAd, llAudios, llPhotos, llPowerSaver, llScreenMirror, llScreencast, llWebCast, llWhiteBoard, llWifi, llvideos, openDrawer, screenMirroring, tapToOpen);
                                                                                                                                }
                                                                                                                                // Each else branch records the first view that was
                                                                                                                                // missing; for example, with ivGuide absent,
                                                                                                                                // missingId becomes R.id.ivGuide and the exception
                                                                                                                                // at the end names it.
                                                                                                                                missingId = R.id.tap_to_open;
                                                                                                                            } else {
                                                                                                                                missingId = R.id.screen_mirroring;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = R.id.openDrawer;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        missingId = R.id.llvideos;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = R.id.llWifi;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = R.id.llWhiteBoard;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = R.id.llWebCast;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = R.id.llScreencast;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = R.id.llScreenMirror;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.llPowerSaver;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.llPhotos;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.llAudios;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.liScreenCast;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.layoutAd;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.ivPro;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.ivGuide;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.ivCast;
                                                                }
                                                                break missingView;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when a drawer-menu view is missing; for example, a layout without
                    // ivFavorite ends here with drawerMissingId equal to R.id.ivFavorite.
                    throw new NullPointerException("Missing required view with ID: ".concat(drawerManuView.getResources().getResourceName(drawerMissingId)));
                }
            }
        }
        // Reached when adLayout, cvRemote, drawerManu or a later main-layout view is missing, with
        // missingId naming the first one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Premium users get the ad block and pro badge hidden and free users get both shown; both
     * branches set both views, so a status change in either direction is handled.
     */
    public final void updateAdVisibility() {
        if (isProUser()) {
            LinearLayout layoutAd = getBinding().layoutAd;
            Intrinsics.checkNotNullExpressionValue(layoutAd, "binding.layoutAd");
            AppExtKt.hide(layoutAd);
            ImageView ivPro = getBinding().ivPro;
            Intrinsics.checkNotNullExpressionValue(ivPro, "binding.ivPro");
            AppExtKt.hide(ivPro);
            // Returns early so the show calls below do not undo the hide for premium users.
            return;
        }
        LinearLayout layoutAd = getBinding().layoutAd;
        Intrinsics.checkNotNullExpressionValue(layoutAd, "binding.layoutAd");
        AppExtKt.show(layoutAd);
        ImageView ivPro = getBinding().ivPro;
        Intrinsics.checkNotNullExpressionValue(ivPro, "binding.ivPro");
        AppExtKt.show(ivPro);
    }

    @Override
    public final void onBackPressed() {
        // Back presses never reach the default handling; the class-taking navigateTo opens
        // BackActivity instead.
        navigateTo(BackActivity.class);
    }

    @Override
    public final void onResume() {
        // The superclass runs first, as Android requires of onResume, before the view updates
        // below.
        super.onResume();
        // Repeated on each resume so a premium status gained on another screen hides the ad block
        // once the user comes back.
        updateAdVisibility();
        // Requests an in-app review flow while a device is connected.
        if (AppConstants.connectedDevice != null) {
            Task task = null;
            // Null if initViews never set it; task then stays null and no review listener is
            // attached.
            e_2 reviewManager = this.reviewManager;
            if (reviewManager != null) {
                ReviewManagerImpl reviewManagerImpl = (ReviewManagerImpl) reviewManager.k;
                // Logs the request with the package name held by the review implementation before
                // checking whether it has a session.
                ReviewManagerImpl.LOGGER.info("requestInAppReview (%s)", new Object[]{reviewManagerImpl.packageName});
                // A null session means there is no service connection to use, so the request is
                // answered at once with a ReviewException instead of contacting a service.
                if (reviewManagerImpl.session == null) {
                    Logger logger = ReviewManagerImpl.LOGGER;
                    Object[] noArgs = new Object[0];
                    // Level 6 is Log.ERROR; the message is formatted and written only when that
                    // tag is loggable at that level.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", Logger.format(logger.tag, "Play Store app is either not installed or not the official version", noArgs));
                    }
                    ReviewException reviewException = new ReviewException();
                    // The exception is handed to e3_2.n, and whatever task that returns goes to
                    // the same completion listener as the normal path.
                    task = e3_2.n(reviewException);
                } else {
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    ReviewSession reviewSession = reviewManagerImpl.session;
                    // Request work built with the review implementation and this completion source
                    // as both source arguments, selector 2; it runs only when wrapped by the
                    // connect task below.
                    ReviewTask requestTask = new ReviewTask(reviewManagerImpl, taskCompletionSource, taskCompletionSource, 2);
                    // The completion source is added to pendingTasks and its completion listener
                    // registered under the session lock, so another thread on that lock never sees
                    // one without the other.
                    synchronized (reviewSession.lock) {
                        reviewSession.pendingTasks.add(taskCompletionSource);
                        taskCompletionSource.task.addOnCompleteListener(new TaskRunnable(reviewSession, taskCompletionSource, 2));
                    }
                    synchronized (reviewSession.lock) {
                        // The counter goes up on every request; a value already above zero means
                        // an earlier request had connected, which is only logged at level 3
                        // (Log.DEBUG).
                        if (reviewSession.connectionCount.getAndIncrement() > 0) {
                            Logger sessionLogger = reviewSession.logger;
                            Object[] noArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", 3)) {
                                Log.d("PlayCore", Logger.format(sessionLogger.tag, "Already connected to the service.", noArgs));
                            }
                        }
                    }
                    // The connect task wraps the request task with selector 0 and is posted to the
                    // session's handler, so the connection and request run on that handler's
                    // thread, not here.
                    ReviewTask connectTask = new ReviewTask(reviewSession, taskCompletionSource, requestTask, 0);
                    reviewSession.getHandler().post(connectTask);
                    task = taskCompletionSource.task;
                }
            }
            if (task != null) {
                // Both the failed and the normal path end here, so ReviewTaskListener is called
                // with this activity whichever way the request went.
                task.addOnCompleteListener(new ReviewTaskListener(this));
            }
        }
        // Refreshed on every resume because another screen may have connected or disconnected the
        // device in the meantime.
        updateCastStatus();
    }

    @Override
    public final void setupListeners() {
        // Each view gets a DashboardClickHandler or DashboardClickListener built with this
        // activity and an integer; apart from the listener class, that integer is the only thing
        // that differs between them.
        final MaterialButton adCallToAction = (MaterialButton) getBinding().adLayout.adCallToAction;
        Intrinsics.checkNotNullExpressionValue(adCallToAction, "binding.adLayout.adCallToAction");
        // Some views are wired with AppExtKt.setOnSingleClick and others with plain
        // setOnClickListener; the two differ in which listener class they receive.
        AppExtKt.setOnSingleClick(adCallToAction, new DashboardClickHandler(this, 5));
        getBinding().llWebCast.setOnClickListener(new DashboardClickListener(this, 0));
        getBinding().ivPro.setOnClickListener(new DashboardClickListener(this, 9));
        // The switch is set from AppConstants.isSearching before its listener is attached, so
        // setting this first value does not fire the SwitchCheckListener.
        getBinding().drawerManu.switchButton.setChecked(AppConstants.isSearching);
        getBinding().drawerManu.switchButton.setOnCheckedChangeListener(new SwitchCheckListener(this, 1));
        final ImageView ivGuide = getBinding().ivGuide;
        Intrinsics.checkNotNullExpressionValue(ivGuide, "binding.ivGuide");
        AppExtKt.setOnSingleClick(ivGuide, new DashboardClickHandler(this, 6));
        getBinding().cvRemote.setOnClickListener(new DashboardClickListener(this, 10));
        getBinding().openDrawer.setOnClickListener(new DashboardClickListener(this, 11));
        getBinding().llScreenMirror.setOnClickListener(new DashboardClickListener(this, 12));
        getBinding().llvideos.setOnClickListener(new DashboardClickListener(this, 13));
        final MaterialCardView llAudios = getBinding().llAudios;
        Intrinsics.checkNotNullExpressionValue(llAudios, "binding.llAudios");
        AppExtKt.setOnSingleClick(llAudios, new DashboardClickHandler(this, 1));
        getBinding().llPhotos.setOnClickListener(new DashboardClickListener(this, 14));
        getBinding().llScreencast.setOnClickListener(new DashboardClickListener(this, 15));
        getBinding().llWhiteBoard.setOnClickListener(new DashboardClickListener(this, 16));
        // DashboardClickListener and DashboardClickHandler are separate classes, so this selector
        // 1 is unrelated to the DashboardClickHandler with selector 1 on llAudios.
        getBinding().llPowerSaver.setOnClickListener(new DashboardClickListener(this, 1));
        final LinearLayout ivrecentFile = getBinding().drawerManu.ivrecentFile;
        Intrinsics.checkNotNullExpressionValue(ivrecentFile, "binding.drawerManu.ivrecentFile");
        AppExtKt.setOnSingleClick(ivrecentFile, new DashboardClickHandler(this, 3));
        final LinearLayout layoutPro = getBinding().drawerManu.layoutPro;
        Intrinsics.checkNotNullExpressionValue(layoutPro, "binding.drawerManu.layoutPro");
        AppExtKt.setOnSingleClick(layoutPro, new DashboardClickHandler(this, 4));
        getBinding().drawerManu.ivlanguage.setOnClickListener(new DashboardClickListener(this, 2));
        getBinding().drawerManu.llshareApp.setOnClickListener(new DashboardClickListener(this, 3));
        getBinding().drawerManu.llRateUs.setOnClickListener(new DashboardClickListener(this, 4));
        getBinding().drawerManu.llMoreapps.setOnClickListener(new DashboardClickListener(this, 5));
        getBinding().drawerManu.llPrivacyPolicy.setOnClickListener(new DashboardClickListener(this, 6));
        getBinding().drawerManu.ivFavorite.setOnClickListener(new DashboardClickListener(this, 7));
        // llWifi is the last card wired, with selector 8; the drawer's ivplayList and the main
        // liScreenCast get no listener because the binding keeps no field for them.
        getBinding().llWifi.setOnClickListener(new DashboardClickListener(this, 8));
    }


}
