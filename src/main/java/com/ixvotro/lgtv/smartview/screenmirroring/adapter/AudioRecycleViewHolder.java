/*
 * Holds one audio row and looks up its tvName text view once at creation, so binding sets the name
 * without searching the row again.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;

import androidx.recyclerview.widget.RecyclerView;

public final class AudioRecycleViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;

    public AudioRecycleViewHolder(View view) {
        super(view);
        this.nameView = view.findViewById(R.id.tvName);
    }
}
