/*
 * View binding for a FrameLayout root holding a RecyclerView and an ImageView; getRoot returns the
 * frame.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFrameBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootFrame;

    public final RecyclerView rvBgVideo;

    public final ImageView mLottieLoading;

    /**
     * The ImageView is the second argument and the RecyclerView the third, unlike the field order,
     * so callers must follow the parameter order.
     */
    public RecyclerFrameBinding(
    FrameLayout rootFrame,
    ImageView mLottieLoading,
    RecyclerView rvBgVideo) {
            this.rootFrame = rootFrame;
            this.rvBgVideo = rvBgVideo;
            this.mLottieLoading = mLottieLoading;
            }

    @Override
    public final View getRoot() {
            return rootFrame;
            }

            }
