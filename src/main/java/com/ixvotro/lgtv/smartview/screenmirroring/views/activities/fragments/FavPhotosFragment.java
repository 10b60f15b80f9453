/*
 * Shows a two-column grid of photo entries, loaded from the session manager's favourites or from a
 * recent list saved as JSON under "photoRec". Which source is used depends on the class of the
 * hosting activity. initData fills the adapter's items with the loaded entries in reverse stored
 * order, then shows either the grid or an empty-state image. The binding built by inflateBinding
 * provides both views.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.adapter.PhotosRecycleView;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseFragment;
import com.ixvotro.lgtv.smartview.screenmirroring.db.SessionManager;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;
import com.ixvotro.lgtv.smartview.screenmirroring.views.FavoriteTabLayout;
import com.ixvotro.lgtv.smartview.screenmirroring.views.RecentTabLayoutActivity;

import java.util.ArrayList;

import app.concurrent.UiActionLambda;

import androidx.viewbinding.ViewBinding;

import app.device.rpc.ViewFinder;

import types.PhotoListType;

import ui.binding.PlaylistBinding;

import kotlin.collections.CollectionsKt;

public final class FavPhotosFragment extends BaseFragment<PlaylistBinding> {
    /**
     * Constructed over the list fileList holds at that point; initData then refills its items list
     * from the loaded source.
     */
    public PhotosRecycleView photosAdapter;
    /**
     * Reversed together with the adapter's items. It stays null if the chosen source yields null.
     */
    public ArrayList fileList;

    @Override
    public final void initData() {
        this.fileList = new ArrayList();
        this.photosAdapter = new PhotosRecycleView(requireActivity(), this.fileList, new UiActionLambda(9, this));
        RecyclerView recyclerView = ((PlaylistBinding) this.getBinding()).rvPlaylists;
        recyclerView.setAdapter(this.photosAdapter);
        requireActivity();
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        ArrayList fileList = this.fileList;
        if (fileList != null) {
            fileList.clear();
        }
        // Under any other host activity, fileList remains the empty list created above, and the
        // empty image is shown.
        if (getActivity() instanceof FavoriteTabLayout) {
            SessionManager sessionManager = this.sessionManager;
            this.fileList = (ArrayList) (sessionManager != null ? sessionManager.getPhotos() : null);
        } else if (getActivity() instanceof RecentTabLayoutActivity) {
            SessionManager sessionManager = this.sessionManager;
            if (sessionManager != null) {
                String json = sessionManager.preferences.getString("photoRec", "");
                // A missing key reads as an empty string and yields an empty list; anything else
                // goes through Gson.
                if (json == null || json.length() != 0) {
                    PhotoListType typeToken = new PhotoListType();
                    Object parsed = new Gson().fromJson(json, typeToken);
                    // A stored JSON null makes Gson return null, which is swapped for an empty
                    // list.
                    if (((ArrayList) parsed) == null) {
                        parsed = new ArrayList<>();
                    }

                    this.fileList = ((ArrayList) parsed);
                } else {
                    this.fileList = new ArrayList();
                }
            } else {
                this.fileList = null;
            }
        }

        ArrayList fileList1 = this.fileList;
        if (fileList1 != null) {
            PhotosRecycleView photosAdapter = this.photosAdapter;
            if (photosAdapter != null) {
                ArrayList loaded = photosAdapter.items;
                loaded.clear();
                // The same model objects are shared between fileList and the adapter; only the two
                // lists are separate.
                loaded.addAll(fileList1);
                // Stored order [A, B, C] is displayed as C, B, A.
                CollectionsKt.reverse(loaded);
                // The tap reads fileList by the adapter's position, so both lists keep one order.
                CollectionsKt.reverse(fileList1);
                photosAdapter.notifyDataSetChanged();
            }
        }

        ArrayList fileList2 = this.fileList;
        // A null list skips the empty image and shows the grid. Only an empty, non-null list shows
        // the image.
        if (fileList2 != null && fileList2.isEmpty()) {
            ImageView image = ((PlaylistBinding) this.getBinding()).mLottieLoadingPlaylist;
            image.setVisibility(View.VISIBLE);
            RecyclerView rv = ((PlaylistBinding) this.getBinding()).rvPlaylists;
            AppExtKt.hide(rv);
        } else {
            ImageView image = ((PlaylistBinding) this.getBinding()).mLottieLoadingPlaylist;
            AppExtKt.hide(image);
            RecyclerView rv = ((PlaylistBinding) this.getBinding()).rvPlaylists;
            rv.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void initViews() {
    }

    @Override
    public final PlaylistBinding inflateBinding() {
        // Reuse the fragment's cached inflater, creating it on first use
        LayoutInflater inflater = getLayoutInflater();

        // The layout is inflated without a parent, so its root is cast to FrameLayout for the
        // binding.
        View view_fb = inflater.inflate(R.layout.fragment_fav_photos, null, false);
        // Updated before each lookup so that the exception names the first view that is missing.
        int imageid = R.id.favPhtosRV;
        RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(view_fb, R.id.favPhtosRV);
        if (rv != null) {
            imageid = R.id.ivEmpty;
            ImageView image = (ImageView) ViewFinder.findChildViewById(view_fb, R.id.ivEmpty);
            if (image != null) {
                return new PlaylistBinding((FrameLayout) view_fb, image, rv);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view_fb.getResources().getResourceName(imageid)));
    }

    @Override
    public final void setupListeners() {
    }
}
