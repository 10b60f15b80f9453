package com.ixvotro.lgtv.smartview.screenmirroring.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;

import recycler.LanguageViewHolder;

import z1.f0_2;
import z1.g1_2;

/**
 * Only view creation works here; it inflates rvlandesign into LanguageViewHolder.
 */
public final class RvLanguageAdapter extends f0_2 {
    // Holds no language data, so counting always fails with a NullPointerException.
    @Override
    public int a() {
        throw null;
    }

    @Override
    public g1_2 g(RecyclerView parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply without adding the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rvlandesign, parent, false);
        return new LanguageViewHolder(view);
    }

    // Binding always fails with a NullPointerException.
    @Override
    public void f(g1_2 holder, final int position) {
        LanguageViewHolder languageVh = (LanguageViewHolder) holder;
        throw null;
    }
}
