/*
 * Blood pressure push payload. The value, time and alert fields are read-only, while type and
 * serverId can be set after the push arrives.
 */
package com.sydevex.baseframework.model.healthsign.bp;

import java.io.Serializable;

/**
 * 血压测量结果推送：value为"高压|低压|心率"，如"120|80|72"；time为毫秒时间戳
 */
public class BloodPressurePushEntity implements Serializable {
    /**
     * This must be split on "|" and each part parsed. A value with fewer parts has no third
     * reading.
     */
    private String value;
    private String time;
    private String alert;
    /**
     * This has a setter but no getter in this class.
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
