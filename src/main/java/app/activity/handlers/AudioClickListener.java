/*
 * Handles two kinds of clicks in AudioActivity, chosen by the action code given at construction.
 * Action 0 builds a bottom sheet from PhotoSheetBinding and shows it. It then gives each of the
 * sheet's six sort buttons an AudioSheetClickListener that carries the same activity and dialog,
 * with its own action from 0 to 5. Every other action code closes the activity.
 */
package app.activity.handlers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.AudioActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ui.binding.PhotoSheetBinding;

public final class AudioClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; only 0 is special, so any other value, negative included, takes the
     * finish path.
     */
    public final int action;
    public final AudioActivity activity;

    public AudioClickListener(AudioActivity audioActivity, int action) {
        this.action = action;
        this.activity = audioActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AudioActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PhotoSheetBinding binding = PhotoSheetBinding.inflate(activity.getLayoutInflater());
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
                bottomSheetDialog.setContentView(binding.rootView);
                bottomSheetDialog.show();
                // The listeners are attached after show(), which works because a button can only
                // be tapped once the sheet is on screen; each listener gets this dialog so it can
                // dismiss it after sorting.
                binding.primarySortButton.setOnClickListener(new AudioSheetClickListener(activity, bottomSheetDialog, 0));
                binding.reverseButton.setOnClickListener(new AudioSheetClickListener(activity, bottomSheetDialog, 1));
                binding.reverseSortButton.setOnClickListener(new AudioSheetClickListener(activity, bottomSheetDialog, 2));
                binding.secondarySortButton.setOnClickListener(new AudioSheetClickListener(activity, bottomSheetDialog, 3));
                binding.tertiarySortButton.setOnClickListener(new AudioSheetClickListener(activity, bottomSheetDialog, 4));
                binding.alternateSortButton.setOnClickListener(new AudioSheetClickListener(activity, bottomSheetDialog, 5));
                return;
            default:
                AudioActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.finish();
                return;
        }
    }
}
