/*
 * Holds integer result codes for device messaging, point-to-point transfer and file management.
 * They are plain int constants rather than an enum, so callers compare exact values.
 */
package com.huawei.unitedevice.constant;

public class ErrorCodeConstants {
    /**
     * ERROR_CODE_SUCCESS (0), ERROR_CODE_COMM_SUCCESS (207) and CALL_SUCCEED (500000) are separate
     * values, so a check against one success code does not match the others.
     */
    public static final int ERROR_CODE_SUCCESS = 0; // 成功
    public static final int ERROR_CODE_GENERIC = 1; // 失败
    public static final int ERROR_CODE_DEVICE_VERSION_NOT_SUPPORT = 13; // device侧版本不支持

    public static final int ERROR_CODE_P2P_OTHER_ERROR = 203; // 其他错误
    public static final int ERROR_CODE_P2P_PHONE_APP_NOT_EXIT = 204; // 手机应用未启动
    public static final int ERROR_CODE_P2P_PHONE_APP_EXIT = 205; // 手机应用未处理接收消息
    public static final int ERROR_CODE_COMM_FAIL = 206; // 通知APP发送消息失败（通知APP没有收到消息）
    public static final int ERROR_CODE_COMM_SUCCESS = 207; // 消息发送成功（即使对端APP未接收成功，也会返回成功）
    public static final int ERROR_CODE_P2P_FILE_IN_TRANSFER_QUEUE = 210; // 要发送的文件已在文件传输队列

    /**
     * Codes are not grouped by numeric range: 5, 11 and 12 sit beside the 141000-range codes, so
     * matching must use exact values rather than ranges.
     */
    public static final int ERROR_CODE_INVALID_ARGUMENT = 5;
    public static final int ERROR_CODE_OVERMUCH_RECEIVER = 11; // 接收方过多
    public static final int ERROR_CODE_INTERNAL_ERROR = 12;
    public static final int ERROR_CODE_TIME_OUT = 141000; // 超时

    public static final int ERROR_CODE_CONNECT_LOST = 141001; // 设备断联
    /**
     * This value is distinct from TRANSFER_FILE_NON_EXISTENT (20000), which also reports a missing
     * file, so a comparison against one does not catch the other.
     */
    public static final int ERROR_CODE_FILE_NOT_EXIST = 140006; // 文件不存在
    public static final int ERROR_CODE_WATCH_FACE_TASK_HANG = 142000; // 表盘任务被挂起

    public static final int CALL_SUCCEED = 500000; // 下发或上报回调接口成功
    public static final int PARAMETERS_ERROR = 500001; // 入参错误
    //外设
    public static final int DEVICE_PROCESS_ERROR = 520001; // 外设侧处理失败
    public static final int DEVICE_NO_CONNECT_OR_NO_SUPPORT = 520003; //设备未连接或不支持
    public static final int RECEIVE_COMMAND_SUCCEED = 530003; // 接收远端外设下发的命令成功

    // 文件管理
    public static final int TRANSFER_FILE_NON_EXISTENT = 20000; // 文件不存在
    public static final int APP_GET_HASH_FAILED = 20001; // 应用获取hash失败
    public static final int CANCEL_FILE_TRANSFER_SUCCESS = 20003; // 取消文件传输成功
    public static final int CANCEL_FILE_TRANSFER_FAILED = 20004; // 取消文件传输失败
    public static final int TRANSFER_FILE_EXCEEDED_LIMIT = 20005; // 已达文件传输上限，请稍后再试
}
