/*
 * Activity for recent items: a TabLayout is linked to a ViewPager2 whose pages come from
 * ViewPagerAdapterFav. createBinding inflates the layout and requires the tab layout, the back
 * button and the pager. initViews sets the adapter, connects tabs and pages through a
 * TabLayoutMediator with ConsentCallback, and gives the back button a DismissClickListener.
 * setupListeners adds a second handler on the same button through AppExtKt.setOnSingleClick with a
 * UiActionLambda.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.concurrent.UiActionLambda;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.adapter.ViewPagerAdapterFav;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import androidx.viewbinding.ViewBinding;

import app.bus.ConsentCallback;

import com.google.android.material.tabs.TabLayoutMediator;

import clicks.DismissClickListener;

import ui.binding.RecentTabLayoutActivityBinding;

import app.device.rpc.ViewFinder;

public final class RecentTabLayoutActivity extends BaseActivity<RecentTabLayoutActivityBinding> {
    public static final int TAB_INDEX = 0;

    @Override
    public final void initViews() {

        final ViewPager2 viewPager = getBinding().viewPager2;
        // Kotlin's Intrinsics check throws NullPointerException, naming the expression, if the
        // binding field is null.
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager2");
        TabLayout tabLayout = getBinding().fvTablayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.fvTablayout");

        // The adapter has to be in place before attach(), since TabLayoutMediator reads it when
        // building the tabs and throws if it is null.
        viewPager.setAdapter(new ViewPagerAdapterFav(this));

        // ConsentCallback is called by the mediator for each page to configure that page's tab.
        new TabLayoutMediator(tabLayout, viewPager, new ConsentCallback(20, this)).attach();

        getBinding().onBack.setOnClickListener(
                new DismissClickListener(8, this)
        );
    }

    @Override // com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity
    public final void setupObservers() {
    }

    @Override
    public final void setupListeners() {
        ImageView imageView = getBinding().onBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.onBack");
        AppExtKt.setOnSingleClick(imageView, new UiActionLambda(3, this));
    }

    @Override
    public final RecentTabLayoutActivityBinding createBinding() {
        // Inflated with no parent. The root must be a LinearLayout for the binding constructor's
        // cast.
        View rootView = getLayoutInflater().inflate(
                R.layout.activity_recent_tab_layout, null, false);
        // Lookups run in the order fvTablayout, onBack, viewPager2, and idMask keeps the latest
        // id. If the pager alone is missing, for example, the exception carries viewPager2's
        // resource name.
        int idMask = R.id.fvTablayout;

        TabLayout tabLayout = (TabLayout) ViewFinder.find(rootView, idMask);

        if (tabLayout != null) {
            idMask = R.id.onBack;

            ImageView imageView = (ImageView) ViewFinder.find(rootView, idMask);

            if (imageView != null) {
                idMask = R.id.viewPager2;

                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(rootView, idMask);

                if (viewPager2 != null) {

                    return new RecentTabLayoutActivityBinding(
                            (LinearLayout) rootView,
                            tabLayout,
                            imageView,
                            viewPager2
                    );
                }
            }
        }

        String resourceId = rootView.getResources().getResourceName(idMask);

        throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceId)
        );
    }
}
