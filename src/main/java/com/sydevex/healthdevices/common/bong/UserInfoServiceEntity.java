/*
 * Response model of a user's services: a data list of ServiceEntity items, each with a service
 * type, an HMO list, device info and a list of companies.
 */
package com.sydevex.healthdevices.common.bong;

import java.util.ArrayList;

public class UserInfoServiceEntity {

    private static final long serialVersionUID = 1L;
    public ArrayList<ServiceEntity> data;

    /**
     * These inner classes are non-static, so each instance needs an enclosing
     * UserInfoServiceEntity.
     */
    public class ServiceEntity {
        public int serviceType;
        public ArrayList<HmoEntity> hmoList;
        public DeviceEntity serviceList;

        // 服务中的医院列表
        public ArrayList<CompanyInfoEntity> list;
    }

    public class HmoEntity {
        public String hmoId;
        public String name;
    }

    public class DeviceEntity {
        public String deviceType; // 设备类型
        public String companyCode;// 供应商标识
        public String qrCode; // 二维码值
    }

    public class CompanyInfoEntity {

        public String entId; // 医院id
        public String entName; // 医院名字
        public int entState; // 状态

    }

}
