/*
 * Debounces taps: it forwards a click to a DismissClickListener built around the given callback,
 * but drops any click that comes too soon after the last accepted one.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general;

import android.view.View;

import kotlin.jvm.functions.Function1;

import clicks.DismissClickListener;

public final class OnSingleClickListener implements View.OnClickListener {

    public final DismissClickListener clickListener;
    /**
     * Static, so every instance shares one 200 ms window, and a click accepted on one view blocks
     * clicks on any other view for that time.
     */
    public static long lastClickTime;

    public OnSingleClickListener(Function1 scanResultCallback) {
        this.clickListener = new DismissClickListener(4, scanResultCallback);
    }

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // ignore clicks that follow the last one within 200 ms
        if (currentTimeMillis < lastClickTime + 200) {
            return;
        }
        // Example: if the last click was accepted at 1000 ms, a click at 1150 is dropped because
        // 1150 < 1200, and a click at 1200 passes and becomes the new reference.
        lastClickTime = currentTimeMillis;
        this.clickListener.onClick(v);
    }
}
