/** Stand-in for the industry service heart-rate linkage listener (com.huawei.health.industry.service.manager.servicemanager.HrLinkageCallback), not served. */
package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.health.industry.service.manager.servicemanager.engine.ReadListener;

public abstract class HrLinkageCallback implements ReadListener {
    public abstract void onSensorEnable(int code);

    public abstract void onSensorDataChanged(float value);
}
