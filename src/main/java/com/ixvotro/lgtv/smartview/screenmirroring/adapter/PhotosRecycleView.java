package com.ixvotro.lgtv.smartview.screenmirroring.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import callback.ScanResultCallback;

import java.util.ArrayList;

import recycler.AdapterClickListener;
import recycler.PhotoViewHolder;

import z1.f0_2;
import z1.g1_2;

/**
 * Shows FileModel images from picturePath, one row per element of items.
 */
public final class PhotosRecycleView extends f0_2 {
    public final Activity activity;
    public final ArrayList items;
    public final ScanResultCallback listener;

    public PhotosRecycleView(Activity activity, ArrayList list, ScanResultCallback listener) {
        this.items = list;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public g1_2 g(RecyclerView recyclerView, int n) {
        final LayoutInflater from = LayoutInflater.from(this.activity);
        final int photos_design = R.layout.photos_design;
        final View inflate = from.inflate(photos_design, recyclerView, false);
        return new PhotoViewHolder(inflate);
    }

    @Override
    public void f(g1_2 holder, int n) {
        final PhotoViewHolder vhPhoto = (PhotoViewHolder) holder;
        // Each element must be a FileModel, or this cast throws ClassCastException.
        Object obj = ((FileModel) items.get(n));
        ImageView imageView = vhPhoto.image;
        AppExtKt.loadImageUrl(imageView, ((FileModel) obj).picturePath);
        // Position n is captured at bind time and goes stale if rows move without rebinding.
        Object l = new AdapterClickListener(this, n,3);
        vhPhoto.a.setOnClickListener((View.OnClickListener) l);
    }
}
