/*
 * Base for dialogs hosted in a DialogFragment. onCreateDialog builds an AlertDialog around the
 * layout the subclass names, letting the subclass find its views and then wire listeners before
 * the dialog is created. A SessionManager is opened on each build, so subclass hooks can read
 * stored settings. showDialog and dismissDialog wrap the fragment's own show and dismiss calls.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.db.SessionManager;

public abstract class BaseDialog extends DialogFragment {

    public SessionManager sessionManager;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        sessionManager = new SessionManager(requireActivity());

        // Apply the general dialog style and theme to this fragment
        setStyle(0, R.style.GeneralDialogStyle);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.GeneralDialogStyle);
        LayoutInflater inflater = requireActivity().getLayoutInflater();

        // The layout is inflated with no parent because the builder attaches it through setView.
        View dialog = inflater.inflate(getLayoutId(), null);
        initViews(dialog);
        setupListeners();
        builder.setView(dialog);
        AlertDialog created = builder.create();
        return created;
    }

    public abstract int getLayoutId();

    public abstract void initViews(View v);

    public abstract void setupListeners();

    public final void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** dataChange true dismisses even after the host's state was saved. */
    public final void dismissDialog(boolean dataChange, boolean fromOneVAll) {
        if (dataChange) {
            dismissAllowingStateLoss();
        } else {
            // Plain dismiss() commits normally, so it throws IllegalStateException if the host has
            // already saved its state.
            dismiss();
        }
    }
}
