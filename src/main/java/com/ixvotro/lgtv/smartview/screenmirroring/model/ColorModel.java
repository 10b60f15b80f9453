/*
 * Immutable serializable wrapper around a single int, with equality, hash and text form all based
 * on that int alone.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.model;

import java.io.Serializable;

public final class ColorModel implements Serializable {
    public final int img;

    public ColorModel(int img) {
        this.img = img;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorModel)) {
            return false;
        }
        return this.img == ((ColorModel) obj).img;
    }

    @Override
    public final int hashCode() {
        // Returns the int itself, so models with the same value always share a hash code.
        return this.img;
    }

    @Override
    public final String toString() {
        return "ColorModel(img=" + this.img + ")";
    }
}
