/*
 * Shows a row of color swatches, one colorsdesign view per ColorModel, painted with the model's
 * img value as a color int. Clicking a swatch goes to an AdapterClickListener given the adapter,
 * the position and the constant 1. The callback passed in is kept as a Function1 for other code to
 * read.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.model.ColorModel;

import kotlin.jvm.functions.Function1;

import app.listeners.WhiteBoardCallback;

import java.util.ArrayList;

import recycler.AdapterClickListener;
import recycler.ColorViewHolder;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.ViewGroup;

public final class ClAdapter extends RecyclerView.Adapter {
    public final ArrayList colors;
    public final Function1 listener;

    public ClAdapter(ArrayList list, WhiteBoardCallback callback) {
        super();
        this.colors = list;
        // The WhiteBoardCallback is cast to Function1, so the constructor throws
        // ClassCastException if the callback does not implement it.
        this.listener = (Function1) callback;
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup recyclerView, int n) {
        // The parent's context is used for inflation because this adapter holds no context of its
        // own.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.colorsdesign, recyclerView, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int n) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) viewHolder;
        ColorModel imageCl = (ColorModel) this.colors.get(n);
        // img is read as a color value, not as a drawable resource id.
        colorViewHolder.colorView.setBackgroundColor(imageCl.img);
        colorViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, n, 1));
    }
}
