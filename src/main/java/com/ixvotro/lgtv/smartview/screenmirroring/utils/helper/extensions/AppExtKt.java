/*
 * Static helpers for views and activities: showing or hiding views, loading images through Glide,
 * resolving color resources, reading input text, requesting permissions, attaching single-click
 * listeners and showing toasts. Each helper keeps no state of its own and acts only on the objects
 * passed in.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.OnSingleClickListener;
import com.ixvotro.lgtv.smartview.screenmirroring.views.DashBoardActivity;

import permissions.PermissionHelper;

import androidx.core.content.ContextCompat;
import app.listeners.DashboardClickHandler;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import helpers.PermissionCallback;

public final class AppExtKt {

    public static final void hide(View view) {
        // GONE hides the view and frees its layout space.
        view.setVisibility(View.GONE);
    }

    public static final void invisible(View view) {
        // INVISIBLE hides the view but keeps its layout space.
        view.setVisibility(View.INVISIBLE);
    }

    public static final void loadImageRes(ImageView imageView, int resId) {
        // Glide.with on the view's context ties the request to that context's lifecycle.
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }

    public static final void setCardColor(MaterialCardView materialCardView, Activity activity, int colorRes) {
        // checkNotNullParameter throws for a null activity before the lookup, and ContextCompat
        // turns the resource id into a packed color int.
        Intrinsics.checkNotNullParameter(activity, "activity");
        materialCardView.setCardBackgroundColor(ContextCompat.getColor(activity, colorRes));
    }

    public static final void setTextColorRes(TextView textView, int colorRes) {
        // Uses the view's own context, so no activity is needed, unlike the two variants that take
        // an activity.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }

    public static final void setTextColorWithActivity(TextView textView, Activity activity, int colorRes) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        textView.setTextColor(ContextCompat.getColor(activity, colorRes));
    }

    public static final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static final String getTextOrEmpty(TextInputEditText textInputEditText) {
        // Null text and zero-length text both yield "", and any other text yields the Editable's
        // string, so callers never receive null.
        return textInputEditText.getText() == null || textInputEditText.getText().length() == 0 ? "" : textInputEditText.getText().toString();
    }

    public static final void loadImageUrl(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        RequestManager requestManager = Glide.with(imageView.getContext());
        requestManager.getClass();
        // With the memory cache skipped and the disk cache set to automatic, each load decodes
        // from disk or network, and the placeholder shows until the load finishes.
        RequestBuilder requestBuilder = requestManager.as(Drawable.class).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).placeholder(R.drawable.loading_place_holder);
        requestBuilder.into(imageView);
    }

    public static final void requestPermissionsFor(DashBoardActivity dashBoardActivity, String[] permissions, DashboardClickHandler dashboardClickHandler) {
        Intrinsics.checkNotNullParameter(dashBoardActivity, "<this>");
        // The callback holds both the handler and the activity so it can act once the helper
        // reports the result; the third argument is passed as null.
        PermissionHelper.request(dashBoardActivity, permissions, null, new PermissionCallback(dashboardClickHandler, dashBoardActivity));
    }

    public static final void setOnSingleClick(View view, Function1 scanResultCallback) {
        // Replaces any click listener already on the view with one that wraps the given function.
        view.setOnClickListener(new OnSingleClickListener(scanResultCallback));
    }

    public static final void showToast(Activity activity, String message) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, message, 0).show();
    }
}
