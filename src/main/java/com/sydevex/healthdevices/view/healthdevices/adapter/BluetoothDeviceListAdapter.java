/*
 * Shows scanned Bluetooth devices in a list view with one row per distinct MAC address. Each row's
 * name is prefixed with the model name of the first matching ESanNuoDevice, and row backgrounds
 * alternate.
 */
package com.sydevex.healthdevices.view.healthdevices.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.sydevex.healthdevices.R;
import com.sydevex.model.ESanNuoDevice;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class BluetoothDeviceListAdapter extends CommonAdapter<BluetoothDevice> {

    public BluetoothDeviceListAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    /**
     * Adds a device only if no existing entry has the same address, so repeated scan results for
     * one device leave a single row. The view is refreshed only when something was actually added.
     */
    public void addDevice(BluetoothDevice bluetoothDevice) {
        boolean isExits = false;
        for (BluetoothDevice device : mDatas) {
            if (device.getAddress().equals(bluetoothDevice.getAddress())) {
                isExits = true;
                break;
            }
        }
        if (!isExits) {
            mDatas.add(bluetoothDevice);
            notifyDataSetChanged();
        }
    }
    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }
    @Override
    protected void convert(ViewHolder holder, BluetoothDevice d, int position) {
        // A null or empty name falls back to a fixed placeholder. Otherwise the first
        // ESanNuoDevice whose isSameBluetooth accepts the name has its model name prepended, and a
        // name matching none is shown unchanged.
        String deviceName = d.getName();
        if (deviceName == null || deviceName.isEmpty()) {
            deviceName = "未知设备";
        }
        else {
            if (ESanNuoDevice.ClinkBlood.isSameBluetooth(deviceName))
                deviceName = ESanNuoDevice.ClinkBlood.getDeviceName() + deviceName;
            else if (ESanNuoDevice.SLX120.isSameBluetooth(deviceName)) {
                deviceName = ESanNuoDevice.SLX120.getDeviceName() + deviceName;
            }
            else if (ESanNuoDevice.EA18.isSameBluetooth(deviceName)) {
                deviceName = ESanNuoDevice.EA18.getDeviceName() + deviceName;
            }
            else if (ESanNuoDevice.EA18_SNPB.isSameBluetooth(deviceName)) {
                deviceName = ESanNuoDevice.EA18_SNPB.getDeviceName() + deviceName;
            }
        }
        holder.setText(R.id.device_name, deviceName);
        holder.setText(R.id.device_mac, d.getAddress());
        View view = holder.getView(R.id.device_manage_ll);
        // Even positions (0, 2, 4) get the #FAFAFA tint and odd positions get white, which stripes
        // the list.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.parseColor("#FAFAFA"));
        } else {
            view.setBackgroundColor(Color.WHITE);
        }
    }
}
