/*
 * Holds one device row of a RecyclerView, looking up its name text and connect button once at
 * creation so binding can reuse them.
 */
package com.huawei.health.industry.industryconnectionui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder for device information.
 *
 */
public class DeviceViewHolder extends RecyclerView.ViewHolder {
    public TextView itemName;

    public TextView connectButton;

    public DeviceViewHolder(View itemView) {
        super(itemView);
        itemView.findViewById(R.id.container_available_devices);
        // Both casts need these ids to be TextViews in the row layout.
        itemName = (TextView) itemView.findViewById(R.id.item_name);
        connectButton = (TextView) itemView.findViewById(R.id.button_connect);
    }
}
