/*
 * View binding for a FrameLayout root holding a RecyclerView and an ImageView; getRoot returns the
 * frame.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootFrame;

    public final RecyclerView rvPlaylists;

    public final ImageView mLottieLoadingPlaylist;

    /**
     * The ImageView parameter precedes the RecyclerView, the reverse of the field order, so
     * callers must follow the parameter order.
     */
    public PlaylistBinding(
    FrameLayout rootFrame,
    ImageView mLottieLoadingPlaylist,
    RecyclerView rvPlaylists) {
            this.rootFrame = rootFrame;
            this.rvPlaylists = rvPlaylists;
            this.mLottieLoadingPlaylist = mLottieLoadingPlaylist;
            }

    @Override
    public final View getRoot() {
            return rootFrame;
            }

            }
