/*
 * Collects the remote control screen's views so that a key handler can be attached to each. Arrow,
 * channel and navigation keys are ImageViews, most function keys are FrameLayouts, and there is
 * also a ConstraintLayout of buttons, ten digit rows and an OK label. The constructor copies its
 * forty-one arguments into final fields in declaration order, and getRoot returns the outer
 * LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** activity_remote: the TV remote's keys, number pad and tabs. */
public final class ActivityRemoteBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    /**
     * Keys typed FrameLayout take their clicks on the frame. Changing a key's view type means
     * changing both the field and the constructor parameter.
     */
    public final FrameLayout exitBtn;
    public final FrameLayout hdmiBtn;
    public final FrameLayout inputBtn;
    /**
     * Back, arrow, channel and navigation keys are plain ImageViews rather than frames.
     */
    public final ImageView ivBack;
    public final ImageView ivChDown;
    public final ImageView ivChUp;
    /**
     * ivDialPad is an icon, while llDialPad below is a container. Nothing in this binding links
     * the two.
     */
    public final ImageView ivDialPad;
    public final FrameLayout ivDisconnect;
    public final ImageView ivDown;
    public final FrameLayout ivHome;
    public final FrameLayout ivInfo;
    public final ImageView ivLeft;
    public final FrameLayout ivMute;
    public final ImageView ivNav;
    public final FrameLayout ivNext;
    public final FrameLayout ivPause;
    public final FrameLayout ivPlay;
    public final FrameLayout ivPower;
    public final FrameLayout ivPrevious;
    public final FrameLayout ivReload;
    public final FrameLayout ivReturn;
    public final ImageView ivRight;
    public final FrameLayout ivSource;
    public final ImageView ivUp;
    public final FrameLayout ivVolDown;
    public final FrameLayout ivVolUp;
    /**
     * A ConstraintLayout container; hiding it hides whatever the layout places inside it.
     */
    public final ConstraintLayout llButtons;
    public final LinearLayout llDialPad;
    public final FrameLayout sourceBtn;
    /**
     * One LinearLayout per digit, from tv0 to tv9. Code that maps a digit to its key must pick the
     * field with the matching number.
     */
    public final LinearLayout tv0;
    public final LinearLayout tv1;
    public final LinearLayout tv2;
    public final LinearLayout tv3;
    public final LinearLayout tv4;
    public final LinearLayout tv5;
    public final LinearLayout tv6;
    public final LinearLayout tv7;
    public final LinearLayout tv8;
    public final LinearLayout tv9;
    /**
     * tvOk is the only TextView among the keys.
     */
    public final TextView tvOk;

    /**
     * Arguments are positional and many share a type. Two views swapped in a call still compile
     * but bind keys to the wrong fields, so keep the field order.
     */
    public ActivityRemoteBinding(LinearLayout rootView, FrameLayout exitBtn, FrameLayout hdmiBtn, FrameLayout inputBtn, ImageView ivBack, ImageView ivChDown, ImageView ivChUp, ImageView ivDialPad, FrameLayout ivDisconnect, ImageView ivDown, FrameLayout ivHome, FrameLayout ivInfo, ImageView ivLeft, FrameLayout ivMute, ImageView ivNav, FrameLayout ivNext, FrameLayout ivPause, FrameLayout ivPlay, FrameLayout ivPower, FrameLayout ivPrevious, FrameLayout ivReload, FrameLayout ivReturn, ImageView ivRight, FrameLayout ivSource, ImageView ivUp, FrameLayout ivVolDown, FrameLayout ivVolUp, ConstraintLayout llButtons, LinearLayout llDialPad, FrameLayout sourceBtn, LinearLayout tv0, LinearLayout tv1, LinearLayout tv2, LinearLayout tv3, LinearLayout tv4, LinearLayout tv5, LinearLayout tv6, LinearLayout tv7, LinearLayout tv8, LinearLayout tv9, TextView tvOk) {
        this.rootView = rootView;
        this.exitBtn = exitBtn;
        this.hdmiBtn = hdmiBtn;
        this.inputBtn = inputBtn;
        this.ivBack = ivBack;
        this.ivChDown = ivChDown;
        this.ivChUp = ivChUp;
        this.ivDialPad = ivDialPad;
        this.ivDisconnect = ivDisconnect;
        this.ivDown = ivDown;
        this.ivHome = ivHome;
        this.ivInfo = ivInfo;
        this.ivLeft = ivLeft;
        this.ivMute = ivMute;
        this.ivNav = ivNav;
        this.ivNext = ivNext;
        this.ivPause = ivPause;
        this.ivPlay = ivPlay;
        this.ivPower = ivPower;
        this.ivPrevious = ivPrevious;
        this.ivReload = ivReload;
        this.ivReturn = ivReturn;
        this.ivRight = ivRight;
        this.ivSource = ivSource;
        this.ivUp = ivUp;
        this.ivVolDown = ivVolDown;
        this.ivVolUp = ivVolUp;
        this.llButtons = llButtons;
        this.llDialPad = llDialPad;
        this.sourceBtn = sourceBtn;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvOk = tvOk;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
