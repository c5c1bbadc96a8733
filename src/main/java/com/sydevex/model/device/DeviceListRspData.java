/*
 * Holds one device entry of a device list, together with the current user's bind flag and
 * data-source flag. Every field is public, and the accessors only read or write a field without
 * checks, so callers can use either one. Implementing Serializable lets an instance travel inside
 * an Intent or Bundle, which works because every field is a String or an int.
 */
package com.sydevex.model.device;

import java.io.Serializable;

/**
 * 设备列表中的一个设备（含用户的绑定和数据源状态）
 */
public class DeviceListRspData implements Serializable {
    public String deviceId;
    public String personid;
    /**
     * 设备厂商编码，如"huawei"、"LEXIN"
     */
    public String companyCode;
    /**
     * 设备类型，如1血压计、5体重秤
     */
    public int deviceType;
    public String goodsId;
    public String deviceName;
    public String deviceInfo;
    public String deviceLogo;
    public String deviceBanner;
    /**
     * 是否已绑定，1为已绑定
     */
    public int isBind;
    /**
     * 是否为数据来源，1为是
     */
    public int isDataSource;
    /**
     * 设备二维码/mac
     */
    public String qrCode;
    public String sn;
    public String params1;
    public String params2;
    public String realtName;
    public String mobile;

    /**
     * Getters return fields exactly as stored. A String field that was never set is null, and an
     * int field that was never set is 0, which counts as neither bound nor a data source under the
     * 1-means-yes rule.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public String getPersonid() {
        return personid;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getDeviceLogo() {
        return deviceLogo;
    }

    public String getDeviceBanner() {
        return deviceBanner;
    }

    /**
     * Compare against 1 rather than testing for nonzero, because only 1 is defined as bound.
     */
    public int getIsBind() {
        return isBind;
    }

    /**
     * setIsSetDataSource can store 1, 2 or 9 here, so test explicitly for 1 when checking whether
     * the data source is on.
     */
    public int getIsDataSource() {
        return isDataSource;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getSn() {
        return sn;
    }

    public String getParams1() {
        return params1;
    }

    public String getParams2() {
        return params2;
    }

    public String getRealtName() {
        return realtName;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Setters assign without validation, and passing null clears a String field.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDeviceLogo(String deviceLogo) {
        this.deviceLogo = deviceLogo;
    }

    public void setDeviceBanner(String deviceBanner) {
        this.deviceBanner = deviceBanner;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setParams1(String params1) {
        this.params1 = params1;
    }

    public void setParams2(String params2) {
        this.params2 = params2;
    }

    public void setRealtName(String realtName) {
        this.realtName = realtName;
    }

    /**
     * 设置数据源状态（1开启、2关闭、9不可用）
     */
    public void setIsSetDataSource(int isDataSource) {
        // Besides direct field access, this is the only writer of isDataSource. Its name does not
        // pair with getIsDataSource, so bean-style tools that match setters to getters by name
        // will not treat it as that property's setter.
        this.isDataSource = isDataSource;
    }
}
