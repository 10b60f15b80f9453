/*
 * Confirmation dialog with two buttons, No and Disconnect. initViews binds the inflated layout and
 * stores the binding. setupListeners reads that binding to attach a StopCastingClickListener to
 * each button, so it must run after initViews.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseDialog;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import app.dialog.listeners.StopCastingClickListener;

import ui.binding.StopCastingBinding;

public final class StopCastingDialog extends BaseDialog {

    public StopCastingBinding binding;

    @Override
    public final void setupListeners() {
        // checkNotNull throws NullPointerException if binding was never assigned.
        StopCastingBinding stopCastingBinding = this.binding;
        Intrinsics.checkNotNull(stopCastingBinding);
        MaterialButton noButton = stopCastingBinding.btnNo;
        Intrinsics.checkNotNullExpressionValue(noButton, "binding!!.btnNo");
        // The integer argument, 0 here and 1 for Disconnect, is the only difference between the
        // two listeners.
        AppExtKt.setOnSingleClick(noButton, new StopCastingClickListener(this, 0));

        StopCastingBinding stopCastingBinding2 = this.binding;
        Intrinsics.checkNotNull(stopCastingBinding2);
        MaterialButton disconnectButton = stopCastingBinding2.btnDisconnect;
        Intrinsics.checkNotNullExpressionValue(disconnectButton, "binding!!.btnDisconnect");
        AppExtKt.setOnSingleClick(disconnectButton, new StopCastingClickListener(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.stop_casting_dialog;
    }

    @Override
    public final void initViews(View view) {
        // DataBindingUtil.bind returns null for a view whose layout has no data binding, and
        // checkNotNull turns that into an exception.
        ViewDataBinding dataBinding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(dataBinding);
        // If the layout's generated binding is of another class, this cast throws
        // ClassCastException.
        this.binding = (StopCastingBinding) dataBinding;
    }
}
