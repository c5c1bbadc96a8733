/** Stand-in for the industry service daily sample base (com.huawei.health.industry.service.entity.dailyhealthdata.BaseSamplePoint), not served. */
package com.huawei.health.industry.service.entity.dailyhealthdata;

import org.json.JSONObject;

public abstract class BaseSamplePoint {
    /**
     * Epoch seconds.
     */
    public long startTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public abstract JSONObject toJsonObject();
}
