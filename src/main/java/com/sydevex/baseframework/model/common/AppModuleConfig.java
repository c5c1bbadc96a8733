/*
 * Switches for the app's optional feature modules, one public boolean per module. Every flag
 * starts true, so a new instance has all modules on, and a caller turns one off by setting its
 * field to false. The class holds no logic of its own.
 */
package com.sydevex.baseframework.model.common;

public class AppModuleConfig {

    //浏览器模块
    public boolean browser = true;

    //健康活动模块
    public boolean healthactivity = true;

    //健康设备模块
    public boolean healthdevices = true;

    //健康字典模块
    public boolean healthdict = true;

    //健康风险模块
    public boolean healthrisk = true;

    //健康签名模块
    public boolean healthsign = true;

    //健康任务模块
    public boolean healthtask = true;

    //即时通信模块
    public boolean instantmessage = true;

    //腾讯视频模块
    public boolean lib_tcsuperplayer = true;

    //直播模块
    public boolean livevideo = true;

    //登录模块
    public boolean login = true;

    //医疗助手模块
    public boolean medicalassistant = true;

    //其他模块
    public boolean other = true;

    //zf支付模块
    public boolean pay = true;

    //健康报告模块
    public boolean report = true;

    //二维码扫描模块
    public boolean scanner = true;

    //智能医生模块
    public boolean smartdoctor = true;

    //运动模块
    public boolean sport = true;

    /**
     * Defaults to on, like every other module flag here.
     */
    public boolean musicplayer = true;
}
