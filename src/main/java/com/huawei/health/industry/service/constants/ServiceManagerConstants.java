/*
 * Shared constant values for the service side of a cross-process interface. They cover data-type
 * strings, sensor switch words, event sub-command codes, device capability ids, notification field
 * keys, and health-data bitmap indices with their field lengths. Many int values repeat across
 * groups: 1 stands for ring, vibrate, sensor sync, open-notify, data link, battery-down reminder,
 * button one and the steps index. A value therefore has meaning only inside its own group, and
 * callers must compare it against the constant from the matching group.
 */
package com.huawei.health.industry.service.constants;

/**
 * 跨进程调接口Service 服务侧的相关常量
 */
public class ServiceManagerConstants {
    /**
     * 无效地址转换id
     */
    public static final int DEFAULT_ID = -1;

    /**
     * 运动数据类型
     */
    public static final String FITNESS_DATE_TYPE = "fitness";

    /**
     * 心率数据类型
     */
    public static final String HEART_RATE_DATE_TYPE = "heartRate";

    /**
     * 血氧数据类型
     */
    public static final String SPO2_DATE_TYPE = "spo2";

    /**
     * 启动传感器
     */
    public static final String ENABLE_SENSOR = "ENABLE";

    /**
     * 关闭传感器
     */
    public static final String DISABLE_SENSOR = "DISABLE";

    /**
     * 服务管家event参数值正则匹配最小长度
     */
    public static final int NUMBER_MIN_LENGTH = 3;

    /**
     * 服务管家event参数值正则匹配序号第一个值
     */
    public static final int INDEX_NAME_CONTENT = 0;

    /**
     * 服务管家event参数值正则匹配序号第二个值
     */
    public static final int INDEX_NUMBER_CONTENT = 1;

    /**
     * 响铃
     */
    public static final int VALUE_FOR_RING = 1;

    /**
     * 不响铃
     */
    public static final int VALUE_FOR_NOT_RING = 2;

    /**
     * 震动
     */
    public static final int VALUE_FOR_VIBRATE = 1;

    /**
     * 不震动
     */
    public static final int VALUE_FOR_NOT_VIBRATE = 2;

    /**
     * 火车信息
     */
    public static final int MESSAGE_TYPE_TRAIN = 8;

    /**
     * 飞机信息
     */
    public static final int MESSAGE_TYPE_FLIGHT = 7;

    /**
     * 智能情景信息id
     */
    public static final int MESSAGE_TYPE_INTELLIGENT = 128;

    /**
     * 启动传感器
     */
    public static final int SENSOR_ENABLE = 2;

    /**
     * 同步传感器
     */
    public static final int SENSOR_SYNC = 1;

    /**
     * 允许下级设备通知事件上报给手机/服务管家。
     */
    public static final int SUB_CMD_OPEN_EVENT_NOTIFY = 1;

    /**
     * 禁止下级设备通知事件上报给手机/服务管家。
     */
    public static final int SUB_CMD_CLOSE_EVENT_NOTIFY = 2;

    /**
     * 服务管家开关指令。
     */
    public static final int SUB_CMD_EVENT_NOTIFY = 3;

    /**
     * 查询下级设备是否支持提醒事件上报给手机/服务管家功能Query ，查询服务管家状态。
     */
    public static final int SUB_CMD_QUERY = 4;

    /**
     * 查询下级设备是否支持提醒事件上报给手机/服务管家功能Query answer
     */
    public static final int SUB_CMD_QUERY_RSP = 5;
    /**
     * 默认连接方式
     */
    public static final int LINK_TYPE_DATA = 1;
    /**
     * 控制指令连接方式
     */
    public static final int LINK_TYPE_CMD = 2;

    /**
     * 设备添加图标时间戳
     */
    public static final int DEVICE_ADD_ICON_TIMESTAMP = 77;

    /**
     * 设备是否支持提醒回信,通知数量
     */
    public static final int DEVICE_SUPPORT_NOTIFY_REPLY = 89;

    /**
     * 设备是否支持重复通知处理
     */
    public static final int DEVICE_SUPPORT_REPEATED_NOTIFICATION_PROCESS = 94;

    /**
     * 设备是否支持微信交互
     */
    public static final int DEVICE_SUPPORT_WEIXIN_INTERACTIVITY = 96;

    /**
     * 未接来电类型
     */
    public static final int TYPE_MISSED_CALL = 7;

    /**
     * 通知消息相关field值
     */
    public static final String NOTIFICATION_TEXT_FORMAT = "text_format";

    /**
     * This key and the ones below, together with NOTIFICATION_TEXT_FORMAT above, are the literal
     * field names of a notification message. The string value is what gets read or written, not
     * the constant name, so renaming a value changes the key on the wire while renaming a constant
     * does not.
     */
    public static final String NOTIFICATION_TEXT_LIST = "text_list";

    public static final String NOTIFICATION_TEXT_CONTENT = "text_content";

    public static final String NOTIFICATION_TEXT_TYPE = "text_type";

    public static final String NOTIFICATION_TITLE = "title";

    public static final String NOTIFICATION_TITLE_TYPE = "title_type";

    /**
     * The key text is "message_pkgname", which differs from the constant name, so search by value
     * when tracing where this field is used.
     */
    public static final String NOTIFICATION_PACKAGE_NAME = "message_pkgname";

    public static final String NOTIFICATION_ID = "notification_id";

    /**
     * The key text is "motor_enable" even though the constant is named for a status.
     */
    public static final String NOTIFICATION_MOTOR_STATUS = "motor_enable";

    public static final String NOTIFICATION_MESSAGE_ID = "message_id";

    public static final String NOTIFICATION_MESSAGE_TYPE = "message_type";

    public static final String NOTIFICATION_REMINDER_STATUS = "reminder_status";

    public static final String NOTIFICATION_CATEGORY = "category";

    /**
     * This key is distinct from NOTIFICATION_ID ("notification_id"), and the two must not be
     * swapped.
     */
    public static final String NOTIFICATION_KEY = "notification_key";

    public static final String NOTIFICATION_CHANNEL_ID = "channel_id";

    public static final String NOTIFICATION_DOT_MATRIX_LIST = "dot_matrix_list";

    public static final String NOTIFICATION_INCOMING_TYPE = "incoming_type";

    /**
     * 提醒锁屏开关
     */
    public static final String REMIND_LOCK_SCREEN_SWITCH = "remind_lock_screen_switch";

    /**
     * 总历史健康数据
     */
    public static final String HISTORY_HEALTH_DATA_TOTAL = "total";

    /**
     * 每日详情历史健康数据
     */
    public static final String HISTORY_HEALTH_DATA_DETAIL = "detail";

    /**
     * 低电量提醒
     */
    public static final int BATTERY_DOWN_REMINDER = 1;

    /**
     * 步数
     */
    public static final int STEPS_BITMAP_INDEX = 1;

    /**
     * 卡路里
     */
    public static final int CALORIES_BITMAP_INDEX = 2;

    /**
     * 距离
     */
    public static final int DISTANCE_BITMAP_INDEX = 3;

    /**
     * 身高
     */
    public static final int HEIGHT_BITMAP_INDEX = 4;

    /**
     * 静息心率
     */
    public static final int REST_HR_BITMAP_INDEX = 5;

    /**
     * 运动心率
     */
    public static final int SPORT_HR_BITMAP_INDEX = 6;

    /**
     * 充电状态
     */
    public static final int CHARGE_STATUS = 7;

    /**
     * 血氧
     */
    public static final int BLOOD_OXYGEN_BITMAP_INDEX = 8;

    /**
     * 新静息心率
     */
    public static final int NEW_REST_HEART_RATE_BITMAP_INDEX = 9;

    /**
     * 运动状态
     */
    public static final int EXERCISE_STATUS = 3;

    /**
     * 睡眠状态
     */
    public static final int SLEEP_STATUS = 4;

    /**
     * 佩戴状态
     */
    public static final int WEAR_STATUS = 2;

    /**
     * 心率告警
     */
    public static final int HEART_RATE_ALARM = 5;

    /**
     * 步数长度
     */
    public static final int STEPS_LENGTH = 2;

    /**
     * 卡路里长度
     */
    public static final int CALORIES_LENGTH = 2;

    /**
     * 距离长度
     */
    public static final int DISTANCE_LENGTH = 2;

    /**
     * 静息心率长度
     */
    public static final int REST_HR_LENGTH = 1;

    /**
     * 运动心率长度
     */
    public static final int SPORT_HR_LENGTH = 1;

    /**
     * Pairs with BLOOD_OXYGEN_BITMAP_INDEX (8), in the same way that STEPS_LENGTH pairs with
     * STEPS_BITMAP_INDEX.
     */
    public static final int BLOOD_OXYGEN_LENGTH = 1;

    /**
     * Pairs with NEW_REST_HEART_RATE_BITMAP_INDEX (9).
     */
    public static final int NEW_REST_HEART_RATE_LENGTH = 1;

    /**
     * Unlike the other lengths here, this one has no bitmap index constant with a matching name in
     * this class.
     */
    public static final int DURATION_LENGTH = 2;

    /**
     * 身高长度
     */
    public static final int HEIGHT_LENGTH = 2;

    /**
     * 按键行为1
     */
    public static final int BUTTON_ONE_CONSTANT = 1;

    /**
     * 按键行为2
     */
    public static final int BUTTON_TWO_CONSTANT = 2;

    /**
     * 按键行为3
     */
    public static final int BUTTON_THREE_CONSTANT = 3;
}
