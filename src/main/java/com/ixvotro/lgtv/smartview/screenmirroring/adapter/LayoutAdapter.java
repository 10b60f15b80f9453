/*
 * Shows a list of layout preview images, one layoutdesign view per LayoutModel. The model's img
 * value is used as a drawable resource. Clicking a row goes to an AdapterClickListener given the
 * adapter, the position and the constant 2. The WhiteBoardCallback is kept as a Function1 for
 * other code to read.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.model.LayoutModel;

import kotlin.jvm.functions.Function1;

import app.listeners.WhiteBoardCallback;

import java.util.ArrayList;

import recycler.AdapterClickListener;
import recycler.LayoutViewHolder;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.ViewGroup;

public final class LayoutAdapter extends RecyclerView.Adapter {
    public final ArrayList layouts;
    public final Function1 listener;

    public LayoutAdapter(ArrayList list, WhiteBoardCallback callback) {
        super();
        this.layouts = list;
        // The cast throws ClassCastException if the callback does not implement Function1.
        this.listener = (Function1) callback;
    }

    @Override
    public int getItemCount() {
        return this.layouts.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup recyclerView, int n) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layoutdesign, recyclerView, false);
        return new LayoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        LayoutViewHolder vhLayout = (LayoutViewHolder) viewHolder;
        LayoutModel imageLayout = (LayoutModel) this.layouts.get(position);
        // Unlike ClAdapter, img here must be a drawable resource id, because setImageResource
        // loads it as a resource.
        vhLayout.image.setImageResource(imageLayout.img);
        vhLayout.itemView.setOnClickListener(new AdapterClickListener(this, position, 2));
    }
}
