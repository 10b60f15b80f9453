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
        // The callback is cast to ScanResultCallback, so it must implement both types or this
        // constructor throws ClassCastException.
        this.listener = (Function1) callback;
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup recyclerView, int n) {
        LayoutInflater l = LayoutInflater.from(recyclerView.getContext());
        int n2 = R.layout.colorsdesign;
        View l2 = l.inflate(n2, recyclerView, false);
        return new ColorViewHolder(l2);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int n) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) viewHolder;
        Object str1 = this.colors.get(n);
        ColorModel imageCl = (ColorModel) str1;
        // img is used as a colour value, not as a drawable resource id.
        colorViewHolder.colorView.setBackgroundColor(imageCl.img);
        // Position n is captured at bind time and goes stale if rows move without rebinding.
        Object l = new AdapterClickListener(this, n,1);
        colorViewHolder.itemView.setOnClickListener((View.OnClickListener) l);
    }
}
