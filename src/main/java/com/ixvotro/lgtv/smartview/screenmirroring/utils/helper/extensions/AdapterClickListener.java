/*
 * Wires gesture handling onto a RecyclerView by building a GestureHelper and a touch listener
 * around itself and registering the listener for child attach and detach events; clickCallback
 * starts null until a caller sets it.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions;

import androidx.recyclerview.widget.RecyclerView;

import app.bus.ConsentCallback;

import helpers.GestureHelper;

import touch.TouchEventListener;

import clicks.DismissClickListener;

public class AdapterClickListener {
    public final RecyclerView recyclerView;
    public ConsentCallback clickCallback;
    /**
     * Field initializers run before the constructor body, so dragCallback already exists when the
     * helpers receive this.
     */
    public final DismissClickListener dragCallback = new DismissClickListener(3, this);

    public AdapterClickListener(RecyclerView recyclerView) {
        new GestureHelper(this);
        TouchEventListener touchEventListener = new TouchEventListener(1, this);
        this.recyclerView = recyclerView;
        // recyclerView must be non-null, and the listener is registered only after the field is
        // set.
        recyclerView.addOnChildAttachStateChangeListener(touchEventListener);
    }
}
