/*
 * Holds a list of recommended devices, each carrying goods and device ids, a display name, logo,
 * info text, a numeric device type and company code, and two free parameters.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import com.sydevex.healthsign.healthTool.BaseEntity;

import java.util.ArrayList;

public class RecommendDeviceEntity extends BaseEntity{

    public ArrayList<RecommendDeviceItem> data;
    public class RecommendDeviceItem {
        public String goodsId;
        public String deviceId;
        public String deviceName;
        public String deviceLogo;
        public String deviceInfo;
        public int deviceType;
        public int companyCode;
        public String params1;
        public String params2;
    }
}
