/*
 * Lists int command ids in feature groups: message info and events, workout records, sample frames
 * and device settings, kit services, common config, workout status, handshake, font, user info and
 * related settings. Ids repeat across groups, so a number alone cannot show which constant was
 * meant; 0x03, for example, belongs to four constants. Any switch on these ints has to stay within
 * one group, because Java rejects two equal constant case labels in the same switch.
 */
package com.huawei.health.industry.service.constants;

/**
 * Command constant set
 */
public class CommandIdConstants {
    /**
     * phd protocol type、 information type 配置文件公用commandId定义。
     */
    public static final int COMMAND_ID_SET_MESSAGE_INFO = 0x01;
    public static final int COMMAND_ID_EVENT_MONITOR_AND_QUERY = 0x02;
    /**
     * This 0x03 equals COMMAND_ID_DEVICE_NOTIFICATION_MSG, COMMAND_ID_BT_DISCONNECT_REMINDER and
     * COMMAND_ID_WORKOUT_DEVICE_STATUS.
     */
    public static final int COMMAND_ID_GET_WEAR_STATUS = 0x03;
    public static final int COMMAND_ID_SET_NOTIFICATION_SWITCH = 0x04;
    public static final int COMMAND_ID_SEND_ACCOUNT_TO_DEVICE = 0x05;
    public static final int COMMAND_ID_DELETE_MESSAGE_INFO = 0x06;
    public static final int COMMAND_ID_FILE_TRANSFER = 0x07;
    /**
     * 0x12 is 18, the largest id in the first group.
     */
    public static final int COMMAND_ID_INFORM_CLOSE_OR_OPEN_REPORT = 0x12;
    public static final int COMMAND_ID_DEVICE_NOTIFICATION_MSG = 0x03;

    /**
     * Constants for workout records
     */
    public static final int WORKOUT_OPERATE_REALTIME_DATA = 0x0B;
    /**
     * 0x07 here is also COMMAND_ID_FILE_TRANSFER and COMMAND_ID_SET_ACTIVE_REMINDER; GET_PACE_LIST
     * jumps to 0x0C (12).
     */
    public static final int GET_WORKOUT_RECORD = 0x07;
    public static final int GET_WORKOUT_RECORD_STATISTIC = 0x08;
    public static final int GET_PACE_LIST = 0x0C;
    public static final int COMMAND_ID_WORKOUT_RECORD_STATISTIC = 0x09;

    /**
     * Constants for sample frames and device settings
     */
    public static final int COMMAND_ID_GET_SAMPLE_FRAME_COUNT = 0x0A;
    /**
     * Each frame-count id is one below its data id: 0x0A then 0x0B for sample frames, and 0x1F
     * (31) then 0x20 (32) for intensive data.
     */
    public static final int COMMAND_ID_GET_SAMPLE_FRAME = 0x0B;
    public static final int COMMAND_ID_GET_INTENSIVE_FRAME_COUNT = 0x1F;
    public static final int COMMAND_ID_GET_INTENSIVE_DATA = 0x20;
    public static final int COMMAND_ID_GET_ACTIVE_REMINDER = 0x06;
    public static final int COMMAND_ID_SET_ACTIVE_REMINDER = 0x07;
    /**
     * 0x08 here equals GET_WORKOUT_RECORD_STATISTIC.
     */
    public static final int COMMAND_ID_GET_BATTERY_PERCENT = 0x08;
    public static final int COMMAND_ID_SET_AUTO_LIGHT_SCREEN = 0x09;
    public static final int COMMAND_ID_BT_DISCONNECT_REMINDER = 0x03;

    /**
     * Constants for phd kit services
     */
    public static final int COMMAND_ID_PHD_KIT_DATA_SERVICE = 0x01;
    /**
     * The data and control kit services use 0x01 and 0x02, the same numbers as
     * COMMAND_ID_SET_MESSAGE_INFO and COMMAND_ID_EVENT_MONITOR_AND_QUERY.
     */
    public static final int COMMAND_ID_PHD_KIT_CONTROL_SERVICE = 0x02;

    /**
     * Constants for common config
     */
    public static final int COMMAND_ID_COMMON_CONFIG_SWITCH = 0x01;
    /**
     * 0x0D (13) is also COMMAND_ID_NOTIFICATION_ECG_SYNC.
     */
    public static final int COMMAND_ID_FACTORY_RESET = 0x0D;

    /**
     * Constants for workout type status
     */
    public static final int COMMAND_ID_NOTIFICATION_ECG_SYNC = 0x0D;
    public static final int COMMAND_ID_WORKOUT_SET_OPERATOR = 0x01;
    public static final int COMMAND_ID_WORKOUT_NOTIFICATION_STATUS = 0x02;
    public static final int COMMAND_ID_WORKOUT_DEVICE_STATUS = 0x03;
    /**
     * 0x0F is 15; COMMAND_ID_WORKOUT_REPORT_DATA below is 0x11 (17).
     */
    public static final int COMMAND_ID_SPORT_DATA_REPORT = 0x0F;

    /**
     * Constants for query work mode
     */
    public static final int COMMAND_ID_QUERY_WORK_MODE = 0x01;

    /**
     * Constants for detect sport status
     */
    public static final int COMMAND_ID_WORKOUT_REPORT_DATA = 0x11;

    /**
     * Constants for encrypt service
     */
    public static final int COMMAND_ID_SET_USER_INFO_ENCRYPT = 0x09;

    /**
     * Constants for disconnect type
     */
    public static final int COMMAND_ID_DISCONNECT_TYPE = 0x3B;

    /**
     * Constants for variable handshake
     */
    public static final int COMMAND_ID_CONNECT_FINISHED = 0x35;

    /**
     * Constants for font setting
     */
    public static final int COMMAND_ID_SET_FONT = 0x01;

    /**
     * Constants for User basic information
     */
    public static final int COMMAND_ID_OOBE_SETTING = 0x30;

    /**
     * Constants for relate setting
     */
    public static final int COMMAND_ID_RELATE_SETTING = 0x31;
    /**
     * In decimal these setting ids are 22, 23, 19, 28, 29, 33, 34, 36 and 37, while
     * COMMAND_ID_RELATE_SETTING is 0x31 (49) and COMMAND_ID_OOBE_SETTING is 0x30 (48).
     */
    public static final int COMMAND_ID_SET_TRUSLEEP_SWITCH = 0x16;
    public static final int COMMAND_ID_SET_INTELLIGENT_MEASURE_HEART_RATE = 0x17;
    public static final int COMMAND_ID_SET_HEART_RATE_ZONE = 0x13;
    public static final int COMMAND_ID_SET_REAL_TIME_MEASURE_HEART_RATE = 0x1C;
    public static final int COMMAND_ID_SET_HEART_RATE_RAISE_REMINDER = 0x1D;
    public static final int COMMAND_ID_SET_HRR_HEART_RATE_ZONE = 0x21;
    public static final int COMMAND_ID_SET_HEART_RATE_DOWN_REMINDER = 0x22;
    public static final int COMMAND_ID_SET_PERIOD_SPO2 = 0x24;
    public static final int COMMAND_ID_SET_SPO2_DOWN_REMINDER = 0x25;
}
