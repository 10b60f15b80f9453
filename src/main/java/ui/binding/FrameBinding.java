/*
 * View binding whose single view is a FrameLayout, which getRoot returns as the root.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootFrame;

    public FrameBinding(
    FrameLayout rootFrame) {
            this.rootFrame = rootFrame;
            }

    @Override
    public final View getRoot() {
            return rootFrame;
            }

            }
