/*
 * Exposes the walk sync flow through the IDeviceBindCB interface by forwarding each call to the
 * WalkViewModel singleton. init does nothing, and the needRefresh flag is passed straight on.
 */
package com.sydevex.healthdevices.viewmodel.walk;

import android.content.Context;

import com.sydevex.provider.devices.IDeviceBindCB;

public class WalkViewModelProxy implements IDeviceBindCB {
    @Override
    public void init(Context context) {

    }

    @Override
    public void deviceDataSyncResult(boolean needRefresh) {
        WalkViewModel.getInstance().deviceDataSyncResult(needRefresh);
    }

    @Override
    public void syncSportData() {
        WalkViewModel.getInstance().syncSportData();
    }

    @Override
    public void completedSportData() {
        WalkViewModel.getInstance().completedSportData();
    }
}
