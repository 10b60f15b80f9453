/*
 * Serializable class with no fields, whose equals treats any two instances as equal.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RVModel implements Serializable {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RVModel)) {
            return false;
        }
        // The model holds no state, so the remaining comparisons are between nulls.
        return Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        // Returns fixed text with constant values, since there are no fields to print.
        return "RVModel(img=0, name=null, languageCode=null, check=false)";
    }
}
