/** Stand-in for the industry service sensor engine channel (com.huawei.health.industry.service.manager.servicemanager.engine.EngineChannel), not served. */
package com.huawei.health.industry.service.manager.servicemanager.engine;

public class EngineChannel {
    public final String tag;
    public final String deviceId;

    public EngineChannel(String deviceId) {
        this.deviceId = deviceId;
        this.tag = "EngineChannel-" + deviceId;
    }
}
