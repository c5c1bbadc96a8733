package com.huawei.health.industry.industryconnectionui;

import android.content.Intent;
import android.view.View;

import com.huawei.health.industry.industryconnectionui.activity.ConnectActivity;

/**
 * The click listener for the button that leaves the application and
 * enters the system settings page.
 *
 */
public class SettingsClickListener implements View.OnClickListener {
    public final ConnectActivity activity;

    public SettingsClickListener(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the top-level system settings page rather than a Bluetooth-specific screen.
        Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
        activity.startActivity(intent);
    }
}
