/*
 * View binding for a FrameLayout root holding a RecyclerView and an ImageView; getRoot returns the
 * frame.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class GridBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootFrame;

    public final RecyclerView recyclerViewBgImg;

    public final ImageView mLottieLoading;

    /**
     * The ImageView comes before the RecyclerView here, unlike the field order, so callers must
     * follow the parameter order.
     */
    public GridBinding(
    FrameLayout rootFrame,
    ImageView mLottieLoading,
    RecyclerView recyclerViewBgImg) {
            this.rootFrame = rootFrame;
            this.recyclerViewBgImg = recyclerViewBgImg;
            this.mLottieLoading = mLottieLoading;
            }

    @Override
    public final View getRoot() {
            return rootFrame;
            }

            }
