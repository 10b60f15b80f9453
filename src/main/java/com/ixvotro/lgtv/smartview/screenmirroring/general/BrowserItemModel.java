/*
 * Immutable serializable value object for a browser entry holding a title, an icon resource id and
 * a link, compared and hashed by all three fields.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.general;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class BrowserItemModel implements Serializable {
    public final String title;
    public final int icon;
    public final String link;

    /**
     * This is the only constructor and it sets an empty title and link with icon 0, so every
     * instance equals every other.
     */
    public BrowserItemModel() {
        this.title = "";
        this.icon = 0;
        this.link = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserItemModel)) {
            return false;
        }
        BrowserItemModel browserItemModel = (BrowserItemModel) obj;
        return Intrinsics.areEqual(this.title, browserItemModel.title) && this.icon == browserItemModel.icon && Intrinsics.areEqual(this.link, browserItemModel.link);
    }

    @Override
    public final int hashCode() {
        // Combines title, icon and link with multiplier 31; the default instance gives 0 because
        // both empty strings hash to 0 and icon is 0.
        return this.link.hashCode() + ((((this.title.hashCode() * 31) + this.icon) * 31) + 0);
    }

    @Override
    public final String toString() {
        String title = this.title;
        int icon = this.icon;
        return "BrowserItemModel(title=" + title + ", icon=" + icon + ", link=" + this.link + ")";
    }
}
