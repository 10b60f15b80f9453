/*
 * Wraps a base Context by handing it to ContextWrapper and adds no behaviour of its own.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general;

import android.content.Context;
import android.content.ContextWrapper;

public class MyContextWrapper extends ContextWrapper {
    public MyContextWrapper(Context base) {
        super(base);
    }
}
