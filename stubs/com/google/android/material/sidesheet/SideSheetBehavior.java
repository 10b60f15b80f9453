// Stand-in for Material's SideSheetBehavior (material 1.8+, newer than the build's): m is the
// sheet's width, l and n the widths taken from it.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public int l;
    public int m;
    public int n;
}
