/*
 * Shows a two-choice screen from the activity_back layout and sends clicks on tvNo and tvYes to
 * BackClickHandler with indices 0 and 1.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import app.activity.handlers.BackClickHandler;

import ui.binding.TwoButtonBinding;

public final class BackActivity extends BaseActivity<TwoButtonBinding> {
    @Override
    public TwoButtonBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated through DataBindingUtil rather than by manual view lookups, so no missing-view
        // check happens here.
        TwoButtonBinding twoButtonBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_back, null, false);
        return twoButtonBinding;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void setupListeners() {
        // setOnSingleClick is used instead of a plain click listener for both buttons.
        AppExtKt.setOnSingleClick(getBinding().tvNo, new BackClickHandler(this, 0));
        AppExtKt.setOnSingleClick(getBinding().tvYes, new BackClickHandler(this, 1));
    }

    @Override
    public void setupObservers() {
    }
}
