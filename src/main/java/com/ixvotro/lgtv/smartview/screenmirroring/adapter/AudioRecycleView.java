/*
 * Shows a list of audio files, one audio_design row per FileModel, with the row's text set to the
 * model's pictureName. Each bind attaches an AdapterClickListener built from this adapter, the row
 * position and the constant 0. The listener function is only stored here, in a public field; this
 * class never calls it.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import recycler.AdapterClickListener;

import android.view.ViewGroup;

public final class AudioRecycleView extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList items;
    public final Function1 listener;

    public AudioRecycleView(Activity activity, ArrayList list, Function1 listener) {
        this.items = list;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int n) {
        // Rows are inflated with the activity's inflater. Passing false for attaching lets the
        // RecyclerView add the row itself.
        final View inflate = LayoutInflater.from(this.activity).inflate(R.layout.audio_design, recyclerView, false);
        return new AudioRecycleViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        final AudioRecycleViewHolder vhAudio = (AudioRecycleViewHolder) holder;
        // Every element of items must be a FileModel, or this cast throws ClassCastException.
        final String pictureName = ((FileModel) this.items.get(n)).pictureName;
        vhAudio.nameView.setText(pictureName);
        // The position is fixed when the row is bound, so the list must be refreshed through the
        // adapter after items changes, or the listener keeps an old index.
        vhAudio.itemView.setOnClickListener(new AdapterClickListener(this, n, 0));
    }
}
