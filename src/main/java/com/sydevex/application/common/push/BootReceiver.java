/*
 * Starts AlarmClockService on any broadcast it receives, but only once the user confirmation flag
 * in the app cache is set; otherwise it does nothing.
 */
package com.sydevex.application.common.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.viewmodel.alarm.AlarmClockService;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ArchitectureApplication.mAPPCache.isUserConfirm())
            return;
        BFWServiceUtil.startService(AlarmClockService.class);
    }
}
