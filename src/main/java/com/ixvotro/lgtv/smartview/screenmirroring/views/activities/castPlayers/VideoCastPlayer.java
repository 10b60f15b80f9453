/*
 * Casts a list of videos to the connected TV one entry at a time and shows a remote-control screen
 * for it. initViews copies the shared video list, takes the start index from
 * AppConstants.columnCount and the media-player and volume capabilities from
 * AppConstants.connectedDevice, then calls playCurrentMedia. That method shows the thumbnail,
 * launches playback through a VideoLaunchListener and appends the entry to a JSON history in
 * shared preferences. A Timer schedules a VideoPollTask every second: startTimer replaces any
 * running timer, and stopTimer and onDestroy cancel it. The listener, task and control-action
 * objects are all given this activity, and the state fields are public.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.sessions.LaunchSession;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.db.SessionManager;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.VideosActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.cast.control.PlayerControlAction;
import app.cast.control.VideoDurationListener;
import app.cast.control.VideoLaunchListener;
import app.cast.control.VideoPlayStateListener;
import app.cast.control.IgnoringPositionListener;
import app.cast.control.VideoPollTask;

import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import androidx.viewbinding.ViewBinding;

import app.device.rpc.ViewFinder;

import ui.binding.VideoCastPlayerBinding;

import types.FileListType;

/**
 * The generic parameter makes getBinding() return the VideoCastPlayerBinding that createBinding
 * builds.
 */
public final class VideoCastPlayer extends BaseActivity<VideoCastPlayerBinding> {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Stays null until initViews replaces it with a new list, so code that runs earlier sees null
     * rather than an empty list.
     */
    public ArrayList<FileModel> mediaList = null;
    public MediaPlayer mediaPlayer;
    /**
     * Starts at 10.0f and is a Float, so it can hold null.
     */
    public Float volume = 10.0f;
    public MediaControl mediaControl;
    public VolumeControl volumeControl;
    public LaunchSession launchSession;
    /**
     * Index into mediaList of the entry being cast; playCurrentMedia does nothing when it is at or
     * past the list size.
     */
    public int currentIndex;
    /**
     * Null whenever no poll is running; startTimer and stopTimer keep this field and the scheduled
     * Timer in step.
     */
    public Timer timer;
    /**
     * These three listeners are built when the activity is constructed, before any view or device
     * exists, so each must not need those at construction time.
     */
    public final VideoPlayStateListener playerListener = new VideoPlayStateListener(this);
    public final IgnoringPositionListener progressHandler = new IgnoringPositionListener();
    public final VideoDurationListener controlListener = new VideoDurationListener(this);
    public boolean isInitialized;
    public boolean isSeeking;
    public boolean isCasting;
    public long lastPosition;

    @Override
    public final VideoCastPlayerBinding createBinding() {
        // Inflates with a null parent and without attaching, so the root LinearLayout is handed to
        // the binding unattached.
        View inflate = getLayoutInflater().inflate(R.layout.activity_video_cast_player, null, false);
        // Before each lookup, i is set to the ID being searched for, so if a view is missing the
        // exception at the end names that view. For example, if cvHelp is absent, i holds
        // R.id.cvHelp and the message gives its resource name.
        int i = R.id.cvBack;
        MaterialCardView cvBack = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvBack);
        if (cvBack != null) {
            i = R.id.cvHelp;
            MaterialCardView cvHelp = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvHelp);
            if (cvHelp != null) {
                i = R.id.cvInfo;
                MaterialCardView cvInfo = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvInfo);
                if (cvInfo != null) {
                    i = R.id.cvMode;
                    MaterialCardView cvMode = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvMode);
                    if (cvMode != null) {
                        i = R.id.cvMute;
                        MaterialCardView cvMute = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvMute);
                        if (cvMute != null) {
                            i = R.id.cvStop;
                            MaterialCardView cvStop = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvStop);
                            if (cvStop != null) {
                                i = R.id.ivCast;
                                ImageView ivCast = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivCast);
                                if (ivCast != null) {
                                    i = R.id.ivMode;
                                    ImageView ivMode = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivMode);
                                    if (ivMode != null) {
                                        i = R.id.ivPause;
                                        ImageView ivPause = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivPause);
                                        if (ivPause != null) {
                                            i = R.id.ivPlay;
                                            ImageView ivPlay = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivPlay);
                                            if (ivPlay != null) {
                                                i = R.id.ivPlayList;
                                                MaterialCardView ivPlayList = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.ivPlayList);
                                                if (ivPlayList != null) {
                                                    i = R.id.ivRewind;
                                                    // ivRewind must be present for inflation to succeed,
                                                    // but it is only checked and not passed to the
                                                    // binding.
                                                    if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.ivRewind)) != null) {
                                                        i = R.id.ivVolumeDown;
                                                        LinearLayout ivVolumeDown = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.ivVolumeDown);
                                                        if (ivVolumeDown != null) {
                                                            i = R.id.ivVolumeUp;
                                                            LinearLayout ivVolumeUp = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.ivVolumeUp);
                                                            if (ivVolumeUp != null) {
                                                                i = R.id.ll5secForward;
                                                                LinearLayout ll5secForward = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.ll5secForward);
                                                                if (ll5secForward != null) {
                                                                    i = R.id.ll5secRewind;
                                                                    LinearLayout ll5secRewind = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.ll5secRewind);
                                                                    if (ll5secRewind != null) {
                                                                        i = R.id.llForward;
                                                                        LinearLayout llForward = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llForward);
                                                                        if (llForward != null) {
                                                                            i = R.id.llRewind;
                                                                            LinearLayout llRewind = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llRewind);
                                                                            if (llRewind != null) {
                                                                                i = R.id.logo;
                                                                                ImageView logo = (ImageView) ViewFinder.findChildViewById(inflate, R.id.logo);
                                                                                if (logo != null) {
                                                                                    i = R.id.onback;
                                                                                    ImageView onback = (ImageView) ViewFinder.findChildViewById(inflate, R.id.onback);
                                                                                    if (onback != null) {
                                                                                        // Reached only when every required view was found;
                                                                                        // the argument order must match the
                                                                                        // VideoCastPlayerBinding constructor.
                                                                                        return new VideoCastPlayerBinding((LinearLayout) inflate, cvBack, cvHelp, cvInfo, cvMode, cvMute, cvStop, ivCast, ivMode, ivPause, ivPlay, ivPlayList, ivVolumeDown, ivVolumeUp, ll5secForward, ll5secRewind, llForward, llRewind, logo, onback);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the first failed null check, with i still holding that view's
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        ArrayList arrayList = new ArrayList();
        this.mediaList = arrayList;
        arrayList.clear();
        // addAll copies the element references, so later changes to VideosActivity.sharedVideoList
        // do not reach this list. If the shared list is null, mediaList stays empty and
        // playCurrentMedia returns without casting.
        ArrayList arrayList2 = VideosActivity.sharedVideoList;
        if (arrayList2 != null) {
            ArrayList arrayList3 = this.mediaList;
            if (arrayList3 != null) {
                arrayList3.addAll(arrayList2);
            }
        }
        // The start index is read from AppConstants.columnCount, which is shared state set
        // elsewhere.
        this.currentIndex = AppConstants.columnCount;
        ConnectableDevice connectableDevice = AppConstants.connectedDevice;
        // Both capabilities are null when no device is connected; playCurrentMedia tolerates a
        // null mediaPlayer by skipping the launch.
        this.mediaPlayer = connectableDevice != null ? (MediaPlayer) connectableDevice.getCapability(MediaPlayer.class) : null;
        ConnectableDevice connectableDevice2 = AppConstants.connectedDevice;
        this.volumeControl = connectableDevice2 != null ? (VolumeControl) connectableDevice2.getCapability(VolumeControl.class) : null;
        // Casting begins as soon as the views are set up, with no user action.
        playCurrentMedia();
    }

    public final void playCurrentMedia() {
        // Skips everything while the activity is already closing, so a late call cannot relaunch
        // media or write history.
        if (!isFinishing()) {
            // A missing device or missing network clears the shared device reference and closes
            // the screen. The rest of the method assumes a live connection.
            if (AppConstants.connectedDevice == null || !BaseActivity.isNetworkAvailable(this)) {
                AppConstants.connectedDevice = null;
                finish();
                return;
            }
            ArrayList arrayList = this.mediaList;
            if (arrayList != null) {
                int i = this.currentIndex;
                // An index at or past the end returns before any thumbnail, launch or history
                // write. For example, with three videos and currentIndex 3, nothing happens. A
                // negative index is not checked here.
                if (i >= arrayList.size() || arrayList.isEmpty()) {
                    return;
                }
                Object obj = arrayList.get(this.currentIndex);
                // The message text is what the null check reports if the entry is null.
                Intrinsics.checkNotNullExpressionValue(obj, "array[indexPosition]");
                FileModel fileModel = (FileModel) obj;
                ImageView imageView = getBinding().logo;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.logo");
                String thumbnailPath = fileModel.picturePath;
                RequestManager requestManager = Glide.with(getApplicationContext());
                // The application context is used so the image load is not tied to this activity.
                // The memory cache is skipped but results are kept on disk, and the placeholder
                // shows until picturePath loads into the logo view.
                requestManager.load(thumbnailPath).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(R.drawable.loading_place_holder).into(imageView);
                MediaPlayer mediaPlayer = this.mediaPlayer;
                if (mediaPlayer != null) {
                    // The false argument is ConnectSDK's loop flag. The launch result, including
                    // the LaunchSession and MediaControl, arrives asynchronously in the
                    // VideoLaunchListener built with this activity.
                    mediaPlayer.playMedia(fileModel.mediaInfo, false, new VideoLaunchListener(this));
                }
                // History is written even when mediaPlayer is null, so an entry can be recorded
                // for a video that was never launched. It is skipped only when picturePath is
                // null.
                String picturePath = fileModel.picturePath;
                if (picturePath != null) {
                    SessionManager sessionManager = this.sessionManager;
                    if (sessionManager != null) {
                        // Append the video to the stored list of recently cast videos
                        SharedPreferences sharedPreferences = sessionManager.preferences;
                        // An absent key falls back to an empty string, which takes the first-entry
                        // branch.
                        String storedHistory = sharedPreferences.getString("videoRec", "");
                        // The first entry starts a new one-element list and returns early, so the
                        // parse path below is never given an empty string.
                        if (storedHistory == null || storedHistory.length() == 0) {
                            ArrayList history = new ArrayList();
                            history.add(new FileModel(null, picturePath, 253));
                            sharedPreferences.edit().putString("videoRec", new Gson().toJson(history)).apply();
                            return;
                        }
                        // FileListType supplies the generic list type Gson needs to parse the
                        // stored JSON. Entries are never deduplicated: casting the same video
                        // twice stores two entries with the same path.
                        ArrayList history = (ArrayList) new Gson().fromJson(storedHistory, new FileListType());
                        if (history != null) {
                            history.add(new FileModel(null, picturePath, 253));
                        }
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so this call does not block the UI thread.
                        sharedPreferences.edit().putString("videoRec", new Gson().toJson(history)).apply();
                    }
                }
            }
        }
    }

    public final void startTimer() {
        // Any existing timer is cancelled first, so repeated calls leave exactly one poll running
        // instead of stacking them.
        Timer timer = this.timer;
        if (timer != null) {
            if (timer != null) {
                timer.cancel();
            }
            this.timer = null;
        }
        // A cancelled java.util.Timer cannot be rescheduled, so a fresh one is created on every
        // start.
        Timer timer2 = new Timer();
        this.timer = timer2;
        // Poll the playback state once per second
        timer2.schedule(new VideoPollTask(this), 0L, (int) TimeUnit.SECONDS.toMillis(1));
    }

    public final void stopTimer() {
        // Does nothing when no timer exists, so it can be called whether or not startTimer ran.
        if (this.timer == null) {
            return;
        }
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        // Clearing the field lets startTimer tell that no poll is running and lets the cancelled
        // Timer be collected.
        this.timer = null;
    }

    /**
     * The poll is not left running once the screen is gone.
     */
    @Override
    public final void onDestroy() {
        stopTimer();
        super.onDestroy();
    }

    @Override
    public final void setupListeners() {
        // Each control gets a PlayerControlAction holding this activity and an integer that
        // selects its action. Across the sixteen controls wired here, the codes 0 to 15 are each
        // used exactly once, so adding a control means choosing a code that PlayerControlAction
        // handles.
        MaterialCardView materialCardView = getBinding().cvMode;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "binding.cvMode");
        AppExtKt.setOnSingleClick(materialCardView, new PlayerControlAction(this, 8));
        // This is the only control wired with a plain setOnClickListener instead of
        // AppExtKt.setOnSingleClick, and it uses a DismissClickListener rather than a
        // PlayerControlAction.
        getBinding().onBack.setOnClickListener(new clicks.DismissClickListener(15, this));
        MaterialCardView materialCardView2 = getBinding().cvBack;
        Intrinsics.checkNotNullExpressionValue(materialCardView2, "binding.cvBack");
        AppExtKt.setOnSingleClick(materialCardView2, new PlayerControlAction(this, 9));
        ImageView imageView = getBinding().ivPlay;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivPlay");
        AppExtKt.setOnSingleClick(imageView, new PlayerControlAction(this, 10));
        ImageView imageView2 = getBinding().ivPause;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivPause");
        AppExtKt.setOnSingleClick(imageView2, new PlayerControlAction(this, 11));
        LinearLayout linearLayout = getBinding().ll5secForward;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.ll5secForward");
        AppExtKt.setOnSingleClick(linearLayout, new PlayerControlAction(this, 12));
        LinearLayout linearLayout2 = getBinding().ll5secRewind;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.ll5secRewind");
        AppExtKt.setOnSingleClick(linearLayout2, new PlayerControlAction(this, 13));
        MaterialCardView materialCardView3 = getBinding().cvMute;
        Intrinsics.checkNotNullExpressionValue(materialCardView3, "binding.cvMute");
        AppExtKt.setOnSingleClick(materialCardView3, new PlayerControlAction(this, 14));
        LinearLayout linearLayout3 = getBinding().llRewind;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.llRewind");
        AppExtKt.setOnSingleClick(linearLayout3, new PlayerControlAction(this, 15));
        LinearLayout linearLayout4 = getBinding().llForward;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.llForward");
        // The sequence of codes wraps around here: llRewind took 15 and llForward takes 0.
        AppExtKt.setOnSingleClick(linearLayout4, new PlayerControlAction(this, 0));
        MaterialCardView materialCardView4 = getBinding().cvHelp;
        Intrinsics.checkNotNullExpressionValue(materialCardView4, "binding.cvHelp");
        AppExtKt.setOnSingleClick(materialCardView4, new PlayerControlAction(this, 1));
        MaterialCardView materialCardView5 = getBinding().cvInfo;
        Intrinsics.checkNotNullExpressionValue(materialCardView5, "binding.cvInfo");
        AppExtKt.setOnSingleClick(materialCardView5, new PlayerControlAction(this, 2));
        MaterialCardView materialCardView6 = getBinding().cvStop;
        Intrinsics.checkNotNullExpressionValue(materialCardView6, "binding.cvStop");
        AppExtKt.setOnSingleClick(materialCardView6, new PlayerControlAction(this, 3));
        LinearLayout linearLayout5 = getBinding().ivVolumeUp;
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "binding.ivVolumeUp");
        AppExtKt.setOnSingleClick(linearLayout5, new PlayerControlAction(this, 4));
        LinearLayout linearLayout6 = getBinding().ivVolumeDown;
        Intrinsics.checkNotNullExpressionValue(linearLayout6, "binding.ivVolumeDown");
        AppExtKt.setOnSingleClick(linearLayout6, new PlayerControlAction(this, 5));
        ImageView imageView3 = getBinding().ivCast;
        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivCast");
        AppExtKt.setOnSingleClick(imageView3, new PlayerControlAction(this, 6));
        MaterialCardView materialCardView7 = getBinding().ivPlayList;
        Intrinsics.checkNotNullExpressionValue(materialCardView7, "binding.ivPlayList");
        AppExtKt.setOnSingleClick(materialCardView7, new PlayerControlAction(this, 7));
    }

    @Override
    public final void setupObservers() {
    }
}
