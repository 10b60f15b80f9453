/*
 * Activity with a tab strip over a swipeable ViewPager2 whose pages come from ViewPagerAdapterFav.
 * createBinding inflates the layout and checks that the tab layout, back button and pager all
 * exist. initViews then attaches the adapter, links tabs to pages with a TabLayoutMediator, and
 * sets a DismissClickListener on the back button. setupListeners gives the same back button a
 * second handler through AppExtKt.setOnSingleClick.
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

import ui.binding.FavoriteTabLayoutBinding;

import app.device.rpc.ViewFinder;

public final class FavoriteTabLayout extends BaseActivity<FavoriteTabLayoutBinding> {
    public static final int TAB_INDEX = 0;

    @Override
    public final void initViews() {

        final ViewPager2 viewPager = getBinding().viewPager2;
        // Kotlin's Intrinsics check throws NullPointerException, naming the expression, if the
        // binding field is null.
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager2");
        TabLayout tabLayout = getBinding().fvTablayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.fvTablayout");

        // The adapter must be set before attach(), because TabLayoutMediator reads the pager's
        // adapter and throws if it is missing.
        viewPager.setAdapter(new ViewPagerAdapterFav(this));

        // The mediator calls ConsentCallback once per page to set up the matching tab.
        new TabLayoutMediator(tabLayout, viewPager, new ConsentCallback(19, this)).attach();

        getBinding().onBack.setOnClickListener(
                new DismissClickListener(5, this)
        );
    }

    @Override // com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity
    public final void setupObservers() {

    }

    @Override
    public final void setupListeners() {
        ImageView imageView = getBinding().onBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.onBack");
        AppExtKt.setOnSingleClick(imageView, new UiActionLambda(2, this));
    }

    @Override
    public final FavoriteTabLayoutBinding createBinding() {
        // Inflated without a parent. The root must be a LinearLayout, or the cast in the binding
        // constructor fails.
        View rootView = getLayoutInflater().inflate(
                R.layout.activity_favorite_tab_layout, null, false);
        // idMask always holds the id last looked up, so the exception names the first required
        // view that is missing. For example, if the tab layout is found but onBack is not, the
        // message ends with onBack's resource name.
        int idMask = R.id.fvTablayout;

        TabLayout tabLayout = (TabLayout) ViewFinder.find(rootView, idMask);

        if (tabLayout != null) {
            idMask = R.id.onBack;

            ImageView imageView = (ImageView) ViewFinder.find(rootView, idMask);

            if (imageView != null) {
                idMask = R.id.viewPager2;

                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(rootView, idMask);

                if (viewPager2 != null) {

                    return new FavoriteTabLayoutBinding(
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
