package com.sydevex.baseframework.model.im;

/**
 * One consultation entry; the meaning of state depends on payment or expiry.
 */
public class MyConsultationRspData {
    public String serviceId;
    public String name;
    public String pic;
    public String expireDate;
    public int state;// 0:订单未支付/或者服务过期, 1:订单已支付
    public int groupType;  // 1:为会诊组, 3:家庭医生组
    public long id;//别名
    public String itemName;//如果存在此字段表示是服务套餐 比如 “慢病全程管理”
    public int readState;//0 未阅读 1 已阅读

}
