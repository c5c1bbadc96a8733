/*
 * Plain holder for per-build settings: mode flags, the host URL, and app ids, signatures and keys
 * for messaging, live video, payment and push. It has no logic, so callers fill and read the
 * public fields directly.
 */
package com.sydevex.baseframework.model.common;

public class AppBuildConfig {
    //是否线上的绑定
    public boolean innerApp;
    //是否是开发者模式
    public boolean IS_DEVELOP_MODE;
    //运营商的api接口 开发者和线上接口是区分的
    public boolean API_PATH;
    //项目的IP地址
    public String HOST_URL;

    public int IM_SDK_APP_ID;

    public String IM_USER_SIG;
    /**
     * 腾讯直播注册的appID
     */
    public int TENCENT_LIVE_APP_ID;

    /**
     * 支付宝appId
     * */
    public String ALI_APP_ID;
    /**
     * 支付宝RSA2私钥字符串
     * */
    public String ALI_RSA_PRIVATE2;
    /**
     * 微信支付的appId
     * */
    public String WX_APP_ID;
    /**
     * 微信支付商家id
     * */
    public String WX_MCH_ID;
    /**
     * 微信支付商家api
     * */
    public String WX_API_KEY;

    public String HW_PUSH_APP_ID;
}
