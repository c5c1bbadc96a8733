/*
 * Mutable holder for the header fields shared by every request; every field is a String, including
 * the device type and the timestamp. Only cmd, reqtime and token can be read back through this
 * class. The other fields have setters only.
 */
package com.sydevex.baseframework.model.base;

/**
 * 请求包装：公共头部字段。业务数据由子类的data字段携带，发送前由BaseModel把data加密并签名。
 * 子类在构造方法中用setCmd设置命令字，其余字段由BaseModel在发送前统一填写。
 */
public class BaseRequestWrapModel {
    /**
     * 命令字，区分业务
     */
    private String cmd;
    /**
     * 接口版本
     */
    private String version;
    /**
     * 客户端标识，如android9_MI8
     */
    private String appid;
    /**
     * 请求时间 yyyyMMddHHmmss，参与签名
     */
    private String reqtime;
    /**
     * Unlike most fields here, it has both a getter and a setter. It has no default, so it is null
     * until setToken is called.
     */
    private String token;
    /**
     * 设备唯一标识
     */
    private String uuid;
    /**
     * 渠道
     */
    private String channel;
    /**
     * 设备类型，1为android
     */
    private String deviceType;
    /**
     * Has no comment and no getter; it is written only through setDeviceFingerprint.
     */
    private String deviceFingerprint;
    /**
     * 推送信息json：pushType、token
     */
    private String pushInfo;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getReqtime() {
        return reqtime;
    }

    /**
     * Stored as given. Nothing in this class checks that the value matches the timestamp format
     * described in the field comment.
     */
    public void setReqtime(String reqtime) {
        this.reqtime = reqtime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceFingerprint(String deviceFingerprint) {
        this.deviceFingerprint = deviceFingerprint;
    }

    public void setPushInfo(String pushInfo) {
        this.pushInfo = pushInfo;
    }
}
