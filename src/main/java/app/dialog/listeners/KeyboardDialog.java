/*
 * Dialog whose layout comes from keyboard_dialog_design. initViews looks up three child views by
 * id and wraps them in a binding. setupListeners then attaches a dismiss click handler and a text
 * watcher to that binding. setupListeners therefore depends on initViews having run first, because
 * it asserts the binding is non-null.
 */
package app.dialog.listeners;

import android.view.View;
import android.widget.EditText;


import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.card.MaterialCardView;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseDialog;
import com.ixvotro.lgtv.smartview.screenmirroring.R;

import app.device.rpc.ViewFinder;

import clicks.DismissClickListener;

import ui.binding.EditCardBinding;

public final class KeyboardDialog extends BaseDialog {
    public static final int DEFAULT_FLAGS;
    /**
     * Null until initViews finds all three views; it then holds the binding for the inflated root.
     */
    public EditCardBinding binding;
    public int state;
    public final String ampersandLabel;
    public final String hashLabel;
    public final String openParenLabel;
    public final String closeParenLabel;
    public final String questionLabel;
    public final String starLabel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public KeyboardDialog() {
        this.ampersandLabel = "\"&\"";
        this.hashLabel = "\"#\"";
        this.openParenLabel = "\"(\"";
        this.closeParenLabel = "\")\"";
        this.questionLabel = "\"?\"";
        this.starLabel = "\"*\"";
    }

    @Override // com.ixvotro.lgtv.smartview.screenmirroring.base.BaseDialog
    public final void setupListeners() {
        EditCardBinding editCardBinding = this.binding;
        // Throws NullPointerException if initViews has not yet produced a binding.
        Intrinsics.checkNotNull(editCardBinding);
        editCardBinding.btnNoCard.setOnClickListener(new DismissClickListener(16, this));
        EditCardBinding editCardBinding2 = this.binding;
        Intrinsics.checkNotNull(editCardBinding2);
        editCardBinding2.edtCard.addTextChangedListener(new KeyboardTextWatcher(2, this));
    }

    @Override // com.ixvotro.lgtv.smartview.screenmirroring.base.BaseDialog
    public final int getLayoutId() {
        return R.layout.keyboard_dialog_design;
    }

    // Binds the required views; the id of the first missing one is reported.
    @Override // com.ixvotro.lgtv.smartview.screenmirroring.base.BaseDialog
    public final void initViews(View view) {
        // res$id always holds the id being looked up, so on failure the exception names the first
        // view not found; for example, if etSearch is absent it stays R.id.etSearch.
        int res$id = R.id.cvSearch;
        if ((MaterialCardView) ViewFinder.findChildView(view, R.id.cvSearch) != null) {
            res$id = R.id.etSearch;
            EditText editText = (EditText) ViewFinder.findChildView(view, R.id.etSearch);
            if (editText != null) {
                res$id = R.id.keyboardDoneBtn;
                MaterialCardView keyboardDoneBtn = (MaterialCardView) ViewFinder.findChildView(view, R.id.keyboardDoneBtn);
                if (keyboardDoneBtn != null) {
                    // The root view itself is cast to MaterialCardView, so the layout's root must
                    // be a card.
                    binding = new EditCardBinding((MaterialCardView) view, editText, keyboardDoneBtn);
                    return;
                }
            }
        }
        // Turns the numeric id into its resource name so the error message is readable.
        String resourceName = view.getResources().getResourceName(res$id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
