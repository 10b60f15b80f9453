/*
 * Holds the main screen's views: a DrawerLayout root, the feature cards, header icons and labels,
 * an ad container, and two nested bindings for included layouts. The constructor only stores
 * references, and getRoot returns rootView.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.card.MaterialCardView;

import bindings.AdLayoutBinding;
import bindings.DrawerManuBinding;

/**
 * Implementing ViewBinding lets callers pass getRoot to setContentView like any other binding.
 */
public final class ActivityBinding implements androidx.viewbinding.ViewBinding {
    public final DrawerLayout rootView;
    /**
     * Views of the included layouts are reached through these nested bindings, not through fields
     * of this class.
     */
    public final AdLayoutBinding adLayout;
    public final MaterialCardView cvRemote;
    public final DrawerLayout drawerLayout;
    public final DrawerManuBinding drawerManu;
    public final ImageView ivCast;
    public final ImageView ivGuide;
    public final ImageView ivPro;
    /**
     * layoutAd is a plain container, separate from the adLayout binding.
     */
    public final LinearLayout layoutAd;
    /**
     * The feature entries are MaterialCardViews, so click listeners go on the cards themselves.
     */
    public final MaterialCardView llAudios;
    public final MaterialCardView llPhotos;
    public final MaterialCardView llPowerSaver;
    public final MaterialCardView llScreenMirror;
    public final MaterialCardView llScreencast;
    public final MaterialCardView llWebCast;
    public final MaterialCardView llWhiteBoard;
    public final MaterialCardView llWifi;
    public final MaterialCardView llvideos;
    public final ImageView openDrawer;
    /**
     * The two text labels of the screen; any runtime text changes go through these fields.
     */
    public final TextView screenMirroring;
    public final TextView tapToOpen;

    /**
     * Performs no checks, so a null argument stays null until code touches that field.
     */
    public ActivityBinding(DrawerLayout rootView, AdLayoutBinding adLayout, MaterialCardView cvRemote, DrawerLayout drawerLayout, DrawerManuBinding drawerManu, ImageView ivCast, ImageView ivGuide, ImageView ivPro, LinearLayout layoutAd, MaterialCardView llAudios, MaterialCardView llPhotos, MaterialCardView llPowerSaver, MaterialCardView llScreenMirror, MaterialCardView llScreencast, MaterialCardView llWebCast, MaterialCardView llWhiteBoard, MaterialCardView llWifi, MaterialCardView llvideos, ImageView openDrawer, TextView screenMirroring, TextView tapToOpen) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.cvRemote = cvRemote;
        this.drawerLayout = drawerLayout;
        this.drawerManu = drawerManu;
        this.ivCast = ivCast;
        this.ivGuide = ivGuide;
        this.ivPro = ivPro;
        this.layoutAd = layoutAd;
        this.llAudios = llAudios;
        this.llPhotos = llPhotos;
        this.llPowerSaver = llPowerSaver;
        this.llScreenMirror = llScreenMirror;
        this.llScreencast = llScreencast;
        this.llWebCast = llWebCast;
        this.llWhiteBoard = llWhiteBoard;
        this.llWifi = llWifi;
        this.llvideos = llvideos;
        this.openDrawer = openDrawer;
        this.screenMirroring = screenMirroring;
        this.tapToOpen = tapToOpen;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
