/*
 * Integer codes for a device's connection state. The defined codes are 0 to 6 and 8 to 11, and no
 * constant here uses 7. Compare against these constants rather than ranges, because the numbers do
 * not follow connection progress.
 */
package com.huawei.health.industry.service.entity;

/**
 * 设备连接状态
 */
public class DeviceConnectState {
    /**
     * 未知状态
     */
    public static final int DEVICE_UNKNOWN = 0;

    /**
     * Code 8 is declared out of numeric order and has no description comment.
     */
    public static final int NEED_CONNECT_WEAR_OS = 8;

    /**
     * 连接失败
     */
    public static final int DEVICE_CONNECT_FAILED = 4;

    /**
     * 连接中
     */
    public static final int DEVICE_CONNECTING = 1;

    /**
     * 已连接
     */
    public static final int DEVICE_CONNECTED = 2;

    /**
     * 断开连接
     */
    public static final int DEVICE_DISCONNECTED = 3;

    /**
     * 设备不可用
     */
    public static final int DEVICE_UNAVAILABLE = 5;

    /**
     * 工作模式冲突错误
     */
    public static final int DEVICE_WORK_MODE_CONFLICT = 6;

    /**
     * 账号不一致
     */
    public static final int DEVICE_CONNECTING_ACCOUNT_INCONSISTENT = 9;
    /**
     * 正在恢复出厂设置
     */
    public static final int DEVICE_CONNECTING_SELECT_RESTORE = 10;
    /**
     * 正在配网页面
     */
    public static final int DEVICE_CONNECTING_USER_SETTING = 11;
}
