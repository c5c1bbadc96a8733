/** Stand-in for the industry service linkage close listener (com.huawei.health.industry.service.manager.servicemanager.CloseLinkageCallback), not served. */
package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.health.industry.service.manager.servicemanager.engine.StopListener;

public abstract class CloseLinkageCallback implements StopListener {
    public abstract void notifyCloseResult(int code);
}
