/*
 * Immutable serializable wrapper for one int that drives equality, hashing and printing; it
 * mirrors ColorModel, but the two never compare equal because each equals checks its own class.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.model;

import java.io.Serializable;

public final class LayoutModel implements Serializable {
    public final int img;

    public LayoutModel(int img) {
        this.img = img;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutModel)) {
            return false;
        }
        return this.img == ((LayoutModel) obj).img;
    }

    @Override
    public final int hashCode() {
        return this.img;
    }

    @Override
    public final String toString() {
        return "LayoutModel(img=" + this.img + ")";
    }
}
