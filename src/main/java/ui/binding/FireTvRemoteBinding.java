/*
 * Collects a second remote layout's views: arrow and back keys as ImageViews, function keys as
 * FrameLayouts, and an OK label, under a LinearLayout root. Compared with ActivityRemoteBinding,
 * it adds a keyboard key, uses one play-pause key instead of separate play and pause keys, and has
 * no dial pad, channel or disconnect keys.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** activity_fire_tv_remote: the Fire TV remote's keys. */
public final class FireTvRemoteBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout exitBtn;
    public final FrameLayout hdmiBtn;
    public final FrameLayout inputBtn;
    public final ImageView ivBack;
    public final ImageView ivDown;
    public final FrameLayout ivHome;
    /**
     * ivKeyboard is a FrameLayout key like the other function keys; no text input view is held
     * here.
     */
    public final FrameLayout ivKeyboard;
    public final ImageView ivLeft;
    public final FrameLayout ivMute;
    public final FrameLayout ivNext;
    /**
     * One frame serves both play and pause. The binding holds no state, so the click listener must
     * decide which action a tap means.
     */
    public final FrameLayout ivPlayPause;
    public final FrameLayout ivPower;
    public final FrameLayout ivPrevious;
    public final FrameLayout ivReload;
    public final FrameLayout ivReturn;
    public final ImageView ivRight;
    public final FrameLayout ivSource;
    public final ImageView ivUp;
    public final FrameLayout ivVolDown;
    public final FrameLayout ivVolUp;
    public final FrameLayout sourceBtn;
    public final TextView tvOk;

    /**
     * Twenty-three positional arguments copied in order. Two FrameLayouts swapped in a call still
     * compile but bind keys to the wrong fields.
     */
    public FireTvRemoteBinding(LinearLayout rootView, FrameLayout exitBtn, FrameLayout hdmiBtn, FrameLayout inputBtn, ImageView ivBack, ImageView ivDown, FrameLayout ivHome, FrameLayout ivKeyboard, ImageView ivLeft, FrameLayout ivMute, FrameLayout ivNext, FrameLayout ivPlayPause, FrameLayout ivPower, FrameLayout ivPrevious, FrameLayout ivReload, FrameLayout ivReturn, ImageView ivRight, FrameLayout ivSource, ImageView ivUp, FrameLayout ivVolDown, FrameLayout ivVolUp, FrameLayout sourceBtn, TextView tvOk) {
        this.rootView = rootView;
        this.exitBtn = exitBtn;
        this.hdmiBtn = hdmiBtn;
        this.inputBtn = inputBtn;
        this.ivBack = ivBack;
        this.ivDown = ivDown;
        this.ivHome = ivHome;
        this.ivKeyboard = ivKeyboard;
        this.ivLeft = ivLeft;
        this.ivMute = ivMute;
        this.ivNext = ivNext;
        this.ivPlayPause = ivPlayPause;
        this.ivPower = ivPower;
        this.ivPrevious = ivPrevious;
        this.ivReload = ivReload;
        this.ivReturn = ivReturn;
        this.ivRight = ivRight;
        this.ivSource = ivSource;
        this.ivUp = ivUp;
        this.ivVolDown = ivVolDown;
        this.ivVolUp = ivVolUp;
        this.sourceBtn = sourceBtn;
        this.tvOk = tvOk;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
