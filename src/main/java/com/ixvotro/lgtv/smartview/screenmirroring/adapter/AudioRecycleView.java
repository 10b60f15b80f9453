package com.ixvotro.lgtv.smartview.screenmirroring.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;

import callback.ScanResultCallback;

import java.util.ArrayList;

import recycler.AdapterClickListener;

import z1.f0_2;
import z1.g1_2;

/**
 * Lists FileModel entries by pictureName, one row per element of items.
 */
public final class AudioRecycleView extends f0_2 {
    public final Activity activity;
    public final ArrayList items;
    public final ScanResultCallback listener;

    public AudioRecycleView(Activity activity, ArrayList list, ScanResultCallback listener) {
        this.items = list;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int a() {
        // The list is kept by reference, so its current size is read on every call.
        return items.size();
    }

    @Override
    public g1_2 g(RecyclerView recyclerView, int n) {
        final LayoutInflater from = LayoutInflater.from(this.activity);
        final int audio_design = R.layout.audio_design;
        // attachToRoot is false so the parent's layout params apply without adding the row now.
        final View inflate = from.inflate(audio_design, recyclerView, false);
        return new AudioRecycleViewHolder(inflate);
    }

    @Override
    public void f(g1_2 holder, int n) {
        final AudioRecycleViewHolder vhAudio = (AudioRecycleViewHolder) holder;
        final String pictureName = ((FileModel) this.items.get(n)).pictureName;
        vhAudio.nameView.setText(pictureName);
        // Position n is captured at bind time; a row moved without rebinding keeps the old index.
        Object l = new AdapterClickListener(this, n,0);
        vhAudio.a.setOnClickListener((View.OnClickListener) l);
    }
}
