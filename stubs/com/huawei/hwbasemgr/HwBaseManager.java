/** Stand-in for the Huawei device service manager base (com.huawei.hwbasemgr.HwBaseManager), not served: keeps the context and names the service id. */
package com.huawei.hwbasemgr;

import android.content.Context;

import com.huawei.devicesdk.entity.DeviceInfo;

public abstract class HwBaseManager {
    protected final Context baseContext;

    protected HwBaseManager(Context context) {
        this.baseContext = context;
    }

    public Integer getModuleId() {
        return -1;
    }

    public boolean getResult(DeviceInfo deviceInfo, byte[] message) {
        return false;
    }

    public void onDestroy() {
    }
}
