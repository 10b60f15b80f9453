/*
 * Shows photos in photos_design rows, loading each image from its FileModel's picturePath through
 * AppExtKt.loadImageUrl. Each bind attaches a plain click listener, an AdapterClickListener with
 * the adapter, the row position and the constant 3. The listener function is held in a public
 * field and is not called within this class.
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

import java.util.ArrayList;

import recycler.AdapterClickListener;
import recycler.PhotoViewHolder;

import android.view.ViewGroup;

public final class PhotosRecycleView extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList items;
    public final Function1 listener;

    public PhotosRecycleView(Activity activity, ArrayList list, Function1 listener) {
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
        // The activity's inflater is used. Passing false lets the RecyclerView attach the row
        // itself.
        final View inflate = LayoutInflater.from(this.activity).inflate(R.layout.photos_design, recyclerView, false);
        return new PhotoViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        final PhotoViewHolder vhPhoto = (PhotoViewHolder) holder;
        AppExtKt.loadImageUrl(vhPhoto.image, ((FileModel) items.get(n)).picturePath);
        // The constant 3 sets this adapter apart from the audio, color and layout adapters, which
        // pass 0, 1 and 2.
        vhPhoto.itemView.setOnClickListener(new AdapterClickListener(this, n, 3));
    }
}
