package com.ixvotro.lgtv.smartview.screenmirroring.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import recycler.AdapterClickListener;
import recycler.PhotoViewHolder;

import android.view.ViewGroup;

/**
 * Shows FileModel images from picturePath, one row per element of items.
 */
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
        final LayoutInflater from = LayoutInflater.from(this.activity);
        final int photos_design = R.layout.photos_design;
        final View inflate = from.inflate(photos_design, recyclerView, false);
        return new PhotoViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        final PhotoViewHolder vhPhoto = (PhotoViewHolder) holder;
        // Each element must be a FileModel, or this cast throws ClassCastException.
        Object obj = ((FileModel) items.get(n));
        ImageView imageView = vhPhoto.image;
        AppExtKt.loadImageUrl(imageView, ((FileModel) obj).picturePath);
        // Position n is captured at bind time and goes stale if rows move without rebinding.
        Object l = new AdapterClickListener(this, n,3);
        vhPhoto.itemView.setOnClickListener((View.OnClickListener) l);
    }
}
