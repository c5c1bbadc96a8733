/*
 * Holds shared numbers and texts: numeric helpers, handshake result codes, fixed error and log
 * messages, command layout sizes, limits, and the names of prefixes and settings storage.
 */
package com.huawei.health.industry.service.constants;

/**
 * Common parameters set
 */
public class CommonConstants {
    /**
     * 账号判断结果类型
     */
    public static final int ACCOUNT_JUDGMENT_RESULT_TYPE = 2;

    // 账号判断结果不一致
    public static final int ACCOUNT_JUDGMENT_RESULT_INCONSISTENT = 1;

    /**
     * 用户选择恢复出厂设置
     */
    public static final int USER_SELECT_RESTORE_FACTORY = 0;

    public static final int TEN_THOUSAND = 10000;

    public static final int DOUBLE_COUNT = 2;

    public static final int DEFAULT_VALUE = 0;

    /**
     * 16 matches the default initial capacity of java.util.HashMap.
     */
    public static final int DEFAULT_MAP_SIZE = 16;

    /**
     * The handshake codes run 50, 51, 52 and then 54; no constant for 53 is declared here.
     */
    public static final int VARIABLE_HANDSHAKE_COMMAND_SUCCESS = 50;

    public static final int VARIABLE_HANDSHAKE_FAILED = 51;

    public static final int VARIABLE_HANDSHAKE_FINISH = 52;

    public static final int VARIABLE_HANDSHAKE_IS_NOT_CURRENT_COMMAND_REPLY = 54;

    /**
     * 最大电量
     */
    public static final int BATTERY_MAX = 100;

    public static final int THOUSAND = 1000;

    /**
     * 四个字节
     */
    public static final int INT_BYTE_SIZE = 4;

    public static final int ONE_HUNDRED = 100;

    /**
     * OPEN 1 and CLOSE 0 are int flags, not booleans.
     */
    public static final int OPEN = 1;

    public static final int CLOSE = 0;

    /**
     * 十进制
     */
    public static final int CONVERT_RADIX_TEN = 10;

    /**
     * 十六进制
     */
    public static final int CONVERT_RADIX_SIXTEEN = 16;

    /**
     * A float, so a division keeps the fraction: 57 / 100.0f gives 0.57, where 57 / 100 would give
     * 0.
     */
    public static final float ONE_HUNDRED_FLOAT = 100.0f;

    public static final String SERVICE_CALLBACK_IS_NULL = "ServiceCallback must not be null.";

    public static final String PROCESS_CALLBACK_FAILED = "process callback failed.";

    public static final String PARAMETERS_INVALID = "parameters invalid";

    public static final String DEVICE_ID_OR_CALLBACK_INVALID = "device id or callback invalid.";

    public static final String EMPTY_STR = "";

    public static final String DEVICE_POWER_SAVING_ERROR = "cannot be used when power saving is enabled.";

    /**
     * A length limit of 255 characters for package names.
     */
    public static final int MAX_PKG_NAME_LEN = 255;

    public static final String  UNSUPPORTED_COMMAND = "unsupported commandId";

    /**
     * The Retry times.
     */
    public static final int RETRY_TIMES = 2;

    /**
     * Declared as byte, unlike the int sizes around it.
     */
    public static final byte COMMAND_TYPE_LENGTH_LEN = 2;

    public static final int COMMAND_LENGTH_MIN = 2;

    public static final int COMMAND_ID_INDEX = 1;

    public static final int BLUETOOTH_TYPE_DEFAULT = 0;
    public static final int BLUETOOTH_TYPE_LE = 1;

    public static final String REPORT_FAIL = "Report FAIL to client raise RemoteException!";

    /**
     * 整型 -1
     */
    public static final int NEGATIVE_ONE = -1;
    public static final int MAX_DEVICE_NUMBER = 24;
    public static final int COMMAND_HEAD_BYTE_LENGTH = 2;
    public static final int FIRST_INDEX = 0;
    public static final int INDEX_LENGTH = 1;
    /**
     * Text to put in front of an id: "userId_" + "42" gives "userId_42".
     */
    public static final String USER_ID_PREFIX = "userId_";
    public static final int UNSUPPORT_ENCRYPT_SERVICE_COUNT = 2;

    public static final String INDUSTRY_PREFIX = "industry";

    public static final String INDUSTRY_SDK_SETTINGS_SP_NAME = "sdkSettings";

    public static final String INDUSTRY_SDK_LOG_MODE = "sdkLogMode";
}
