/*
 * Lists cast targets, one screen_cast_design row per ScreenCastModel. Each row shows the model's
 * name as the title and the Connect SDK device's service id as the subtitle. No click handling is
 * attached here, so selecting a device must be wired up elsewhere.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.model.ScreenCastModel;

import java.util.ArrayList;

import recycler.ScreenCastViewHolder;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ScreenCastAdapter extends RecyclerView.Adapter {

    public final ArrayList devices;
    public final Context context;

    public ScreenCastAdapter(Context context, ArrayList list) {
        this.devices = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup recyclerView, int n) {
        // Inflation uses the context passed to the constructor rather than the parent's.
        final View inflate = LayoutInflater.from(this.context).inflate(R.layout.screen_cast_design, recyclerView, false);
        return new ScreenCastViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int n) {
        final ScreenCastViewHolder screenCastViewHolder = (ScreenCastViewHolder) holder;
        // Every element of devices must be a ScreenCastModel, or this cast throws.
        ScreenCastModel screenCastModel = (ScreenCastModel) this.devices.get(n);
        screenCastViewHolder.title.setText(screenCastModel.name);
        ConnectableDevice connectableDevice = screenCastModel.connectableDevice;
        // A model without a ConnectableDevice leaves serviceId null. The subtitle is then set to
        // null, which a TextView shows as empty text.
        String serviceId = null;
        if (connectableDevice != null) {
            serviceId = connectableDevice.getServiceId();
        }
        screenCastViewHolder.subtitle.setText(serviceId);
    }
}
