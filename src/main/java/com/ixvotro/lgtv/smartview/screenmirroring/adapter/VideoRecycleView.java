/*
 * Shows video thumbnails with a minutes:seconds duration label in videos_design rows. It reads
 * each FileModel's picturePath and duration. Taps go through AppExtKt.setOnSingleClick with an
 * AdapterSingleClickListener given the adapter, the position and the constant 1. The listener
 * function is only held in a public field.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.click.AdapterSingleClickListener;

import android.view.ViewGroup;

public final class VideoRecycleView extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList items;
    public final Function1 listener;

    public VideoRecycleView(Activity activity, ArrayList list, Function1 listener) {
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
        final View inflate = LayoutInflater.from(this.activity).inflate(R.layout.videos_design, recyclerView, false);
        return new VideoRecycleViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n2) {
        final VideoRecycleViewHolder photo = (VideoRecycleViewHolder) holder;
        Object value = this.items.get(n2);
        final FileModel fileModel = (FileModel) value;
        final ImageView img = photo.thumbnail;
        // The thumbnail is loaded from picturePath, the same field the photo adapters use.
        AppExtKt.loadImageUrl(img, fileModel.picturePath);
        final TextView duration = photo.durationView;
        final String duration2 = fileModel.duration;
        // A null duration leaves s null, so the label shows empty text instead of "00:00".
        String s = null;
        if (duration2 != null) {
            // Duration is in milliseconds; shown as minutes:seconds.
            final Long aLong = Long.parseLong(duration2);
            // Integer division drops the milliseconds left over, so "125999" also gives 125
            // seconds.
            final long n = aLong / 1000;
            final long n3 = 60;
            final Long n4 = n % n3;
            // For "125000", n is 125, n4 is 5 and n5 is 2, giving "02:05". Minutes do not wrap at
            // 60, so "3725000" shows "62:05".
            final long n5 = aLong / 60000;
            final StringBuilder sb = new StringBuilder();
            // %02d pads each part to at least two digits but never cuts digits off, so "6000000"
            // prints "100:00".
            final String s2 = "%02d:%02d";
            final Object[] original = {n5, n4};
            // The two values are copied into a fresh two-element array, which becomes the varargs
            // for format.
            s = String.format(sb.append(s2).toString(), Arrays.copyOf(original, 2));
        }
        duration.setText(s);
        // The single-click helper wraps the listener, as in PhotoCastAdapter, which passes 0 where
        // this adapter passes 1.
        AppExtKt.setOnSingleClick(photo.itemView, new AdapterSingleClickListener(this, n2,1));
    }
}
