/*
 * Applies a speed-spinner choice to a PhotoCastPlayer: the position picks a delay from
 * AppConstants.timeoutOptionsMs and stores it on the player, and a live slideshow timer is
 * replaced by one that uses the new delay.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers;

import android.view.View;
import android.widget.AdapterView;

import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;

import app.listeners.CountdownHandler;

/**
 * Item-selected listeners that R8 merged into one class. 2: the photo player's speed spinner sets
 * the slideshow interval to AppConstants.timeoutOptionsMs[position]; a running slideshow goes on at
 * the new speed.
 */
public final class SlideSpeedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public SlideSpeedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The target is cast to PhotoCastPlayer whatever the kind, so any other target throws
        // ClassCastException.
        PhotoCastPlayer player = (PhotoCastPlayer) target;
        // Spinner positions must follow the order of timeoutOptionsMs; a position past its end
        // throws IndexOutOfBoundsException.
        player.slideDelayMs = (Long) AppConstants.timeoutOptionsMs.get(position);
        // The timer is restarted only when one exists and the pause icon is visible; otherwise
        // only the stored delay changes.
        if (player.slideshowTimer != null && player.getBinding().ivPause.getVisibility() == View.VISIBLE) {
            // The old timer is cancelled before it is replaced, so only the new one is kept.
            player.slideshowTimer.cancel();
            player.slideshowTimer = new CountdownHandler(player, player.slideDelayMs);
            player.slideshowTimer.start();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
