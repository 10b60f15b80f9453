/*
 * Turns a data-binding layout resource id into the binding object for an inflated root view. The
 * static block fills layoutIds, which maps each of seven layout ids to a number from 1 to 7.
 * getDataBinder reads that number, checks the view's tag, and builds the matching ui.binding
 * class. getLayoutId goes the other way, from a tag key to a layout id, through
 * InnerLayoutIdLookup. collectDependencies hands the data-binding runtime one more mapper to
 * consult.
 */
package com.ixvotro.lgtv.smartview.screenmirroring;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import lookup.InnerLayoutIdLookup;

import ui.binding.ActionMenuBinding;
import ui.binding.ConfirmCardBinding;
import ui.binding.ConnectionBinding;
import ui.binding.DisconnectBinding;
import ui.binding.FileItemBinding;
import ui.binding.StopCastingBinding;
import ui.binding.YesNoCardBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the case numbers used in getDataBinder's switch, so the
     * two must be changed together.
     */
    public static final SparseIntArray layoutIds;

    @Override
    public final List collectDependencies() {
        // The capacity of 1 matches the single dependency added below.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it lacks, so a layout not listed in the static
        // block gives 0 and the method returns null.
        int id = layoutIds.get(layoutId);
        if (id <= 0) {
            return null;
        } else {
            // The tag must equal the exact string for the layout with the suffix "_0". For
            // example, R.layout.di_file_details maps to 2, and then only the tag
            // "layout/di_file_details_0" yields a FileItemBinding.
            Object tag = view.getTag();
            // A view with no tag fails with a RuntimeException before any case is checked, even
            // for a listed layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch(id) {
                    case 1:
                        if ("layout/activity_back_0".equals(tag)) {
                            return new ConfirmCardBinding(view);
                        }

                        // A tag that does not match throws, and the message names both the layout
                        // and the tag received, rather than returning null.
                        throw new IllegalArgumentException("The tag for activity_back is invalid. Received: " + tag);
                    case 2:
                        if ("layout/di_file_details_0".equals(tag)) {
                            return new FileItemBinding(view);
                        }

                        throw new IllegalArgumentException("The tag for di_file_details is invalid. Received: " + tag);
                    case 3:
                        if ("layout/di_open_detail_0".equals(tag)) {
                            return new ActionMenuBinding(view);
                        }

                        throw new IllegalArgumentException("The tag for di_open_detail is invalid. Received: " + tag);
                    case 4:
                        if ("layout/dialoge_fragment_0".equals(tag)) {
                            return new YesNoCardBinding(view);
                        }

                        throw new IllegalArgumentException("The tag for dialoge_fragment is invalid. Received: " + tag);
                    case 5:
                        if ("layout/disconnect_casting_dialog_0".equals(tag)) {
                            return new DisconnectBinding(view);
                        }

                        throw new IllegalArgumentException("The tag for disconnect_casting_dialog is invalid. Received: " + tag);
                    case 6:
                        if ("layout/disconnect_dialog_0".equals(tag)) {
                            return new ConnectionBinding(view);
                        }

                        throw new IllegalArgumentException("The tag for disconnect_dialog is invalid. Received: " + tag);
                    case 7:
                        if ("layout/stop_casting_dialog_0".equals(tag)) {
                            return new StopCastingBinding(view);
                        }

                        throw new IllegalArgumentException("The tag for stop_casting_dialog is invalid. Received: " + tag);
                    default:
                        return null;
                }
            }
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the app's layouts is a merge layout.
        return null;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // No BR id is given a name here, so every id converts to null.
        return null;
    }

    @Override
    public final int getLayoutId(String key) {
        // A null key returns 0 without a lookup, and a key missing from the map also ends as 0.
        // Callers can therefore test for 0, which is never a valid resource id.
        Integer tmpVal = key == null ? Integer.valueOf(0) : (Integer) InnerLayoutIdLookup.layoutIds.get(key);
        return tmpVal == null ? 0 : tmpVal;
    }

    static {
        // The initial capacity is 7, one slot for each layout put below.
        SparseIntArray tempIds = new SparseIntArray(7);
        tempIds.put(R.layout.activity_back, 1);
        tempIds.put(R.layout.di_file_details, 2);
        tempIds.put(R.layout.di_open_detail, 3);
        tempIds.put(R.layout.dialoge_fragment, 4);
        tempIds.put(R.layout.disconnect_casting_dialog, 5);
        tempIds.put(R.layout.disconnect_dialog, 6);
        tempIds.put(R.layout.stop_casting_dialog, 7);
        // The public field is assigned only after all seven entries are in place.
        layoutIds = tempIds;
    }
}
