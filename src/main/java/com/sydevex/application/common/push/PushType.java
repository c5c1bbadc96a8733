/*
 * Names the push type codes that need special handling. Match an incoming type against getCode(),
 * not ordinal(); for example, CHAT2 has ordinal 0 but code 2.
 */
package com.sydevex.application.common.push;

/**
 * 需要特殊处理的推送类型。code是推送消息中的type值，其余类型直接按数字判断（见PushLogic）。
 */
public enum PushType {
    CHAT2(2),               //咨询消息，改跳H5
    CHAT12(12),             //咨询回复，改跳H5
    MALL_DETAIL(40),        //商城商品详情
    H5_LINK(41),            //H5链接，id中存放链接
    APP_MAIN(42),           //打开应用首页
    CHECK_IN_CENTER(45),    //打卡中心
    COMMON_RES(50),         //统一资源推送，按resKey/resValue跳转
    H5_IM(51),              //H5即时通讯
    H5_PLAN(52);            //H5方案，按mold跳转

    private final int code;

    PushType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
