/*
 * Shows a two-column grid of audio entries, taken either from the favourites the session manager
 * returns or from a recent list stored as JSON under "audioRec". The type of the hosting activity
 * decides which source is used. initData builds the adapter, loads the source list, refills the
 * adapter's items in reverse stored order, and then shows either the grid or an empty-state image.
 * inflateBinding supplies the RecyclerView and ImageView that initData reads.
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
import com.ixvotro.lgtv.smartview.screenmirroring.adapter.AudioRecycleView;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseFragment;
import com.ixvotro.lgtv.smartview.screenmirroring.db.SessionManager;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;
import com.ixvotro.lgtv.smartview.screenmirroring.views.FavoriteTabLayout;
import com.ixvotro.lgtv.smartview.screenmirroring.views.RecentTabLayoutActivity;

import java.io.File;
import java.util.ArrayList;

import app.concurrent.UiActionLambda;

import androidx.viewbinding.ViewBinding;

import app.device.rpc.ViewFinder;

import types.AudioListType;

import ui.binding.RecyclerFrameBinding;

import kotlin.collections.CollectionsKt;

public final class FavAudioFragment extends BaseFragment<RecyclerFrameBinding> {
    /**
     * Built with the list fileList holds at that moment; initData later replaces fileList and
     * refills this adapter's items instead.
     */
    public AudioRecycleView audioAdapter;
    /**
     * Kept in the same reversed order as the adapter's items, and null when its source gives no
     * list.
     */
    public ArrayList fileList;

    @Override
    public final void initData() {
        this.fileList = new ArrayList();
        this.audioAdapter = new AudioRecycleView(requireActivity(), this.fileList, new UiActionLambda(8, this));
        RecyclerView recyclerView = ((RecyclerFrameBinding) this.getBinding()).rvBgVideo;
        recyclerView.setAdapter(this.audioAdapter);
        requireActivity();
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        ArrayList fileList = this.fileList;
        if (fileList != null) {
            fileList.clear();
        }
        // A host that is neither activity leaves fileList as the empty list made above, so the
        // empty-state image is shown.
        if (getActivity() instanceof FavoriteTabLayout) {
            SessionManager sessionManager = this.sessionManager;
            this.fileList = sessionManager != null ? sessionManager.getAudios() : null;
        } else if (getActivity() instanceof RecentTabLayoutActivity) {
            SessionManager sessionManager = this.sessionManager;
            if (sessionManager != null) {
                String json = sessionManager.preferences.getString("audioRec", "");
                // An empty stored string, which is also the default when the key is absent, gives
                // an empty list. Any other value, such as "[]" or a JSON array of entries, is
                // parsed with Gson.
                if (json == null || json.length() != 0) {
                    AudioListType typeToken = new AudioListType();
                    Object parsed = new Gson().fromJson(json, typeToken);
                    // Gson returns null for JSON that is the literal null, so that case also
                    // becomes an empty list.
                    if (((ArrayList) parsed) == null) {
                        parsed = new ArrayList();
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
            AudioRecycleView audioAdapter = this.audioAdapter;
            if (audioAdapter != null) {
                ArrayList loaded = audioAdapter.items;
                loaded.clear();

                // Rebuild each entry from the file at its stored path
                for (FileModel model : (Iterable<FileModel>) fileList1) {
                    String path = model.picturePath;
                    // A null picturePath gives an entry with a null name and path instead of
                    // throwing. For "/music/a.mp3" the entry gets the name "a.mp3".
                    File file = path != null ? new File(path) : null;
                    String name = file != null ? file.getName() : null;
                    String absolutePath = file != null ? file.getAbsolutePath() : null;
                    loaded.add(new FileModel(name, absolutePath, 252));
                }

                // The grid lists the stored entries back to front, so a stored list [A, B, C]
                // appears as C, B, A.
                CollectionsKt.reverse(loaded);
                // The tap reads fileList by the adapter's position, so both lists keep one order.
                CollectionsKt.reverse(fileList1);
                audioAdapter.notifyDataSetChanged();
            }
        }

        ArrayList fileList2 = this.fileList;
        // The empty image appears only for a non-null empty list. A null list, for example when
        // there is no session manager, falls to the else branch and shows the grid.
        if (fileList2 != null && fileList2.isEmpty()) {
            ImageView image = ((RecyclerFrameBinding) this.getBinding()).mLottieLoading;
            image.setVisibility(View.VISIBLE);
            RecyclerView rv = ((RecyclerFrameBinding) this.getBinding()).rvBgVideo;
            AppExtKt.hide(rv);
        } else {
            ImageView image = ((RecyclerFrameBinding) this.getBinding()).mLottieLoading;
            AppExtKt.hide(image);
            RecyclerView rv = ((RecyclerFrameBinding) this.getBinding()).rvBgVideo;
            rv.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void initViews() {
    }

    @Override
    public final RecyclerFrameBinding inflateBinding() {
        // Reuse the fragment's cached inflater, creating it on first use
        LayoutInflater inflater = getLayoutInflater();

        // Inflated without a parent, so the root can be cast directly to FrameLayout for the
        // binding.
        View view_fb = inflater.inflate(R.layout.fragment_fav_audio, null, false);
        // imageid tracks the lookup in progress, so the exception names the first missing view. If
        // fvAudioRV exists but ivEmpty does not, the message names ivEmpty.
        int imageid = R.id.fvAudioRV;
        RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(view_fb, R.id.fvAudioRV);
        if (rv != null) {
            imageid = R.id.ivEmpty;
            ImageView image = (ImageView) ViewFinder.findChildViewById(view_fb, R.id.ivEmpty);
            if (image != null) {
                return new RecyclerFrameBinding((FrameLayout) view_fb, image, rv);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view_fb.getResources().getResourceName(imageid)));
    }

    @Override
    public final void setupListeners() {
    }
}
