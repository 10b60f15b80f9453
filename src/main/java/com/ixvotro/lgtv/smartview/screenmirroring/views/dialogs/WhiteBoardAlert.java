/*
 * Yes/no alert built from two cards. initViews binds the layout and keeps the binding.
 * setupListeners then attaches a WhiteBoardAlertClickListener to each card, with 0 for yes and 1
 * for no, and depends on initViews having run first.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.card.MaterialCardView;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseDialog;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import app.dialog.listeners.WhiteBoardAlertClickListener;

import ui.binding.TwoCardBinding;

public final class WhiteBoardAlert extends BaseDialog {

    public TwoCardBinding binding;

    @Override
    public final void setupListeners() {
        TwoCardBinding twoCardBinding = this.binding;
        Intrinsics.checkNotNull(twoCardBinding);
        MaterialCardView materialCardView = twoCardBinding.cvYes;
        // The message text is only used in the exception thrown if the card is null.
        Intrinsics.checkNotNullExpressionValue(materialCardView, "binding!!.yesBtn");
        AppExtKt.setOnSingleClick(materialCardView, new WhiteBoardAlertClickListener(this, 0));

        TwoCardBinding twoCardBinding2 = this.binding;
        Intrinsics.checkNotNull(twoCardBinding2);
        MaterialCardView materialCardView2 = twoCardBinding2.cvNo;
        Intrinsics.checkNotNullExpressionValue(materialCardView2, "binding!!.noBtn");
        AppExtKt.setOnSingleClick(materialCardView2, new WhiteBoardAlertClickListener(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialoge_fragment;
    }

    @Override
    public final void initViews(View view) {
        // DataBindingUtil.bind returns null for a view without a data-binding layout; the check
        // below then throws instead of storing null.
        ViewDataBinding dataBinding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(dataBinding);
        this.binding = (TwoCardBinding) dataBinding;
    }
}
