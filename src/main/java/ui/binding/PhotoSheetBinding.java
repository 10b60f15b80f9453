/*
 * Binds the sort sheet. inflate builds the layout without a parent and looks up the six TextView
 * options by id, and the constructor publishes each option under three names and the root under
 * two. All names of one option refer to the same view, so a listener or text set through any of
 * them shows on that single view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;

/**
 * Binding of photo_sheet, the sort sheet of photos, videos and audio. Its six options are read
 * under three sets of names: option0..5, option0View..5View and the audio sheet's button names.
 */
public final class PhotoSheetBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final LinearLayout rootView;
    public final TextView option0, option1, option2, option3, option4, option5;
    public final TextView option0View, option1View, option2View, option3View, option4View, option5View;
    public final TextView primarySortButton, reverseButton, reverseSortButton, secondarySortButton, tertiarySortButton, alternateSortButton;

    public PhotoSheetBinding(LinearLayout root, TextView option0, TextView option1, TextView option2, TextView option3, TextView option4, TextView option5) {
        // Chained assignments run right to left, so each line gives every name of option n the one
        // view found for id option n.
        this.root = this.rootView = root;
        this.option0 = option0View = primarySortButton = option0;
        this.option1 = option1View = reverseButton = option1;
        this.option2 = option2View = reverseSortButton = option2;
        this.option3 = option3View = secondarySortButton = option3;
        this.option4 = option4View = tertiarySortButton = option4;
        this.option5 = option5View = alternateSortButton = option5;
    }

    public static PhotoSheetBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's XML layout params are not applied
        // until a container adds the view.
        View v = inflater.inflate(R.layout.photo_sheet, null, false);
        // findViewById returns null for an absent id, which would leave all three fields of that
        // option null. The root cast assumes the layout's top view is a LinearLayout.
        return new PhotoSheetBinding((LinearLayout) v, v.findViewById(R.id.option0), v.findViewById(R.id.option1), v.findViewById(R.id.option2),
                v.findViewById(R.id.option3), v.findViewById(R.id.option4), v.findViewById(R.id.option5));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
