/*
 * bind finds the call-to-action button among rootView's children and wraps both in a binding, and
 * getRoot returns the layout it was bound to.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.ixvotro.lgtv.smartview.screenmirroring.R;

import app.device.rpc.ViewFinder;

public final class AdLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton adCallToAction;

    public AdLayoutBinding(LinearLayout rootView, MaterialButton adCallToAction) {
        this.rootView = rootView;
        this.adCallToAction = adCallToAction;
    }

    public static AdLayoutBinding bind(View rootView) {
        MaterialButton adCallToAction = ViewFinder.findChildViewById(rootView, R.id.adCallToAction);
        // A missing button throws at bind time with the resource name of the id, so a layout
        // without that button fails at once.
        if (adCallToAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.adCallToAction)));
        }
        // rootView must be a LinearLayout, or this cast throws ClassCastException.
        return new AdLayoutBinding((LinearLayout) rootView, adCallToAction);
    }


    @Override
    public final View getRoot() {
        return rootView;
    }
}
