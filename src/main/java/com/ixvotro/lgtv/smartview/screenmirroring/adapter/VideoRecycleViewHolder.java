/*
 * Holds one video row and looks up its ptImage thumbnail and tvDuration label once at creation, so
 * VideoRecycleView can bind them directly. If the row layout lacks either id, findViewById returns
 * null and binding that field fails.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoRecycleViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView durationView;

    public VideoRecycleViewHolder(View view) {
        super(view);
        this.thumbnail = view.findViewById(R.id.ptImage);
        this.durationView = view.findViewById(R.id.tvDuration);
    }
}
