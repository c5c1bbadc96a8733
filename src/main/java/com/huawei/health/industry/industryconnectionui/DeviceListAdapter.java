/*
 * Keeps scanned devices in insertion order and drops repeats by mac. Each row's connect button is
 * bound to the device shown in that row.
 */
package com.huawei.health.industry.industryconnectionui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描到的可用设备列表，点击“连接”交给 OnConnectListener
 */
public class DeviceListAdapter extends RecyclerView.Adapter<DeviceViewHolder> {
    /**
     * 点击连接监听
     */
    public interface OnConnectListener {
        void onConnect(DeviceInfo2 deviceInfo);
    }

    public final List<DeviceInfo2> devices = new ArrayList<>();

    public final OnConnectListener listener;

    public DeviceListAdapter(OnConnectListener listener) {
        this.listener = listener;
    }

    /**
     * 同一 mac 只保留一条
     */
    public boolean addDevice(DeviceInfo2 deviceInfo) {
        // Linear search; when the mac is already present it returns false and leaves the list
        // unchanged.
        for (DeviceInfo2 item : devices) {
            if (item.mac.equals(deviceInfo.mac)) {
                return false;
            }
        }
        devices.add(deviceInfo);
        // This is the new row's index: with 2 devices listed, the third goes to position 2.
        notifyItemInserted(devices.size() - 1);
        return true;
    }

    public void clear() {
        devices.clear();
        // Refreshes the whole list because every row is removed at once.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hw_item_available_device, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        final DeviceInfo2 deviceInfo = devices.get(position);
        holder.itemName.setText(deviceInfo.deviceName);
        // The listener is set again on every bind, so a recycled row reports the device now bound
        // to it, not the one it showed before.
        holder.connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, the tap is ignored.
                if (listener != null) {
                    listener.onConnect(deviceInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }
}
