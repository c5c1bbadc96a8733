/*
 * Blood sugar push payload. Value, time, alert, device name and picture are read-only, while type
 * and serverId can be set after receipt.
 */
package com.sydevex.baseframework.model.healthsign.glu;

import java.io.Serializable;

/**
 * 血糖测量结果推送：value为血糖值，time为毫秒时间戳，dname为设备名，pic为设备图片
 */
public class BloodSugarPushEntity implements Serializable {
    /**
     * Kept as a string and parsed by the caller.
     */
    private String value;
    private String time;
    private String alert;
    private String dname;
    private String pic;
    /**
     * Write-only here. Like serverId, it is set after the push is received.
     */
    private String type;
    private String serverId;

    public String getValue() {
        return value;
    }

    public String getTime() {
        return time;
    }

    public String getAlert() {
        return alert;
    }

    public String getDname() {
        return dname;
    }

    public String getPic() {
        return pic;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
}
