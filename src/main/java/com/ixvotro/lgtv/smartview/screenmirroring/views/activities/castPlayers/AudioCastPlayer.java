/*
 * Casts a playlist of audio files to the connected device and provides playback, volume and
 * navigation buttons. initViews copies the shared list from AudioActivity, takes the start index
 * from AppConstants.currentTab, looks up the device's MediaPlayer and VolumeControl capabilities,
 * and then calls startPlayback. startPlayback sends the selected file to the device and appends
 * its path to the "audioRec" history in SharedPreferences. A java.util.Timer held in progressTimer
 * runs an AudioPollTask every second; startProgressTimer and stopProgressTimer keep at most one
 * running, and onDestroy stops it. Every button is handled by an AudioClickListener, and the
 * listeners differ only in the integer they are given.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.AudioActivity;

import app.cast.control.AudioClickListener;
import app.cast.control.AudioDurationListener;
import app.cast.control.AudioLaunchListener;
import app.cast.control.AudioPlayStateListener;
import app.cast.control.AudioPollTask;
import app.cast.control.SilentPositionListener;
import databinding.AudioCastPlayerBinding;
import jsontypes.AudioListType;
import clicks.DismissClickListener;
import androidx.viewbinding.ViewBinding;
import app.device.rpc.ViewFinder;

import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

public final class AudioCastPlayer extends BaseActivity<AudioCastPlayerBinding> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Playlist for this screen. initViews fills it with a copy of AudioActivity.sharedAudioList,
     * so adding or removing items there later does not change it, but the FileModel objects
     * themselves are shared.
     */
    public ArrayList<FileModel> mediaList;
    /**
     * Holds the running poll timer, or null when none runs. startProgressTimer replaces it and
     * stopProgressTimer clears it.
     */
    public Timer progressTimer;
    /**
     * Index into mediaList of the file that startPlayback casts. A value at or beyond the list
     * size makes startPlayback cast and record nothing.
     */
    public int currentIndex;
    public long seekPosition;
    public boolean isPlaying;
    public boolean isCasting;
    public boolean isMuted;
    public Float volumeLevel  = 10f;

    /**
     * initViews looks these up from the shared device, and both are null when no device was
     * connected at that moment.
     */
    public MediaPlayer mediaPlayer;
    public LaunchSession launchSession;
    public VolumeControl volumeControl;
    public MediaControl mediaControl;

    /**
     * Field initialisers run when the activity is constructed, before any lifecycle method, so
     * each listener exists once per activity instance.
     */
    public final AudioPlayStateListener playbackListener = new AudioPlayStateListener(this);
    public final SilentPositionListener mediaListener = new SilentPositionListener();
    public final AudioDurationListener launchListener = new AudioDurationListener(this);

    @Override
    public final AudioCastPlayerBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_audio_cast_player, null, false);
        // Tracks the view being looked up, so a missing one can be reported by name
        int missingId = R.id.cvBack;
        MaterialCardView cvBack = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.cvBack);
        if (cvBack != null) {
            missingId = R.id.cvHelp;
            MaterialCardView cvHelp = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.cvHelp);
            if (cvHelp != null) {
                missingId = R.id.cvInfo;
                MaterialCardView cvInfo = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.cvInfo);
                if (cvInfo != null) {
                    missingId = R.id.cvMode;
                    MaterialCardView cvMode = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.cvMode);
                    if (cvMode != null) {
                        missingId = R.id.cvMute;
                        MaterialCardView cvMute = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.cvMute);
                        if (cvMute != null) {
                            missingId = R.id.cvStop;
                            MaterialCardView cvStop = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.cvStop);
                            if (cvStop != null) {
                                missingId = R.id.ivCast;
                                ImageView ivCast = (ImageView) ViewFinder.findChildViewById(view, R.id.ivCast);
                                if (ivCast != null) {
                                    missingId = R.id.ivMode;
                                    ImageView ivMode = (ImageView) ViewFinder.findChildViewById(view, R.id.ivMode);
                                    if (ivMode != null) {
                                        missingId = R.id.ivPause;
                                        ImageView ivPause = (ImageView) ViewFinder.findChildViewById(view, R.id.ivPause);
                                        if (ivPause != null) {
                                            missingId = R.id.ivPlay;
                                            ImageView ivPlay = (ImageView) ViewFinder.findChildViewById(view, R.id.ivPlay);
                                            if (ivPlay != null) {
                                                missingId = R.id.ivPlayList;
                                                MaterialCardView ivPlayList = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.ivPlayList);
                                                if (ivPlayList != null) {
                                                    missingId = R.id.ivRewind;
                                                    // ivRewind must exist but is not passed to the
                                                    // binding. The same holds for logo further down.
                                                    if ((ImageView) ViewFinder.findChildViewById(view, R.id.ivRewind) != null) {
                                                        missingId = R.id.ivVolumeDown;
                                                        LinearLayout ivVolumeDown = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ivVolumeDown);
                                                        if (ivVolumeDown != null) {
                                                            missingId = R.id.ivVolumeUp;
                                                            LinearLayout ivVolumeUp = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ivVolumeUp);
                                                            if (ivVolumeUp != null) {
                                                                missingId = R.id.ll5secForward;
                                                                LinearLayout ll5secForward = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll5secForward);
                                                                if (ll5secForward != null) {
                                                                    missingId = R.id.ll5secRewind;
                                                                    LinearLayout ll5secRewind = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll5secRewind);
                                                                    if (ll5secRewind != null) {
                                                                        missingId = R.id.llForward;
                                                                        LinearLayout llForward = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llForward);
                                                                        if (llForward != null) {
                                                                            missingId = R.id.llRewind;
                                                                            LinearLayout llRewind = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llRewind);
                                                                            if (llRewind != null) {
                                                                                missingId = R.id.logo;
                                                                                if ((ImageView) ViewFinder.findChildViewById(view, R.id.logo) != null) {
                                                                                    missingId = R.id.onback;
                                                                                    ImageView onback = (ImageView) ViewFinder.findChildViewById(view, R.id.onback);
                                                                                    if (onback != null) {
                                                                                        // The argument order must match the
                                                                                        // AudioCastPlayerBinding constructor. The root is
                                                                                        // cast to LinearLayout, so a layout with another
                                                                                        // root type throws ClassCastException here.
                                                                                        return new AudioCastPlayerBinding((LinearLayout) view, cvBack,
                                                                                                cvHelp, cvInfo, cvMode, cvMute, cvStop,
                                                                                                ivCast, ivMode, ivPause, ivPlay, ivPlayList,
                                                                                                ivVolumeDown, ivVolumeUp, ll5secForward, ll5secRewind,
                                                                                                llForward, llRewind, onback);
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
        // Reached only after a lookup returned null. getResourceName returns a qualified name of
        // the form package:id/entry, so a missing cvStop is reported with ":id/cvStop" at the end.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        mediaList = new ArrayList<>();
        mediaList.clear();
        // A raw ArrayList shared from AudioActivity. When it is null, mediaList stays empty and
        // startPlayback casts nothing.
        ArrayList list = AudioActivity.sharedAudioList;
        if (list != null && mediaList != null) {
            mediaList.addAll(list);
        }

        // The start index comes from the shared AppConstants.currentTab. For example, 2 plays the
        // third file of the list.
        currentIndex = AppConstants.currentTab;
        // Both capabilities come from the same shared device. With no device connected, both stay
        // null and startPlayback then closes the screen.
        mediaPlayer = (AppConstants.connectedDevice != null) ? AppConstants.connectedDevice.getCapability(MediaPlayer.class) : null;
        volumeControl = (AppConstants.connectedDevice != null) ? AppConstants.connectedDevice.getCapability(VolumeControl.class) : null;

        // Called last because it reads mediaList, currentIndex and mediaPlayer, all set just
        // above.
        startPlayback();
    }

    /**
     * Needs both a connected device and a network. If either is missing, the shared device is
     * cleared for every user of AppConstants and the activity finishes. Otherwise it casts
     * mediaList[currentIndex] and records the file's path. The launch result arrives later in
     * AudioLaunchListener, not here.
     */
    public final void startPlayback() {
        if (AppConstants.connectedDevice != null && BaseActivity.isNetworkAvailable(this)) {
            // Only the upper bound is checked. With 3 items, currentIndex 3 casts nothing and
            // records nothing.
            if (mediaList != null && !mediaList.isEmpty() && currentIndex < mediaList.size()) {
                Object array = mediaList.get(currentIndex);
                Intrinsics.checkNotNullExpressionValue(array, "array[indexPosition]");
                FileModel media = (FileModel) array;
                MediaPlayer mediaPlayer2 = mediaPlayer;
                if (mediaPlayer2 != null) {
                    // The false argument turns looping off. A null mediaPlayer skips the cast, but
                    // the history step below still runs.
                    mediaPlayer2.playMedia(media.mediaInfo, false, new AudioLaunchListener(this));
                }
                String picturePath = media.picturePath;
                // Files without a picturePath are cast but not added to history. Only the path is
                // stored, wrapped in a new FileModel, not the whole played FileModel.
                if (picturePath != null) {
                    SessionManager sessionManager = this.sessionManager;
                    if (sessionManager != null) {
                        // Append the played file to the recent audio history
                        SharedPreferences sharedPref = sessionManager.preferences;
                        String storedHistory = sharedPref.getString("audioRec", "");

                        boolean noHistory = true;
                        // getString defaults to "", so noHistory is true only when no history has
                        // been stored yet, or it was stored empty.
                        if (storedHistory == null || storedHistory.length() != 0 ) {
                            noHistory = false;
                        }
                        // First entry: the history is written as a JSON list holding one element.
                        if (noHistory) {
                            ArrayList history = new ArrayList<>();
                            history.add(new FileModel(null, picturePath, 253));
                            String json = new Gson().toJson(history);
                            SharedPreferences.Editor editor = sharedPref.edit();
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background.
                            editor.putString("audioRec", json).apply();
                        } else {
                            // The existing history is parsed with the AudioListType token, the new
                            // entry is appended, and the whole list is written back. The stored
                            // list therefore grows by one on every playback, and playing the same
                            // file twice stores it twice.
                            AudioListType type = new AudioListType();
                            ArrayList history = (ArrayList) new Gson().fromJson(storedHistory, type);
                            if (history != null) {
                                history.add(new FileModel(null, picturePath, 253));
                            }
                            SharedPreferences.Editor editor = sharedPref.edit();
                            String historyJson = new Gson().toJson(history);
                            editor.putString("audioRec", historyJson).apply();
                        }
                    }
                }
            }
        } else {
            // Clears the device for the whole app, not only for this screen, before closing.
            AppConstants.connectedDevice = null;
            finish();
        }
    }

    /**
     * Cancels any running timer before creating a new one, so repeated calls leave only the newest
     * poll running. A cancelled java.util.Timer cannot take new tasks, which is why a fresh Timer
     * is always built.
     */
    public final void startProgressTimer() {
        Timer timer = progressTimer;
        if (timer != null) {
            if (timer != null) {
                timer.cancel();
            }
            progressTimer = null;
        }
        Timer timer2 = new Timer();
        progressTimer = timer2;
        // TimeUnit.SECONDS.toMillis(1) is 1000, so the task runs at once and then every 1000 ms.
        // It runs on the Timer's own background thread, not on the main thread.
        timer2.schedule(new AudioPollTask(this), 0L, (int) TimeUnit.SECONDS.toMillis(1L));
    }

    /**
     * Returns at once when no timer exists, so a second call, for example from onDestroy after an
     * earlier stop, does nothing.
     */
    public final void stopProgressTimer() {
        Timer timer = progressTimer;
        if (timer == null) {
            return;
        }
        if (timer != null) {
            timer.cancel();
        }
        progressTimer = null;
    }

    /**
     * The poll is not left running once the screen is gone.
     */
    @Override
    public final void onDestroy() {
        stopProgressTimer();
        super.onDestroy();
    }

    @Override
    public final void setupListeners() {
    MaterialCardView cvMode = getBinding().cvMode;
    // Each Intrinsics check throws a NullPointerException that carries the quoted expression if
    // the binding field is null. createBinding already rejects missing views, so this check fails
    // only if the binding itself was built without them.
    Intrinsics.checkNotNullExpressionValue(cvMode, "binding.cvMode");
    AppExtKt.setOnSingleClick(cvMode, new AudioClickListener(this, 8));
    ImageView ivCast = getBinding().ivCast;
    Intrinsics.checkNotNullExpressionValue(ivCast, "binding.ivCast");
    AppExtKt.setOnSingleClick(ivCast, new AudioClickListener(this, 9));

    ImageView imageView = getBinding().onback;
    // onback uses a plain click listener rather than setOnSingleClick. Its DismissClickListener
    // code 13 is separate from the AudioClickListener code 13 used for ll5secForward.
    imageView.setOnClickListener(new DismissClickListener(13,this));

    MaterialCardView cvBack = getBinding().cvBack;
    Intrinsics.checkNotNullExpressionValue(cvBack, "binding.cvBack");
    AppExtKt.setOnSingleClick(cvBack, new AudioClickListener(this, 10));
    ImageView ivPlay = getBinding().ivPlay;
    Intrinsics.checkNotNullExpressionValue(ivPlay, "binding.ivPlay");
    AppExtKt.setOnSingleClick(ivPlay, new AudioClickListener(this, 11));
    ImageView ivPause = getBinding().ivPause;
    Intrinsics.checkNotNullExpressionValue(ivPause, "binding.ivPause");
    AppExtKt.setOnSingleClick(ivPause, new AudioClickListener(this, 12));
    LinearLayout ll5secForward = getBinding().ll5secForward;
    Intrinsics.checkNotNullExpressionValue(ll5secForward, "binding.ll5secForward");
    AppExtKt.setOnSingleClick(ll5secForward, new AudioClickListener(this, 13));
    LinearLayout ll5secRewind = getBinding().ll5secRewind;
    Intrinsics.checkNotNullExpressionValue(ll5secRewind, "binding.ll5secRewind");
    AppExtKt.setOnSingleClick(ll5secRewind, new AudioClickListener(this, 14));
    MaterialCardView cvMute = getBinding().cvMute;
    Intrinsics.checkNotNullExpressionValue(cvMute, "binding.cvMute");
    AppExtKt.setOnSingleClick(cvMute, new AudioClickListener(this, 15));
    LinearLayout llRewind = getBinding().llRewind;
    Intrinsics.checkNotNullExpressionValue(llRewind, "binding.llRewind");
    // The rewind, forward, help, info, stop, volume and playlist controls take codes 0 to 7. The
    // codes above them, 8 to 15, were given earlier in this method.
    AppExtKt.setOnSingleClick(llRewind, new AudioClickListener(this, 0));
    LinearLayout llForward = getBinding().llForward;
    Intrinsics.checkNotNullExpressionValue(llForward, "binding.llForward");
    AppExtKt.setOnSingleClick(llForward, new AudioClickListener(this, 1));
    MaterialCardView cvHelp = getBinding().cvHelp;
    Intrinsics.checkNotNullExpressionValue(cvHelp, "binding.cvHelp");
    AppExtKt.setOnSingleClick(cvHelp, new AudioClickListener(this, 2));
    MaterialCardView cvInfo = getBinding().cvInfo;
    Intrinsics.checkNotNullExpressionValue(cvInfo, "binding.cvInfo");
    AppExtKt.setOnSingleClick(cvInfo, new AudioClickListener(this, 3));
    MaterialCardView cvStop = getBinding().cvStop;
    Intrinsics.checkNotNullExpressionValue(cvStop, "binding.cvStop");
    AppExtKt.setOnSingleClick(cvStop, new AudioClickListener(this, 4));
    LinearLayout ivVolumeUp = getBinding().ivVolumeUp;
    Intrinsics.checkNotNullExpressionValue(ivVolumeUp, "binding.ivVolumeUp");
    AppExtKt.setOnSingleClick(ivVolumeUp, new AudioClickListener(this, 5));
    LinearLayout ivVolumeDown = getBinding().ivVolumeDown;
    Intrinsics.checkNotNullExpressionValue(ivVolumeDown, "binding.ivVolumeDown");
    AppExtKt.setOnSingleClick(ivVolumeDown, new AudioClickListener(this, 6));
    MaterialCardView ivPlayList = getBinding().ivPlayList;
    Intrinsics.checkNotNullExpressionValue(ivPlayList, "binding.ivPlayList");
    AppExtKt.setOnSingleClick(ivPlayList, new AudioClickListener(this, 7));
    }

    @Override
    public final void setupObservers() {
    }
}
