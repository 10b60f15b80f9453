/*
 * Casts photos to the connected device one at a time and shows them in a horizontal thumbnail
 * strip. initViews copies PhotosActivity.photoList, takes the start position from
 * AppConstants.layoutType, casts that photo through showCurrentPhoto, and then attaches a
 * PhotoCastAdapter whose item clicks go to PhotoClickListener code 5. showCurrentPhoto sends the
 * image to the device, shows it locally, scrolls the strip to it and appends its path to the
 * "photoRec" history in SharedPreferences. The playback buttons use PhotoClickListener codes 0 to
 * 4 and the speed spinner uses a SlideSpeedListener. onPause cancels slideshowTimer and resets the
 * play and pause buttons.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers;

import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaPlayer;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.adapter.PhotoCastAdapter;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.db.SessionManager;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;
import com.ixvotro.lgtv.smartview.screenmirroring.views.PhotosActivity;

import app.cast.control.PhotoClickListener;
import databinding.PhotoCastPlayerBinding;
import jsontypes.FileModelListType;
import clicks.DismissClickListener;
import app.listeners.CountdownHandler;
import androidx.viewbinding.ViewBinding;
import app.device.rpc.ViewFinder;

import java.util.ArrayList;

public final class PhotoCastPlayer extends BaseActivity<PhotoCastPlayerBinding> {
    public static final int DEFAULT_POSITION = 0;

    /**
     * A copy of the shared photo list. The adapter receives this same list object, so the strip
     * and the casting code index the same items.
     */
    public ArrayList<FileModel> photoList;
    public long slideDelayMs = 3000L;
    /**
     * Its declared type is CountdownHandler, but onPause cancels it as a CountDownTimer. It may be
     * null, and then onPause skips the cancel.
     */
    public CountdownHandler slideshowTimer;
    /**
     * Index into photoList of the photo that showCurrentPhoto casts. It is also the position the
     * strip scrolls to.
     */
    public int currentPosition;

    @Override
    public final PhotoCastPlayerBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_photo_cast_player, null, false);
        // Tracks the view being looked up, so a missing one can be reported by name
        int missingId = R.id.imageView;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            missingId = R.id.ivCast;
            ImageView ivCast = (ImageView) ViewFinder.findChildViewById(view, R.id.ivCast);
            if (ivCast != null) {
                missingId = R.id.ivPause;
                ImageView ivPause = (ImageView) ViewFinder.findChildViewById(view, R.id.ivPause);
                if (ivPause != null) {
                    missingId = R.id.ivPlay;
                    ImageView ivPlay = (ImageView) ViewFinder.findChildViewById(view, R.id.ivPlay);
                    if (ivPlay != null) {
                        missingId = R.id.ivStop;
                        // ivStop must exist but is not passed to the binding.
                        if ((ImageView) ViewFinder.findChildViewById(view, R.id.ivStop) != null) {
                            missingId = R.id.onback;
                            ImageView onback = (ImageView) ViewFinder.findChildViewById(view, R.id.onback);
                            if (onback != null) {
                                missingId = R.id.recycleView;
                                RecyclerView recycleView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycleView);
                                if (recycleView != null) {
                                    missingId = R.id.spSpeed;
                                    Spinner spSpeed = (Spinner) ViewFinder.findChildViewById(view, R.id.spSpeed);
                                    if (spSpeed != null) {
                                        missingId = R.id.vpForward;
                                        LinearLayout vpForward = (LinearLayout) ViewFinder.findChildViewById(view, R.id.vpForward);
                                        if (vpForward != null) {
                                            missingId = R.id.vpReverse;
                                            LinearLayout vpReverse = (LinearLayout) ViewFinder.findChildViewById(view, R.id.vpReverse);
                                            if (vpReverse != null) {
                                                // The argument order must match the
                                                // PhotoCastPlayerBinding constructor, and the layout
                                                // root must be a LinearLayout for the cast to
                                                // succeed.
                                                return new PhotoCastPlayerBinding((LinearLayout) view, imageView, ivCast, ivPause,
                                                        ivPlay, onback, recycleView, spSpeed, vpForward, vpReverse);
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
        // Reached only when a lookup returned null. missingId holds the view that failed, resolved
        // to its package:id/entry name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        photoList = new ArrayList<>();
        photoList.clear();
        // The start position comes from the shared AppConstants.layoutType. For example, 4 casts
        // the fifth photo.
        currentPosition = AppConstants.layoutType;
        ArrayList<FileModel> list = PhotosActivity.photoList;
        if (list != null && photoList != null) {
            photoList.addAll(list);
        }
        // The first cast happens before the adapter is attached. If it calls finish for lack of a
        // device, the rest of initViews still runs, because finish does not return early from this
        // method.
        showCurrentPhoto();
        PhotoCastPlayerBinding binding = getBinding();
        ArrayList photos = photoList;
        // Throws a NullPointerException if photoList is null. It was created just above, so this
        // check passes.
        Intrinsics.checkNotNull(photos);
        PhotoClickListener clickListener = new PhotoClickListener(this, 5);
        PhotoCastAdapter adapter = new PhotoCastAdapter(this, photos, clickListener);
        RecyclerView recyclerView = binding.recycleView;
        recyclerView.setAdapter(adapter);
        // A horizontal, non-reversed layout, so position 0 sits at the start edge of the strip.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Casts the photo at currentPosition once and schedules nothing. With
     * no device, the shared device is cleared and the screen closes. With no network, a dialog is
     * shown and the screen stays open. An empty list or currentPosition >= size does nothing, and
     * a negative position is not guarded.
     */
    public final void showCurrentPhoto() {
        if (AppConstants.connectedDevice != null) {
            if (isNetworkAvailable(this)) {
                if (photoList != null && !photoList.isEmpty() && currentPosition < photoList.size()) {
                    Object array = photoList.get(currentPosition);
                    Intrinsics.checkNotNullExpressionValue(array, "array[index]");
                    FileModel media = (FileModel) array;
                    ConnectableDevice device = AppConstants.connectedDevice;
                    // Support is checked by capability name. A device without image display gets a
                    // toast, and nothing is cast, shown locally or recorded.
                    boolean canShowImage = device != null && device.hasCapabilities("MediaPlayer.Display.Image");
                    if (canShowImage) {
                        ConnectableDevice device2 = AppConstants.connectedDevice;
                        if (device2 != null) {
                            MediaPlayer capability = device2.getCapability(MediaPlayer.class);
                            if (capability != null) {
                                // No response listener is passed, so the outcome of the display
                                // request is not observed here.
                                capability.displayImage(media.mediaInfo, null);
                            }
                        }
                        String picturePath = media.picturePath;
                        if (picturePath != null) {
                            ImageView imageView = getBinding().imageView;
                            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView");
                            // The local preview loads from picturePath even when the capability
                            // lookup just above returned null.
                            AppExtKt.loadImageUrl(imageView, picturePath);
                        }
                        // Keeps the thumbnail strip on the photo that was just cast.
                        getBinding().recycleView.scrollToPosition(currentPosition);
                        String picturePath2 = media.picturePath;
                        if (picturePath2 != null) {
                            SessionManager sessionManager = this.sessionManager;
                            if (sessionManager != null) {
                                // Append the shown photo to the recent photo history
                                SharedPreferences sharedPref = sessionManager.preferences;
                                String storedHistory = sharedPref.getString("photoRec", "");
                                boolean noHistory = true;
                                // getString defaults to "", so noHistory is true only when no
                                // history has been stored yet.
                                if (storedHistory == null || storedHistory.length() != 0) {
                                    noHistory = false;
                                }
                                // First entry: the history is written as a JSON list holding one
                                // element.
                                if (noHistory) {
                                    ArrayList history = new ArrayList<>();
                                    history.add(new FileModel(null, picturePath2, 253));
                                    String json = new Gson().toJson(history);
                                    SharedPreferences.Editor editor = sharedPref.edit();
                                    editor.putString("photoRec", json).apply();
                                } else {
                                    // The existing history is parsed with FileModelListType, the
                                    // new entry is appended, and the whole list is written back.
                                    // Showing the same photo twice stores it twice.
                                    FileModelListType type = new FileModelListType();
                                    ArrayList history = (ArrayList) new Gson().fromJson(storedHistory, type);
                                    if (history != null) {
                                        history.add(new FileModel(null, picturePath2, 253));
                                    }
                                    SharedPreferences.Editor editor = sharedPref.edit();
                                    String historyJson = new Gson().toJson(history);
                                    editor.putString("photoRec", historyJson).apply();
                                }
                            }
                        }
                    } else {
                        String string = getString(R.string.not_compatible_for_photos);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.not_compatible_for_photos)");
                        AppExtKt.showToast(this, string);
                    }
                }
            } else {
                // Network loss keeps both the screen and the shared device, unlike a missing
                // device.
                showNoNetworkDialog();
            }
        } else {
            AppConstants.connectedDevice = null;
            finish();
        }
    }

    @Override
    public final void onPause() {
        View view = getBinding().ivPlay;
        Intrinsics.checkNotNullExpressionValue(view, "binding.ivPlay");
        // Pausing shows the play button and hides pause.
        view.setVisibility(View.VISIBLE);
        ImageView imageView = getBinding().ivPause;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivPause");
        AppExtKt.hide(imageView);
        // Cancelling stops further countdown ticks while the activity is not in the foreground.
        // The timer object stays in the field.
        CountDownTimer countDownTimer = slideshowTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onPause();
    }

    @Override
    public final void setupListeners() {
        // Item 2 is selected, with animation, before the listener is attached. SlideSpeedListener
        // is also constructed with 2.
        getBinding().spSpeed.setSelection(2, true);
        PhotoCastPlayerBinding binding = getBinding();
        SlideSpeedListener speedListener = new SlideSpeedListener(2, this);
        binding.spSpeed.setOnItemSelectedListener(speedListener);
        ImageView ivCast = getBinding().ivCast;
        Intrinsics.checkNotNullExpressionValue(ivCast, "binding.ivCast");
        // The buttons use PhotoClickListener codes 0 to 4 and the adapter uses 5, so each code
        // appears exactly once in this class.
        AppExtKt.setOnSingleClick(ivCast, new PhotoClickListener(this, 0));

        ImageView imageView = getBinding().onback;
        // The back arrow uses a plain click listener with DismissClickListener code 14, not the
        // single-click wrapper used by the other controls.
        imageView.setOnClickListener(new DismissClickListener(14,this));

        LinearLayout vpReverse = getBinding().vpReverse;
        Intrinsics.checkNotNullExpressionValue(vpReverse, "binding.vpReverse");
        AppExtKt.setOnSingleClick(vpReverse, new PhotoClickListener(this, 1));
        LinearLayout vpForward = getBinding().vpForward;
        Intrinsics.checkNotNullExpressionValue(vpForward, "binding.vpForward");
        AppExtKt.setOnSingleClick(vpForward, new PhotoClickListener(this, 2));
        ImageView ivPlay = getBinding().ivPlay;
        Intrinsics.checkNotNullExpressionValue(ivPlay, "binding.ivPlay");
        AppExtKt.setOnSingleClick(ivPlay, new PhotoClickListener(this, 3));
        ImageView ivPause = getBinding().ivPause;
        Intrinsics.checkNotNullExpressionValue(ivPause, "binding.ivPause");
        AppExtKt.setOnSingleClick(ivPause, new PhotoClickListener(this, 4));

    }

    @Override
    public final void setupObservers() {
    }
}
