/*
 * A FrameLayout with image scale type and media content setters whose bodies are empty, so calls
 * change nothing.
 */
package ads.client;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import media.AdMedia;

public final class MediaFrame extends FrameLayout {
    public MediaFrame(Context context) {
        super(context);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }

    public void setMediaContent(AdMedia content) {
    }
}
