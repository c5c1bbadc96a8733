/*
 * A mutable bean holding one device's identity, display and owner fields, with plain getters and
 * setters and no checks, and every field except type starts null. It relies on Java's default
 * serialVersionUID, which is computed from the class shape, so changing the fields changes that
 * id, and an instance written before the change cannot be read back afterwards.
 */
package com.sydevex.healthdevices.model.healthdevices;

import java.io.Serializable;

/**
 * 已绑定设备的信息，设备列表点击后交给解绑页面。
 * type 为设备类型（1血压计、2、9等），-1 表示未设置，解绑页按 1 处理。
 */
public class BindDeviceEntity implements Serializable {
    /**
     * Kept as a primitive, so "unset" is the -1 default rather than null.
     */
    private int type = -1;
    private String companyCode;
    private String deviceLogo;
    private String deviceName;
    private String mobile;
    /**
     * 血压计为测量用户编号
     */
    private String params1;
    /**
     * 设备提示图地址
     */
    private String params2;
    /**
     * Stored as given; no format is enforced.
     */
    private String sn;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getDeviceLogo() {
        return deviceLogo;
    }

    public void setDeviceLogo(String deviceLogo) {
        this.deviceLogo = deviceLogo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getParams1() {
        return params1;
    }

    public void setParams1(String params1) {
        this.params1 = params1;
    }

    public String getParams2() {
        return params2;
    }

    public void setParams2(String params2) {
        this.params2 = params2;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
