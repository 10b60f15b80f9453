/*
 * Holds the tabbed screen's views: the TabLayout named fvTablayout, the ViewPager2 and the back
 * icon, all set once by the constructor. getRoot returns the LinearLayout root. Nothing here joins
 * the tabs to the pager, so whoever uses the binding has to pair them.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Binding of activity_recent_tab_layout. */
public final class RecentTabLayoutActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout fvTablayout;
    public final ImageView onBack;
    public final ViewPager2 viewPager2;

    public RecentTabLayoutActivityBinding(LinearLayout rootView, TabLayout fvTablayout, ImageView onBack, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.fvTablayout = fvTablayout;
        this.onBack = onBack;
        this.viewPager2 = viewPager2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
