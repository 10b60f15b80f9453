/*
 * Sends each click by kind to one of four actions: a RecyclerView row callback, a Kotlin function,
 * closing a Dialog or BaseDialog, or finishing an Activity. The target is cast for each kind, so
 * it must match the kind it was built with.
 */
package clicks;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseDialog;

import kotlin.jvm.functions.Function1;

/**
 * The click listeners that R8 merged into one class; the kind given at construction picks the
 * behaviour and how the target is used.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DismissClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                // AdapterClickListener: a tapped row goes to its click callback with its position.
                com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AdapterClickListener support =
                        (com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AdapterClickListener) target;
                // With no callback set, the click is ignored.
                if (support.clickCallback != null) {
                    // The clicked view must be a direct child of the recycler view; while a layout
                    // change is pending the position can be RecyclerView.NO_POSITION (-1), and it
                    // is passed on unchanged.
                    int position = support.recyclerView.getChildViewHolder(view).getAdapterPosition();
                    support.clickCallback.onItemClicked(support.recyclerView, position, view);
                }
                return;
            }
            // The Function1's return value is discarded.
            case 4:
                // OnSingleClickListener: the accepted click goes to its action.
                ((Function1) target).invoke(view);
                return;
            // Kind 9 closes a plain Dialog.
            case 9:
                ((Dialog) target).dismiss();
                return;
            // Kind 16 closes a BaseDialog through dismissDialog, with both flags false.
            case 16:
                ((BaseDialog) target).dismissDialog(false, false);
                return;
            // Any kind not handled above casts the target to Activity, so a target of another type
            // throws ClassCastException here.
            default:
                // The back buttons of the screens (kinds 5-8, 10-15) close their activity.
                ((Activity) target).finish();
        }
    }
}
