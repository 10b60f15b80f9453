/*
 * Fragment for recent photos. It inflates its layout, requires the ivEmpty image and the
 * recycleView list to exist, and wraps only the root FrameLayout in its binding. Its initViews,
 * initData and setupListeners hooks do nothing.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import app.device.rpc.ViewFinder;

import ui.binding.FrameBinding;

public final class RecentPhotoFragment extends BaseFragment<FrameBinding> {
    @Override
    public final FrameBinding inflateBinding() {
        // The fragment caches its inflater, creating it only on first use.
        LayoutInflater inflater = getLayoutInflater();

        View view = inflater.inflate(
                R.layout.fragment_recent_photo, null, false);
        // idMask follows each lookup, so the exception names a missing ivEmpty or recycleView by
        // its resource name.
        int idMask = R.id.ivEmpty;

        ImageView imageView = (ImageView) ViewFinder.find(view, idMask);

        if (imageView != null){
            idMask = R.id.recycleView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, idMask);
            if (recyclerView != null){
                // The two views found above only prove they are present; the binding receives just
                // the root, which must be a FrameLayout.
                return new FrameBinding(
                        (FrameLayout)  view);
            }
        }
        String resourceId = view.getResources().getResourceName(idMask);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }


    @Override // com.ixvotro.lgtv.smartview.screenmirroring.base.BaseFragment
    public final void initViews() {
    }
    @Override // com.ixvotro.lgtv.smartview.screenmirroring.base.BaseFragment
    public final void initData() {
    }
    @Override // com.ixvotro.lgtv.smartview.screenmirroring.base.BaseFragment
    public final void setupListeners() {
    }

}
