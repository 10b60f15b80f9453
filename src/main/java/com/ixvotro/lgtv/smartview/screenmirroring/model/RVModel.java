package com.ixvotro.lgtv.smartview.screenmirroring.model;

import com.google.android.gms.internal.play_billing.b3_2;

import java.io.Serializable;

/**
 * Declares no fields, so any two instances compare equal.
 */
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
        return b3_2.b(null, null) && b3_2.b(null, null);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        // Fixed text that never reflects instance state.
        return "RVModel(img=0, name=null, languageCode=null, check=false)";
    }
}
