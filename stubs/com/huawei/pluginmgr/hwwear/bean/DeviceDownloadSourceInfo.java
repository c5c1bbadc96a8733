/** Stand-in for the Huawei wear plugin download source (com.huawei.pluginmgr.hwwear.bean.DeviceDownloadSourceInfo), not served. */
package com.huawei.pluginmgr.hwwear.bean;

public class DeviceDownloadSourceInfo {
    private final String deviceType;
    private int site;
    private String configurationPoint = "";
    private String indexName = "";

    public DeviceDownloadSourceInfo(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getSite() {
        return site;
    }

    public void setSite(int site) {
        this.site = site;
    }

    public String getConfigurationPoint() {
        return configurationPoint;
    }

    public void setConfigurationPoint(String configurationPoint) {
        this.configurationPoint = configurationPoint;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }
}
