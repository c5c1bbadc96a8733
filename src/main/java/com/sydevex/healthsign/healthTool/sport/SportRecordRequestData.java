/*
 * Holds the body of a sport-record upload: a list of SportRecordRequestItem entries plus fields
 * for the client, check time, phone serial, source, device type, device name and company code. It
 * is a plain bean with getters and setters. toString flattens each item's own text into a single
 * items section.
 */
package com.sydevex.healthsign.healthTool.sport;

import java.util.ArrayList;

public class SportRecordRequestData {

    /**
     * toString iterates over this list, so it has to be set before toString is called.
     */
    private ArrayList<SportRecordRequestItem> items;

    private String clientId;
    /** 核对时间 **/
    private String checkTime;

    /** 手机串号 **/
    private String sn;

    /** 来源 **/
    private String inputSources;

    /** 设备类型 **/
    private int deviceType;
    /** 设备名称 **/
    private String deviceName;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public ArrayList<SportRecordRequestItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<SportRecordRequestItem> items) {
        this.items = items;
    }

    /**
     * Declared after its accessors. Field order changes neither the getters nor the order of
     * toString's output.
     */
    private String companyCode;

    public String getInputSources() {
        return inputSources;
    }

    public void setInputSources(String inputSources) {
        this.inputSources = inputSources;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Items are appended back to back with no separator, so the items section reads as one run of
     * each item's own toString text.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        for (SportRecordRequestItem i: items) {
            sb.append(i.toString());
        }
        return "SportRecordRequestData{" +
                "clientId='" + clientId + '\'' +
                ", checkTime='" + checkTime + '\'' +
                ", sn='" + sn + '\'' +
                ", inputSources='" + inputSources + '\'' +
                ", deviceType=" + deviceType +
                ", deviceName='" + deviceName + '\'' +
                ", companyCode='" + companyCode + '\'' +
                ", items=" + sb.toString() +
                '}';
    }
}
