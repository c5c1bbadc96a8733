/*
 * Describes the result of binding a device by scanning its code: the device's identity and display
 * data, plus the user holding a bind slot on it. Fields are public, and only some have getters.
 * type and order are numeric strings, so compare them with equals, as in "1".equals(type), rather
 * than with ==.
 */
package com.sydevex.model.device;

import java.io.Serializable;

/**
 * 扫码绑定设备的结果：设备信息及该设备上已绑定的用户
 */
public class UserBindDeviceRspData implements Serializable {
    /**
     * 绑定设备类型，数字串："1"血压计，"2"、"9"需解绑确认
     */
    public String type;
    public String companyCode;
    public String deviceName;
    public String deviceLogo;
    public String sn;
    public String params1;
    public String params2;
    /**
     * 绑定位置，"1"或"2"（一台设备两个用户）
     */
    public String order;
    public String nickname;
    public String mobile;

    public String getType() {
        return type;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceLogo() {
        return deviceLogo;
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

    public String getOrder() {
        return order;
    }
}
