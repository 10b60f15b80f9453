package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameBinding implements l2.a_2 {
    public final FrameLayout rootFrame;

    public FrameBinding(
    FrameLayout rootFrame) {
            this.rootFrame = rootFrame;
            }

    /**
     * Returns rootFrame, the only view this binding holds.
     */
    @Override
    public final View b() {
            return rootFrame;
            }

            }
