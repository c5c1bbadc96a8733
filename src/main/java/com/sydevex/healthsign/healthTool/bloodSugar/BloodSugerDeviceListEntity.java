/*
 * Data holder for a blood-sugar device list response: display entries with an image and a redirect
 * URL, plus device entries with identity, binding state and display fields, nested under data.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import java.util.ArrayList;

public class BloodSugerDeviceListEntity {

    public Data data;
    public class Data {

        public ArrayList<ShowParam> showParams;
        public ArrayList<DeviceList> deviceList;
        public class ShowParam{
            public String imageUrl;
            public String redirectUrl;
        }
        public class DeviceList{
            public int deviceType;
            public String deviceName;
            public String companyCode;
            public String deviceId;
            public String deviceInfo;
            /**
             * The device list adapter reads 1 as bound and any other value as not bound.
             */
            public int isBind;
            public String deviceBanner;
            public String inputSource;
            public String deviceLogo;
            public String sn;
            public String goodsId;
            public String params2;
            public String params1;
        }
    }
}
