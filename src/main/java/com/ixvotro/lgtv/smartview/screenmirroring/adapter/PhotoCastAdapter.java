/*
 * Shows photo thumbnails in rv_images rows. AppExtKt.loadImageUrl loads each one from its
 * FileModel's picturePath. Taps go through AppExtKt.setOnSingleClick with an
 * AdapterSingleClickListener that carries the adapter, the row position and the constant 0. The
 * PhotoClickListener passed in is stored as the adapter's Function1, so its type must implement
 * Function1 for this to compile.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import kotlin.jvm.functions.Function1;

import app.cast.control.PhotoClickListener;

import java.util.ArrayList;

import app.ui.click.AdapterSingleClickListener;
import recycler.PhotoCastViewHolder;

import android.view.ViewGroup;

public final class PhotoCastAdapter extends RecyclerView.Adapter {
    public final ArrayList photos;
    public final Activity activity;
    public final Function1 listener;

    public PhotoCastAdapter(Activity activity, ArrayList list, PhotoClickListener photoClickListener) {
        this.photos = list;
        this.activity = activity;
        // The listener is only stored, in a public field; nothing in this class calls it.
        this.listener = photoClickListener;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int n) {
        final View inflate = LayoutInflater.from(this.activity).inflate(R.layout.rv_images, recyclerView, false);
        return new PhotoCastViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int n) {
        final PhotoCastViewHolder photoCastViewHolder = (PhotoCastViewHolder) holder;
        // Every element of photos must be a FileModel. picturePath is passed to the image loader
        // exactly as stored.
        AppExtKt.loadImageUrl(photoCastViewHolder.image, ((FileModel) this.photos.get(n)).picturePath);
        final View itemView = photoCastViewHolder.itemView;
        // VideoRecycleView uses the same listener class with the constant 1, so the last argument
        // tells the two adapters apart.
        final AdapterSingleClickListener adapterSingleClickListener = new AdapterSingleClickListener(this, n,0);
        // The single-click helper is used here instead of a plain setOnClickListener, unlike
        // PhotosRecycleView.
        AppExtKt.setOnSingleClick(itemView, adapterSingleClickListener);
    }
}
