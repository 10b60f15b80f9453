/*
 * Base fragment that takes its view from a ViewBinding the subclass creates, then runs the
 * subclass set-up hooks. onCreate opens a SessionManager first, so it is ready when onCreateView
 * and onViewCreated call into the subclass. onViewCreated calls initData, setupListeners and
 * initViews in that order. openActivity starts another activity from the hosting one.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixvotro.lgtv.smartview.screenmirroring.db.SessionManager;

import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<layoutId extends ViewBinding> extends Fragment {

    public ViewBinding binding;
    public SessionManager sessionManager;

    public final ViewBinding getBinding() {
        return binding;
    }

    public abstract ViewBinding inflateBinding();

    public abstract void initViews();

    public abstract void setupListeners();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        ViewBinding created = inflateBinding();
        // The field is set before getRoot is read, since getBinding returns this field.
        binding = created;
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        initData();
        setupListeners();
        initViews();
    }

    public abstract void initData();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sessionManager = new SessionManager(requireActivity());
    }

    public final void openActivity(Class activity) {
        requireActivity().startActivity(new Intent(requireActivity(), activity));
    }
}
