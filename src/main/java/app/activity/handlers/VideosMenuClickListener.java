/*
 * Handles two click actions on the videos screen, chosen by an index fixed at construction. Index
 * 0 inflates an options bottom sheet, shows it and wires its six option views to
 * VideoOptionClickListener instances. Any other index finishes the activity.
 */
package app.activity.handlers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.VideosActivity;

import ui.binding.PhotoSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class VideosMenuClickListener implements View.OnClickListener {
    /**
     * 0 opens the options sheet; every other value falls to the default branch and closes the
     * screen.
     */
    public final int actionIndex;
    public final VideosActivity activity;

    @Override
    public final void onClick(View view) {
        VideosActivity videosActivity;

        switch (this.actionIndex) {
            case 0: {
                videosActivity = this.activity;
                Intrinsics.checkNotNullParameter(videosActivity, "this$0");
                PhotoSheetBinding sheetBinding = PhotoSheetBinding.inflate(videosActivity.getLayoutInflater());
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(videosActivity);
                bottomSheetDialog.setContentView(sheetBinding.root);
                bottomSheetDialog.show();
                // Every option listener gets the same activity and sheet; only the trailing index
                // differs, running from 0 for option0View to 5 for option5View.
                sheetBinding.option0View.setOnClickListener(new VideoOptionClickListener(videosActivity, bottomSheetDialog, 0));
                sheetBinding.option1View.setOnClickListener(new VideoOptionClickListener(videosActivity, bottomSheetDialog, 1));
                sheetBinding.option2View.setOnClickListener(new VideoOptionClickListener(videosActivity, bottomSheetDialog, 2));
                sheetBinding.option3View.setOnClickListener(new VideoOptionClickListener(videosActivity, bottomSheetDialog, 3));
                sheetBinding.option4View.setOnClickListener(new VideoOptionClickListener(videosActivity, bottomSheetDialog, 4));
                sheetBinding.option5View.setOnClickListener(new VideoOptionClickListener(videosActivity, bottomSheetDialog, 5));
                return;
            }
            default: {
                videosActivity = this.activity;
                Intrinsics.checkNotNullParameter(videosActivity, "this$0");
                // Closing the activity returns to the screen that launched the videos list.
                videosActivity.finish();
                return;
            }
        }
    }

    public VideosMenuClickListener(VideosActivity videosActivity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = videosActivity;
    }
}
