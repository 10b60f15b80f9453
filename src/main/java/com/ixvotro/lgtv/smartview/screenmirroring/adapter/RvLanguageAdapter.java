/*
 * Meant to show language rows: it inflates the rvlandesign layout and wraps it in a
 * LanguageViewHolder. It keeps no list and no listener, and holds no state at all.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;

import recycler.LanguageViewHolder;

public final class RvLanguageAdapter extends RecyclerView.Adapter {
    // Holds no language data, so counting always fails with a NullPointerException.
    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is used because the adapter stores none. The row is not attached
        // here, so the RecyclerView can add it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rvlandesign, parent, false);
        return new LanguageViewHolder(view);
    }

    // Binding always fails with a NullPointerException.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LanguageViewHolder languageVh = (LanguageViewHolder) holder;
        throw null;
    }
}
