package com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.internal.play_billing.b3_2;
import com.google.android.material.button.MaterialButton;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseDialog;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import app.dialog.listeners.StopCastingClickListener;

import ui.binding.StopCastingBinding;

/**
 * Confirmation dialog with a btnNo button and a btnDisconnect button, each bound to its own
 * handler.
 */
public final class StopCastingDialog extends BaseDialog {

    public StopCastingBinding binding;

    @Override
    public final void setupListeners() {
        StopCastingBinding stopCastingBinding = this.binding;
        // binding is assigned only in initViews, so this must run after it.
        b3_2.e(stopCastingBinding);
        MaterialButton materialButton = stopCastingBinding.btnNo;
        b3_2.g("binding!!.btnNo", materialButton);
        // Index 0 is the btnNo handler and 1 the btnDisconnect handler of the same listener class.
        AppExtKt.setOnSingleClick(materialButton, new StopCastingClickListener(this, 0));

        StopCastingBinding stopCastingBinding2 = this.binding;
        b3_2.e(stopCastingBinding2);
        MaterialButton materialButton2 = stopCastingBinding2.btnDisconnect;
        b3_2.g("binding!!.btnDisconnect", materialButton2);
        AppExtKt.setOnSingleClick(materialButton2, new StopCastingClickListener(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.stop_casting_dialog;
    }

    @Override
    public final void initViews(View view) {
        ViewDataBinding dataBinding = DataBindingUtil.bind(view);
        b3_2.e(dataBinding);
        // setupListeners reads this field, so the assignment has to happen first.
        this.binding = (StopCastingBinding) dataBinding;
    }
}
