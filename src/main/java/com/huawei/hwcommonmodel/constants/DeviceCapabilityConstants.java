/*
 * Holds the numeric service IDs and per-service command IDs exchanged with a wearable device, and
 * builds from them the lists and the map that route commands by service. Each command-list getter
 * fills its shared static ArrayList only while that list is empty, then returns that same list
 * object, so repeated calls add no duplicates and allocate nothing new. getCommandIdMap clears
 * COMMAND_ID_MAP and puts one of these lists under each of its services, while getServiceIdList
 * clears SERVICE_ID_LIST and rebuilds it, ending with addServiceId. Command IDs are scoped to a
 * service, so one number appears under many names, and getGpsLocationCommandIdList also appends to
 * the workout list, which makes the order of first calls matter.
 */
package com.huawei.hwcommonmodel.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备能力常量集合
 *
 */
public class DeviceCapabilityConstants {
    /**
     * Service IDs pair with the command lists below: getServiceIdList collects them into
     * SERVICE_ID_LIST, and getCommandIdMap uses most of them as keys of COMMAND_ID_MAP. The values
     * run from 1 to 53, and 40, 41, 44, 47 and 49 have no constant here.
     */
    public static final int SERVICE_ID_DEVICE_MANAGEMENT_SERVICE = 1;
    public static final int SERVICE_ID_NOTIFICATION_SERVICE = 2;
    public static final int SERVICE_ID_ADDRESS_BOOK_SERVICE = 3;
    public static final int SERVICE_ID_HANDS_FREE_CALL_SERVICE = 4;
    /**
     * Value 5 is listed by getServiceIdList, but getCommandIdMap puts no entry under it, so a map
     * lookup for 5 returns null. The same holds for 6, 13, 14, 16 through 21, 28, 30 and 31: they
     * are in SERVICE_ID_LIST but not in COMMAND_ID_MAP.
     */
    public static final int SERVICE_ID_PING_RING_SERVICE = 5;
    public static final int SERVICE_ID_MUSIC_SERVICE = 6;
    public static final int SERVICE_ID_FITNESS_SERVICE = 7;
    public static final int SERVICE_ID_ALARM_SERVICE = 8;
    public static final int SERVICE_ID_OTA_SERVICE = 9;
    public static final int SERVICE_ID_MAINTENANCE_SERVICE = 10;
    public static final int SERVICE_ID_LINK_LOSS_ALARM_SERVICE = 11;
    public static final int SERVICE_ID_FONT_SERVICE = 12;
    public static final int SERVICE_ID_PHONE_BATTERY_SERVICE = 13;
    public static final int SERVICE_ID_MOTION_SERVICE = 14;
    public static final int SERVICE_ID_WEATHER_SERVICE = 15;
    public static final int SERVICE_ID_CALENDAR_SERVICE = 16;
    public static final int SERVICE_ID_MUSIC_MANAGEMENT_SERVICE = 17;
    public static final int SERVICE_ID_FILE_TRANSFER_SERVICE = 18;
    public static final int SERVICE_ID_BT_FACTORY_TEST = 19;
    public static final int SERVICE_ID_MCU_FACTORY_TEST = 20;
    public static final int SERVICE_ID_SENSOR_HUB = 21;
    public static final int SERVICE_ID_EXERCISE_ADVICE = 22;
    public static final int SERVICE_ID_WORKOUT = 23;
    public static final int SERVICE_ID_GPS_LOCATION = 24;
    public static final int SERVICE_ID_HEART_RATE = 25;
    public static final int SERVICE_ID_ACCOUNT_SERIVCE = 26;
    public static final int SERVICE_ID_WALLET_SERIVCE = 27;
    public static final int SERVICE_ID_FILE_MANAGE_SERIVCE = 28;
    public static final int SERVICE_ID_MULT_SIM = 29;
    public static final int SERVICE_ID_TRU_SLEEP = 30;
    public static final int SERVICE_ID_EPHEMERIS = 31;
    public static final int SERVICE_ID_STRESS = 32;
    /**
     * Value 33 is neither added to SERVICE_ID_LIST nor used as a COMMAND_ID_MAP key; the
     * middleware command IDs are reached only through getmMidwareCommandIdList.
     */
    public static final int SERVICE_ID_MID_WARE = 33;
    public static final int SERVICE_ID_ONE_LEVEL_MENU = 34;
    public static final int SERVICE_ID_ONE_LEVEL_RRI = 35;
    public static final int SERVICE_ID_POSTURE = 36;
    public static final int SERVICE_ID_MUSIC_CONTROL = 37;
    public static final int SERVICE_ID_WORK_MODE = 38;
    public static final int SERVICE_ID_WATCHFACE_MANAGER = 39;
    /**
     * Values jump from 39 to 42 here, and getServiceIdList adds 39, 42 and 43 in that order,
     * keeping the list ascending up to this point.
     */
    public static final int SERVICE_ID_MARKET_MANAGER = 42;
    public static final int SERVICE_ID_TWS_MANAGER = 43;
    /**
     * Declared ahead of SERVICE_ID_SLEEP_BREATHE although 46 is the larger value; getServiceIdList
     * and getCommandIdMap both handle 45 before 46.
     */
    public static final int SERVICE_ID_HICAR_SERVICE = 46;
    public static final int SERVICE_ID_SLEEP_BREATHE = 45;
    public static final int SERVICE_ID_PHD_SERVICE = 48;
    public static final int SERVICE_ID_MENSTRUAL = 50;
    /**
     * Numerically 51 falls between the menstrual and HiWear IDs, but SERVICE_ID_LIST receives it
     * last, through addServiceId, after 52 and 53. In COMMAND_ID_MAP it maps to the list from
     * getSosCommandIdList.
     */
    public static final int SERVICE_ID_SOS_SERVICE = 51;
    public static final int SERVICE_ID_HIWEAR_KIT_SERVICE = 52;
    /**
     * Highest service ID, 53. It is the last key getCommandIdMap puts and the last ID
     * getServiceIdList adds before the SOS entry.
     */
    public static final int SERVICE_ID_WEAR_ENGINE_SERVICE = 53;
    // ------------------------获取LOG_INFO----------------------------------------------
    public static final int COMMAND_ID_GET_LOG_INFO = 1;
    // ------------------------LOG参数协商----------------------------------------------
    public static final int COMMAND_ID_LOG_PARAMETER_CONSULT = 2;
    // ------------------------获取固定单条LOG 内容----------------------------------------------
    public static final int COMMAND_ID_GET_SINGLE_LOG = 3;
    // ------------------------HL依据CloudCare指令尝试多次捕获LOG----------------------------------------------
    public static final int COMMAND_ID_GET_LOG_DATA = 4;
    // ------------------------CloudCare发送LOG规则----------------------------------------------
    public static final int COMMAND_ID_SET_LOG_RULE = 7;
    // ------------------------LOG_INFO主动上报----------------------------------------------
    public static final int COMMAND_ID_LOG_INFO_ACTIVE_REPORT = 5;
    // ------------------------版本升级参数协商----------------------------------------------
    public static final int COMMAND_ID_UPDATE_PARAMETER_CONSULT = 2;
    // ------------------------是否更新升级内容----------------------------------------------
    public static final int COMMAND_ID_UPDATE_THE_CONTENTS = 4;
    // ------------------------ARB版本变化上报----------------------------------------------
    public static final int COMMAND_ID_UPDATE_CHANGE = 13;
    // ------------------------收到cloudCare升级申请指令后返回码----------------------------------------------
    public static final int COMMAND_ID_RETURN_VALUE = 12;
    // ------------------------获取升级状态查询----------------------------------------------
    public static final int COMMAND_ID_UPGRADE_STATE = 7;
    // ------------------------cloudCare取消申请升级----------------------------------------------
    public static final int COMMAND_ID_CANCEL_UPGRADE = 8;
    // ------------------------ArbStartUpdate 请求检查----------------------------------------------
    public static final int COMMAND_ID_CHECK_RESULTS = 6;
    // ------------------------手表APP判断华为帐号是否登陆----------------------------------------------
    public static final int COMMAND_ID_GET_ACCOUNT_JUDGMENT_RESULT = 5;
    // ------------------------手表APP请求删除留言功能的开关状态查询----------------------------------------------
    public static final int COMMAND_ID_DELETE_MESSAGE_SUPPORT = 6;
    // ------------------------手表APP请求查询留言功能的开关状态----------------------------------------------
    public static final int COMMAND_ID_GET_MESSAGE_SUPPORT_INFO = 5;
    // ------------------------手表APP请求能力协商标记----------------------------------------------
    public static final int COMMAND_ID_COMMAND_CAPABILITY_NEGOTIATION = 3;
    // ------------------------请求WEARABLE发送华为账号----------------------------------------------
    public static final int COMMAND_ID_WEARABLE_SEND_ACCOUNT = 1;
    public static final int COMMAND_ID_PACKAGE_SIZE = 5;
    // ------------------------读取手机绑定设备时的信息----------------------------------------------
    public static final int COMMAND_ID_GET_DEVICE_INFO = 7;
    // ------------------------接收方上报平台应用的开关状态----------------------------------------------
    public static final int COMMAND_ID_INFORM_CLOSE_OR_OPEN_REPORT = 18;
    // ------------------------消息中心获取推送消息----------------------------------------------
    public static final int COMMAND_ID_MESSAGE_CENTER_PUSH_INFO = 7;
    // ------------------------穿戴设备主动上报推送消息数量----------------------------------------------
    public static final int COMMAND_ID_WEAR_MESSAGE_PUSH_INFO = 8;
    // ------------------------查询用户配置信息 ----------------------------------------------
    public static final int COMMAND_ID_GET_USER_INFO = 21;
    // ------------------------同步时间信息 ----------------------------------------------
    public static final int COMMAND_ID_SET_DATE = 5;
    // ------------------------获取设备绑定过程中的手机信息 ----------------------------------------------
    public static final int COMMAND_ID_GET_PHONE_INFO = 36;
    // ------------------------设置用户信息 ----------------------------------------------
    public static final int COMMAND_ID_SET_USER_INFO = 2;
    // ------------------------获取设备绑定信息 ----------------------------------------------
    public static final int COMMAND_ID_GET_DEVICE_BOND_INFO = 15;
    // ------------------------穿戴设备状态上报 ----------------------------------------------
    public static final int COMMAND_ID_WEAR_STATUS = 3;
    // ------------------------穿戴设备主动推送自定义事件通知 ----------------------------------------------
    public static final int COMMAND_ID_WEAR_ENGINE_EVENT_NOTIFY = 3;
    // ------------------------获取设备空间 ----------------------------------------------
    public static final int COMMAND_ID_WEAR_ENGINE_DEVICE_SPACE = 4;
    // ------------------------是否开启路况信息通知 ----------------------------------------------
    public static final int COMMAND_ID_HICAR_DRIVER_REMIND = 1;
    // ------------------------设置目标信息 ----------------------------------------------
    public static final int COMMAND_ID_SET_GOAL_INFO = 1;
    // ------------------------夜间自动升级 ----------------------------------------------
    public static final int COMMAND_ID_NIGHT_AUTO_UPDATE = 12;
    // ------------------------发送天气支持的扩展信息 ----------------------------------------------
    public static final int COMMAND_ID_GET_WEATHER_SUPPORT_EXPAND = 6;
    // ------------------------手机端天气提醒 ----------------------------------------------
    public static final int COMMAND_ID_GET_WEATHER_REMIND = 2;
    // ------------------------设备未来天气支持能力 ----------------------------------------------
    public static final int COMMAND_ID_GET_DEVICE_WEATHER_FUTURE_SUPPORT = 10;
    // ------------------------获取未来天气信息----------------------------------------------
    public static final int COMMAND_ID_GET_WEATHER_FUTURE_INFO = 8;
    // ----------------------获取天气错误码----------------------------------------
    public static final int COMMAND_ID_GET_WEATHER_ERROR_CODE = 7;
    // ----------------------潮汐信息----------------------------------------
    public static final int COMMAND_ID_GET_WEATHER_TIDE = 11;
    // ----------------------天气异常码上报----------------------------------------
    public static final int COMMAND_ID_WEATHER_ERROR_CODE = 12;
    // ----------------------主机APP端设置短信提醒的信息----------------------------------------
    public static final int COMMAND_ID_SET_MESSAGE_INFO = 1;
    // ----------------------获取设备支持的固件升级信息 ----------------------------------------
    public static final int COMMAND_ID_GET_UPDATE_INFO = 1;
    // ----------------------获取中间件和APP通信交互ID ----------------------------------------
    public static final int COMMAND_ID_MID_WARE_APP_SERVICE = 1;
    // ----------------------检测设备是否处于正在升级的状态 ----------------------------------------
    public static final int COMMAND_ID_APP_UPGRADE_STATE = 9;
    // ----------------------检测升级之前是否需要同步设备 ----------------------------------------
    public static final int COMMAND_ID_NEED_SYNC_BEFORE_OTA = 11;
    // ----------------------通知设备有新的固件版本 ----------------------------------------
    public static final int COMMAND_ID_NOTIFY_DEVICE_NEW_VERSION = 14;
    // ----------------------通知设备广播 ----------------------------------------
    public static final int COMMAND_ID_NOTIFY_DEVICE_BROADCAST = 35;
    // ----------------------请求设备绑定 ----------------------------------------
    public static final int COMMAND_ID_REQUIRE_DEVICE_BOND = 14;
    // ----------------------获取设备通知栏指令action ----------------------------------------
    public static final int COMMAND_ID_NOTIFICATION_ACTION = 15;
    // ----------------------标签状态 ----------------------------------------
    public static final int COMMAND_ID_TAG_STATUS = 15;
    // ----------------------触发预约同步 ----------------------------------------
    public static final int COMMAND_ID_RESERVE_SYNC_TRIGGER = 18;
    // ----------------------设置预约同步数据 ----------------------------------------
    public static final int COMMAND_ID_SET_RESERVE_SYNC_DATA = 17;
    // ----------------------设置云端概要信息 ------------------------------------
    public static final int COMMAND_ID_SET_CLOUD_SUMMARY = 16;
    // ----------------------设置天气信息 ------------------------------------
    public static final int COMMAND_ID_SET_WEATHER_INFORMATION = 1;
    // ----------------------查询手机电量 ----------------------------------------
    public static final int COMMAND_ID_PHONE_BATTERY = 1;
    // ----------------------主题支持表盘 ----------------------------------------
    public static final int COMMAND_ID_THEME_SUPPORT_WATCH_FACE = 14;
    // ----------------------支持的活动类型 ----------------------------------------
    public static final int COMMAND_ID_SUPPORTED_ACTIVITY_TYPE = 18;
    // ----------------------设置活动提醒 ----------------------------------------
    public static final int COMMAND_ID_SET_ACTIVE_REMINDER = 7;
    // ----------------------获取活动提醒 ----------------------------------------
    public static final int COMMAND_ID_GET_ACTIVE_REMINDER = 6;
    // ----------------------设置活动识别状态 ----------------------------------------
    public static final int COMMAND_ID_SET_ACTIVITY_RECOGNITION_STATUS = 9;
    // ----------------------设置科学睡眠信息 ----------------------------------------
    public static final int COMMAND_ID_SET_CORE_SLEEP_INFO = 22;
    /**
     * Value 24 goes into the fitness list right after COMMAND_ID_SET_HEART_RATE_ENABLE (23).
     */
    public static final int COMMAND_ID_SET_CORE_SLEEP_OUT = 24;
    /**
     * Value 28 is in the fitness list. The same small numbers recur under unrelated names, and the
     * lists below show one value standing for different commands in different services.
     */
    public static final int COMMAND_ID_SET_HEART_RATE_CONTINUOUS_ENABLE = 28;
    // ---------------------- 自动上报实时数据-----------------------------
    public static final int COMMAND_ID_REAL_TIME_DATA_REPORTS = 9;

    // HiWear 命令模块
    public static final int COMMAND_ID_HIWEAR_MANAGER = 1;
    // ----------------------表盘管理----------------------------------------
    public static final int COMMAND_ID_WATCHFACE_MANAGER = 1;
    // ----------------------压力功能 参数
    public static final int COMMAND_ID_SET_PRESS_SWITCH = 9;
    /**
     * Value 10 is placed in two lists, the DMS list and the stress list, so both services carry
     * it.
     */
    public static final int COMMAND_ID_SET_PRESS_APP_TO_DEVICE = 10;
    // ------------------------恢复出厂设置----------------------------------------------
    public static final int COMMAND_ID_FACTORY_RESET = 13;
    // ----------------------心率区间设置 ----------------------------------------
    public static final int COMMAND_ID_SET_HEART_RATE_ZONE = 19;
    /**
     * Value 14 is in the fitness list; in the DMS and watch-face lists the same number is
     * COMMAND_ID_THEME_SUPPORT_WATCH_FACE.
     */
    public static final int COMMAND_ID_SET_THRESHOLD = 14;
    // ----------------------设备请求前台应用的相关信息 ----------------------------------------
    public static final int COMMAND_ID_DEVICE_REQUEST_CHECK = 15;
    // ----------------------读取设备绑定时的Handset信息 ----------------------------------------
    public static final int COMMAND_ID_GET_HANDSET_INFO = 16;
    // ----------------------手机端的账号信息同步 ----------------------------------------
    public static final int COMMAND_ID_WEARABLE_SYNC_ACCOUNT = 7;
    /**
     * Value 20 sits in the DMS list between COMMAND_ID_AUTHENTIC_DEVICE (19) and the core-sleep
     * query (0x1b).
     */
    public static final int COMMAND_ID_GET_GOLD_CARD = 20;
    // ------------------------获取定位参数----------------------------------------------
    public static final int COMMAND_ID_GPS_LOCATION_GET_PARAMETER = 1;
    // ------------------------定位推送----------------------------------------------
    public static final int COMMAND_ID_GPS_LOCATION_NOTIFICATION_ENABLE = 2;
    // ------------------------手机端定位参数配置----------------------------------------------
    public static final int COMMAND_ID_GPS_LOCATION_SET_PARAMETER = 3;
    // ------------------------手机端支持参数协商----------------------------------------------
    public static final int COMMAND_ID_GPS_LOCATION_SET_SUPPORT_PARAMETER = 4;
    // ------------------------获取手机端后处理信息----------------------------------------------
    public static final int COMMAND_ID_GPS_LOCATION_GET_POST_PROCESSING_INFO = 5;
    // ------------------------获取手机端搜索星优化功能开启信息----------------------------------------------
    public static final int COMMAND_ID_GPS_LOCATION_GET_SEARCH_STAR_OPTIMIZATION = 6;
    // ------------------------服务能力协商----------------------------------------------
    public static final int COMMAND_ID_SERVICE_CAPABILITY_NEGOTIATION = 2;
    /**
     * 0x002F is 47. It is the last ID getDmsCommandIdList adds, after COMMAND_ID_EXPAND_CAPABILITY
     * (0x0037, which is 55).
     */
    public static final int COMMAND_ID_SYNC_WIFI = 0x002F;
    /**
     * 0x0030 is 48. It is also in the DMS list, where it follows COMMAND_ID_SETTING_ENABLE (49).
     */
    public static final int COMMAND_ID_USER_SETTING_ID = 0x0030;
    // 心率模块
    public static final int COMMAND_ID_HEART_RATE_ENABLE = 1;
    public static final int COMMAND_ID_HEART_RATE_GET_DATA = 2;
    public static final int COMMAND_ID_HEART_RATE_NOTIFICATION_DATA = 3;

    public static final int COMMAND_ID_SET_MESSAGE_INFO_E = 3;// Application sets message reminders during device binding.

    /** 设置消息提醒开关命令ID */
    public static final int COMMAND_ID_SET_MESSAGE_ENABLE = 4;
    /** 设置时间格式命令ID */
    public static final int COMMAND_ID_SET_DATE_FORMAT = 4;

    // 中间件模块
    public static final int COMMAND_ID_MID_WARE_ACTIVE_REPORT = 2;
    // 锻炼模块
    // Exercise record
    public static final int COMMAND_ID_WORKOUT_HEART_RATE_TRUST = 23;
    /**
     * Value 1 is the first entry of the workout list when getWorkoutCommandIdList fills it.
     */
    public static final int COMMAND_ID_WORKOUT_SET_OPERATOR = 1;
    public static final int COMMAND_ID_WORKOUT_GET_OPERATOR = 3;
    public static final int COMMAND_ID_WORKOUT_SET_REMIND_TIME = 10;

    /** Exercise real-time data */
    public static final int COMMAND_ID_WORKOUT_GET_WORKOUT_REAL_TIME_INFO = 4;
    public static final int COMMAND_ID_WORKOUT_NOTIFICATION_REAL_TIME_INFO = 5;

    /** Synchronous exercise record list and details */
    public static final int COMMAND_ID_WORKOUT_GET_WORKOUT_RECORD = 7;
    public static final int COMMAND_ID_WORKOUT_GET_RECORD_STATISTIC = 8;

    /** Active exercise data synchronization */
    public static final int COMMAND_ID_WORKOUT_NOTIFICATION_STATUS = 2;
    /**
     * Value 6 is the third entry of the workout list, after 1 and 4.
     */
    public static final int COMMAND_ID_WORKOUT_NOTIFICATION_SPORT_REMINDER = 6;
    public static final int COMMAND_ID_WORKOUT_NOTIFICATION_RECORD_STATISTIC = 9;

    /** Exercise recommendation notifications */
    public static final int COMMAND_ID_WORKOUT_EXERCISE_DISPLAY_LINK = 11;
    /**
     * Value 33 is added by getFitnessCommandIdList, not by the workout getter, even though it is
     * declared among the workout constants.
     */
    public static final int COMMAND_ID_GET_HRR_HEART_RATE_ABILITY = 33;

    /** Notifies the device to record the pace */
    public static final int COMMAND_ID_WORKOUT_RECORD_PACE_MAP = 12;
    // algorithm support command
    public static final int COMMAND_ID_WORKOUT_CAPABILITY = 21;

    /**
     * Value 6 goes into the posture list together with COMMAND_ID_COURSE_RECORD_LIST (7), filling
     * the gap between the record-list ID 5 and the research switch 8.
     */
    public static final int COMMAND_ID_COURSE_RECORD = 6;
    public static final int COMMAND_ID_COURSE_RECORD_LIST = 7;

    /** 计时类运动跑步类拆分页面柱状图高低三档类型查询 */
    public static final int COMMAND_ID_GET_HIGH_AND_MIDDLE_SPORT = 0x001F;

    /**
     * Value 16 is the same initial capacity the per-service command lists below are created with.
     */
    public static final int LIST_DEFAULT_SIZE = 16;
    /**
     * Initial capacity 45 is only a starting size. getServiceIdList fills the list with 46 IDs
     * plus one from addServiceId, 47 in all, so the ArrayList grows past it.
     */
    public static final List<Integer> SERVICE_ID_LIST = new ArrayList<>(45);

    public static final int COMMAND_ID_SET_CONTACT_LIST = 1; // 设置联系人命令ID

    /** 静息心跳基线 */
    public static final int COMMAND_ID_REST_HEART_RATE_CONTROLS = 0x0023;

    // 血氧
    public static final int COMMAND_ID_SET_CYCLE_BLOOD_OXYGEN = 0x0024; // 周期自动测量血氧
    public static final int COMMAND_ID_SET_BLOOD_OXYGEN_DOWN_REMIND = 0x0025; // 设置血氧预警

    /** 高、中等运动时间设置 */
    public static final int COMMAND_ID_SET_MEDIUM_AND_HIGH_INTENSITY_PRESETS = 0x00029;

    /** 跑步配速区间 */
    public static final int COMMAND_ID_SET_RUN_PACE_ZONE = 0x00028;

    /** 心率升高预警 */
    public static final int COMMAND_ID_SET_HEART_RATE_RAISE_ALARM = 0x001D;

    /** 静息心率预警下限值设置 */
    public static final int COMMAND_ID_SET_HEART_RATE_DOWN_ALARM = 0x0022;

    /**
     * 0x001b is 27. This name is added to both the DMS and the fitness lists, and it has the same
     * value as COMMAND_ID_SET_ROTATE_SWITCH_SCREEN.
     */
    public static final int COMMAND_ID_QUERY_DEVICE_CORESLEEP_SWITCH = 0x001b;

    /**
     * Same value, 0x001b, as COMMAND_ID_QUERY_DEVICE_CORESLEEP_SWITCH, so a list holding 27
     * matches either name.
     */
    public static final int COMMAND_ID_SET_ROTATE_SWITCH_SCREEN = 0x001b;

    public static final int COMMAND_ID_SET_STATUS_FRAME = 12;

    /**
     * 0x001e is 30, placed in the fitness list right after the heart-rate raise alarm (0x001D,
     * 29).
     */
    public static final int COMMAND_ID_GET_HEART_RATE_RAISE_ALARM_NUMBER = 0x001e;
    /** 设置智能家居连动开关状态 */
    public static final int COMMAND_ID_SET_INTELLIGENT_HOME_LINKAGE_ENABLE = 0x0022;

    /** 查询不打扰待办内容 */
    public static final int COMMAND_ID_QUERY_ALLOW_DISTURB_CONTENT = 0x001d;
    /**
     * 0x0021 is 33 and sits in the DMS list; in the fitness list 33 appears as
     * COMMAND_ID_GET_HRR_HEART_RATE_ABILITY.
     */
    public static final int COMMAND_ID_QUERY_DEFAULT_SWITCH = 0x0021;
    /**
     * Value 3 is added to both the address-book list and the alarm list.
     */
    public static final int COMMAND_ID_SET_EVENT_DEVICE_ALARM = 0x0003;
    public static final int COMMAND_ID_ADD_AVOID_DISTURB = 0x000a;
    public static final int COMMAND_ID_DELETE_AVOID_DISTURB = 0x000b;
    public static final int COMMAND_ID_MODIFY_AVOID_DISTURB = 0x000c;
    /**
     * Filled by getDmsCommandIdList with 30 IDs, well past the initial capacity of 16.
     */
    public static final List<Integer> DMS_COMMAND_ID_LIST = new ArrayList<>(16);
    // ------------------------通知模块----------------------------------------------
    public static final List<Integer> NOTIFICATION_COMMAND_ID_LIST = new ArrayList<>(16);
    /**
     * Filled by getAddressBookCommandIdList with 1, 3 and 4, in that order.
     */
    public static final List<Integer> ADDRESS_BOOK_COMMAND_ID_LIST = new ArrayList<>(16); // 主机APP设置联系人的信息
    // ------------------------免提电话----------------------------------------------
    public static final List<Integer> HANDSFREE_CALL_COMMAND_ID_LIST = new ArrayList<>(16);
    // ------------------------查找手机----------------------------------------------
    public static final List<Integer> PING_RING_COMMAND_ID_LIST = new ArrayList<>(16);
    // ------------------------音乐----------------------------------------------
    public static final List<Integer> MUSIC_COMMAND_ID_LIST = new ArrayList<>(16);
    /**
     * Filled by getFitnessCommandIdList with 27 distinct IDs; the largest is 41 (0x29).
     */
    public static final List<Integer> FITNESS_COMMAND_ID_LIST = new ArrayList<>(16);
    /**
     * Filled by getAlarmCommandIdList with 1, 2 and 3.
     */
    public static final List<Integer> ALARM_COMMAND_ID_LIST = new ArrayList<>(16);
    /**
     * Filled by getOtaCommandIdList with 1 and then 11 through 15.
     */
    public static final List<Integer> OTA_COMMAND_ID_LIST = new ArrayList<>(16);
    // ------------------------维修模式---------------------------------------------
    public static final List<Integer> MAINTENANCE_COMMAND_ID_LIST = new ArrayList<>(16);
    // ------------------------丢失报警----------------------------------------------
    public static final List<Integer> LINK_LOSS_COMMAND_ID_LIST = new ArrayList<>(16);
    /**
     * Filled by getFontCommandIdList with a single entry, the value 1.
     */
    public static final List<Integer> FONT_COMMAND_ID_LIST = new ArrayList<>(16);
    public static final List<Integer> PHONE_BATTERY_COMMAND_ID_LIST = new ArrayList<>(16);
    public static final List<Integer> MOTION_COMMAND_ID_LIST = new ArrayList<>(16);
    /**
     * Filled by getWeatherCommandIdList with nine IDs: 1, 3, 5, 6, 7, 8, 10, 11 and 12.
     */
    public static final List<Integer> WEATHER_COMMAND_ID_LIST = new ArrayList<>(16);
    // ------------------------日程提醒----------------------------------------------
    public static final List<Integer> CALENDAR_COMMAND_ID_LIST = new ArrayList<>(16);
    public static final List<Integer> MUSIC_MANAGEMENT_COMMAND_ID_LIST = new ArrayList<>(16);
    public static final List<Integer> FILE_TRANSFER_COMMAND_ID_LIST = new ArrayList<>(16);
    public static final List<Integer> BT_FACTORY_COMMAND_ID_LIST = new ArrayList<>(16); // 蓝牙工厂模块
    public static final List<Integer> MCU_COMMAND_ID_LIST = new ArrayList<>(16);
    public static final List<Integer> SENSOR_COMMAND_ID_LIST = new ArrayList<>(16);
    public static final List<Integer> EXERCISE_ADVICE_COMMAND_ID_LIST = new ArrayList<>(16);
    /**
     * Written by two methods: getWorkoutCommandIdList adds eight IDs only while the list is empty,
     * and getGpsLocationCommandIdList appends 16 and 18 whenever it fills its own list. The final
     * content therefore depends on which of the two runs first.
     */
    public static final List<Integer> WORKOUT_COMMAND_ID_LIST = new ArrayList<>(16);
    /**
     * Filled by getGpsLocationCommandIdList with 1, 2, 4, 5, 6 and 9.
     */
    public static final List<Integer> GPS_LOCATION_COMMAND_ID_LIST = new ArrayList<>(16);
    /**
     * Filled by getHeartRateCommandIdList with 1 and 4.
     */
    public static final List<Integer> HEART_RATE_COMMAND_ID_LIST = new ArrayList<>(16);
    /**
     * Filled by getAccountCommandIdList with 1, 3, 7, 5 and 6, in that order.
     */
    public static final List<Integer> ACCOUNT_COMMAND_ID_LIST = new ArrayList<>(16);
    public static final List<Integer> WALLET_COMMAND_ID_LIST = new ArrayList<>(16);
    public static final List<Integer> MULTIPLE_SIM_COMMAND_ID_LIST = new ArrayList<>(16);
    public static final List<Integer> STRESS_COMMAND_ID_LIST = new ArrayList<>(16);
    public static final List<Integer> MIDWARE_COMMAND_ID_LIST = new ArrayList<>(16);
    // ------------------------一级菜单----------------------------------------------
    public static final List<Integer> ONE_LEVEL_MENU_COMMAND_ID_LIST = new ArrayList<>(16);
    /**
     * Filled by getRriCommandIdList with 2 and 11.
     */
    public static final List<Integer> RRI_COMMAND_ID_LIST = new ArrayList<>(16);
    /**
     * Filled by getPostureCommandIdList with the twelve values 1 through 12, in ascending order.
     */
    public static final List<Integer> POSTURE_COMMAND_ID_LIST = new ArrayList<>(16);
    public static final List<Integer> MUSIC_CONTROL_COMMAND_ID_LIST = new ArrayList<>(16);
    public static final List<Integer> WORK_MODE_COMMAND_ID_LIST = new ArrayList<>(16);
    public static final List<Integer> WATCH_FACE_COMMAND_ID_LIST = new ArrayList<>(16);
    // ------------------------应用市场----------------------------------------------
    public static final List<Integer> MARKET_COMMAND_ID_LIST = new ArrayList<>(16);
    /**
     * Filled by getTwsCommandIdList with one entry, 18.
     */
    public static final List<Integer> TWS_COMMAND_ID_LIST = new ArrayList<>(16);
    // 睡眠呼吸
    public static final List<Integer> SLEEP_BREATHE_COMMAND_ID_LIST = new ArrayList<>(16);
    // 车联网
    public static final List<Integer> HI_CAR_COMMAND_ID_LIST = new ArrayList<>(16);
    // PHD
    public static final List<Integer> PHD_COMMAND_ID_LIST = new ArrayList<>(16);
    /**
     * Filled by getSosCommandIdList with 1 and 2.
     */
    public static final List<Integer> SOS_COMMAND_ID_LIST = new ArrayList<>(16);
    public static final List<Integer> HIWEAR_COMMAND_ID_LIST = new ArrayList<>(16);
    // Wear Engine
    public static final List<Integer> WEAR_ENGINE_COMMAND_ID_LIST = new ArrayList<>(16);
    // 手机端查询穿戴设备支持经期
    public static final List<Integer> MENSTRUAL_COMMAND_ID_LIST = new ArrayList<>(16);

    /**
     * Initial capacity 31, while getCommandIdMap puts 34 keys, so the HashMap resizes on the first
     * fill. The map is cleared and refilled on every getCommandIdMap call.
     */
    public static final Map<Integer, List<Integer>> COMMAND_ID_MAP = new HashMap<>(31);
    /** 应用程序设置远程相机命令ID */
    public static final int COMMAND_ID_REMOTE_CAMERA_CONTROL = 0x0029;
    /** 应用程序查询远程相机状态命令ID */
    public static final int COMMAND_ID_QUERY_CAMERA_STATUS = 0x002a;
    // zoneId
    public static final int COMMAND_ID_SET_ZONE_ID = 0x0032;

    /**
     * 0x0035 is 53, in the DMS list right after COMMAND_ID_USER_SETTING_ID.
     */
    public static final int COMMAND_ID_CONNECT_STATUS = 0x0035;

    /**
     * 0x0036 is 54, in the DMS list.
     */
    public static final int COMMAND_ID_SYNC_TIME = 0x0036;

    /**
     * 0x0037 is 55, the largest value in the DMS list.
     */
    public static final int COMMAND_ID_EXPAND_CAPABILITY = 0x0037;

    /**
     * 0x002e is 46; it is added to the DMS list between the zone ID (0x32) and
     * COMMAND_ID_SETTING_ENABLE (49).
     */
    public static final int COMMAND_ID_HTTP_ID = 0x002e;

    public static final int COMMAND_ID_SYNC_CONTACTS = 0x0004; // 同步通讯录命令ID

    public static final int COMMAND_ID_SYNC_HI_CALL = 0x0003; // 同步HiCall命令ID

    /**
     * Value 10 is in the fitness list; the DMS list carries 10 as
     * COMMAND_ID_SET_PRESS_APP_TO_DEVICE.
     */
    public static final int COMMAND_ID_GET_SAMPLE_FRAME = 10; // 后台测试APP读取多采样帧命令ID

    public static final int COMMAND_ID_GET_SAMPLE_FRAME_INFO = 11; // 手机APP获取多采样帧报告信息命令ID

    public static final int COMMAND_ID_MESSAGE_FEEDBACK = 2; // 获取短信反馈命令ID

    public static final int COMMAND_ID_GET_STRESS_INDEX = 1; // 应返回指定时间段内的压力指数

    public static final int COMMAND_ID_GET_STRESS_DETAIL = 2; // 应返回指定时间段内的压力详细数据

    /**
     * Value 3 goes into both the fitness list and the stress list, and it has the same value as
     * COMMAND_ID_GET_RELAX_INDEX.
     */
    public static final int COMMAND_ID_GET_TOTAL_DATA = 3; // 应返回压力整型数据，一天应给出24组（单位：小时）

    /**
     * Same value, 3, as COMMAND_ID_GET_TOTAL_DATA; the stress list adds 3 under that other name.
     */
    public static final int COMMAND_ID_GET_RELAX_INDEX = 3; // 应返回指定时间段内的放松指数

    public static final int COMMAND_ID_GET_RELAX_DETAIL = 4; // 应返回指定时间段内的放松详细数据

    public static final int COMMAND_ID_ORIGINAL_DATA_SET = 10; // 原始数据集

    public static final int COMMAND_ID_SET_SMART_ALARM = 2; // 设置智能闹钟命令ID

    public static final int COMMAND_ID_SET_ALARM = 1; // SET_ALARM 设置闹钟命令ID

    /**
     * Value 26 is added to both the DMS list and the wallet list.
     */
    public static final int COMMAND_ID_TAG_HIDE_WALLET_ENTRANCE = 26;// 隐藏独立卡入口

    /**
     * Value 25 is in the wallet list, between COMMAND_ID_TAG_STATUS (15) and the hide-entrance tag
     * (26).
     */
    public static final int COMMAND_ID_TAG_WALLET_OPEN_CARD = 25;// 钱包打开卡片

    public static final int COMMAND_ID_GET_REAL_TIME_DATA_FRAMES = 4; // 手机APP读取实时数据帧命令ID

    /**
     * Value 5 is the third entry of the fitness list.
     */
    public static final int COMMAND_ID_GET_REAL_TIME_DATA_COMPRESS = 5; // 手机APP读取压缩实时数据命令ID

    public static final int COMMAND_ID_GET_REAL_TIME_DATA_UNCOMPRESS = 8; // 手机APP读取非压缩实时数据命令ID

    /**
     * Value 1 is the only entry of the font list, which is filled with this name rather than a
     * font-specific one.
     */
    public static final int COMMAND_ID_FILE_TRANSFER = 1; // 广播文件传输命令ID

    public static final int COMMAND_ID_PING_RING = 1; // 查找手机命令ID

    public static final int COMMAND_ID_WATCH_STATUS = 8;

    /**
     * Value 1 is the only entry of the hands-free call list.
     */
    public static final int COMMAND_ID_CALLING_OPERATION_TYPE = 1; // 上报来电操作命令ID

    /**
     * Value 2 is the first entry of the music-control list, followed by 4 and 14.
     */
    public static final int COMMAND_ID_MUSIC_CONTROL = 2; // 音乐控制命令ID

    public static final int COMMAND_ID_MUSIC_LIST_INFO = 4; // 音乐列表命令ID

    public static final int COMMAND_ID_MUSIC_MANAGEMENT = 1; // 音乐管理命令ID

    /*** 跑步姿态测量使能开关 */
    public static final int COMMAND_ID_RUN_POSTURE_SWITCH = 15;

    /**
     * Value 16 is appended to the workout list by getGpsLocationCommandIdList, not by
     * getWorkoutCommandIdList.
     */
    public static final int COMMAND_ID_RUN_POSTURE_REPORT = 16;

    /**
     * Value 19 is in the DMS list, next to COMMAND_ID_GET_GOLD_CARD (20).
     */
    public static final int COMMAND_ID_AUTHENTIC_DEVICE = 19;

    /*** 账号切换命令ID */
    public static final int COMMAND_ID_ACCOUNT_SWITCH = 6;

    public static final int COMMAND_ID_MUSIC = 1; // 音乐模块

    public static final int COMMAND_ID_APPLICATION_OF_ACTIVE_REPORT = 3; // 应用程序上报接口命令ID

    /**
     * Value 3 is the second entry of the weather list.
     */
    public static final int COMMAND_ID_AUTO_PUSH_ATMOSPHERE = 3;

    public static final int COMMAND_ID_AUTO_DETECT_MODE = 2; // 自动检测模式命令ID

    /**
     * Value 11 is the second entry of the RRI list, after COMMAND_ID_ONE_LEVEL_RRI_ATRIAL (2).
     */
    public static final int COMMAND_ECG_AUTH_SWITCH = 11;// 心电权限是否开启

    /*** 设置训练计划命令ID */
    public static final int COMMAND_ID_EXERCISE_ADVICE_PARAM = 1;

    /*** 推送训练计划命令ID */
    public static final int COMMAND_ID_EXERCISE_ADVICE_PUSH_PLAN = 2;

    /*** 设置锻炼闹钟命令ID */
    public static final int COMMAND_ID_EXERCISE_ADVICE_SET_REMIND_TIME = 3;

    /*** 获取训练计划的区间内的数据 */
    public static final int COMMAND_ID_EXERCISE_ADVICE_GET_PLAN_RECORD = 4;

    /*** 获取训练计划相关数据 */
    public static final int COMMAND_ID_EXERCISE_ADVICE_GET_PLAN_RECORD_INFO = 5;

    public static final int COMMAND_ID_EXERCISE_ADVICE_NOTIFICATION_PLAN_RECORD_INFO = 6;

    /**
     * Value 7 is one of three exercise-advice IDs the list holds, together with 1 and 3; the other
     * exercise-advice constants are added by no getter in this class.
     */
    public static final int COMMAND_ID_EXERCISE_ADVICE_SET_ENABLE = 7;

    public static final int COMMAND_ID_EXERCISE_ADVICE_GET_ENABLE = 8;

    public static final int COMMAND_ID_EXERCISE_ADVICE_NOTIFICATION_ENABLE = 9;

    public static final int COMMAND_ID_EXERCISE_ADVICE_GET_DATA_INFO_IN_TIME = 10;

    public static final int COMMAND_ID_EXERCISE_ADVICE_NOTIFICATION_DATA_INFO_IN_TIME = 11;

    public static final int COMMAND_ID_REQUEST_ELECTRONIC_CARD = 3; // 请求电子卡命令ID

    /**
     * 0x002b is 43, in the DMS list after the camera status query (0x2a).
     */
    public static final int COMMAND_ID_SEND_APP_ID = 0x002b; // 发送ID码命令ID

    /**
     * Value 5 is in the weather list, after the weather-information (1) and atmosphere (3) IDs.
     */
    public static final int COMMAND_ID_AUTO_WEATHER_UNIT = 5; // 设置自动天气和单位命令ID

    public static final int COMMAND_ID_CONNECT_PARAMETER = 1; // CONNECT_PARAMETER排列组合参数协商ID

    /**
     * Value 17 is in the DMS list, right after COMMAND_ID_GET_HANDSET_INFO (16).
     */
    public static final int COMMAND_ID_NOTIFICATION_INTERVAL_INFO = 17; // 通知间隔信息命令ID

    public static final int COMMAND_ID_APP_MARKET_SUPPORT_FEATURES = 7;

    public static final int COMMAND_ID_BT_FACTORY = 1;

    public static final int COMMAND_ID_BT_LOST_ALARM_CONTROL = 2;

    /**
     * Value 3 is the second entry of the link-loss list.
     */
    public static final int COMMAND_ID_BT_LOST_REMIND_ENABLE = 3;

    public static final int COMMAND_ID_CALENDAR = 1;

    public static final int COMMAND_ID_FONT = 1;

    public static final int COMMAND_ID_FOOT_WEAR = 3;

    /**
     * Value 8 is the third entry of the DMS list.
     */
    public static final int COMMAND_ID_GET_BATTERY = 8;

    public static final int COMMAND_ID_GET_CONTACT_NUMBER = 2;

    public static final int COMMAND_ID_GET_DATE = 6;

    public static final int COMMAND_ID_GET_MESSAGE_INFO = 2;

    /**
     * Value 1 is the first entry of the link-loss list.
     */
    public static final int COMMAND_ID_LOST_ALARM = 1;

    public static final int COMMAND_ID_MARKET = 1;

    /**
     * Value 6 is the second entry of the market list, after COMMAND_ID_MARKET (1).
     */
    public static final int COMMAND_ID_MARKET_PARAMS = 6;

    public static final int COMMAND_ID_MCU_FACTORY = 1;

    /**
     * Value 1 is the only entry of the menstrual list.
     */
    public static final int COMMAND_ID_MENSTRUAL = 1;

    public static final int COMMAND_ID_MOTION = 1;

    /**
     * Value 10 is the last entry of the multi-SIM list.
     */
    public static final int COMMAND_ID_MULTI_SIM_QUERY_BATTERY_THRESHOLD = 10;

    /**
     * The multi-SIM constants 1 through 9, followed by 10, are added in ascending order, giving a
     * ten-entry list.
     */
    public static final int COMMAND_ID_MULTSIM_OPEN_ESIM = 1;

    public static final int COMMAND_ID_MULTSIM_AC_AUTH = 2;

    public static final int COMMAND_ID_MULTSIM_CONFORM_CODE = 3;

    public static final int COMMAND_ID_MULTSIM_CONFORM_CODE_AUTH = 4;

    public static final int COMMAND_ID_MULTSIM_OPEN_ESIM_RESULT = 5;

    public static final int COMMAND_ID_MULTSIM_QUIRE_SIM_INFO = 6;

    public static final int COMMAND_ID_MULTSIM_STATUS_NOTIFICATION = 7;

    public static final int COMMAND_ID_MULTSIM_DELETE_ESIM_PROFILE = 8;

    public static final int COMMAND_ID_MULTSIM_DELETE_STATUS_NOTIFICATION = 9;

    /**
     * Value 14 is the last entry of the music-control list.
     */
    public static final int COMMAND_ID_MUSIC_SWITCH_STATUS = 14;

    public static final int COMMAND_ID_ONE_LEVEL_MENU_SERVICE = 1;

    /**
     * Value 2 is the first entry of the RRI list.
     */
    public static final int COMMAND_ID_ONE_LEVEL_RRI_ATRIAL = 2;

    public static final int COMMAND_ID_ONE_POSTURE_RECORD = 4;

    public static final int COMMAND_ID_ONE_POSTURE_RECORD_LIST = 5;

    /**
     * Value 1 is the only entry of the PHD list.
     */
    public static final int COMMAND_ID_PHD_MANAGER = 1;

    public static final int COMMAND_ID_POSTURE_VERSION = 1;

    public static final int COMMAND_ID_POSTURE_CUSTOM = 2;

    public static final int COMMAND_ID_POSTURE_INFO = 3;

    public static final int COMMAND_ID_POSTURE_STATUS = 9;

    public static final int COMMAND_ID_POSTURE_REMINDER = 10;

    public static final int COMMAND_ID_POSTURE_RESULT = 11;

    /**
     * Value 8 is added to both the fitness list and the posture list.
     */
    public static final int COMMAND_ID_RESEARCH_DATA_ENABLE = 8;

    public static final int COMMAND_ID_RESULTS_NOTICE = 6;

    public static final int COMMAND_ID_SENSOR_HUB = 1;

    /**
     * Value 49 is in the DMS list, just before COMMAND_ID_USER_SETTING_ID (48).
     */
    public static final int COMMAND_ID_SETTING_ENABLE = 49;

    public static final int COMMAND_ID_SET_AUTO_LIGHT_SCREEN = 9;

    /**
     * Value 23 is in the fitness list; the workout list carries 23 as
     * COMMAND_ID_WORKOUT_HEART_RATE_TRUST.
     */
    public static final int COMMAND_ID_SET_HEART_RATE_ENABLE = 23;

    public static final int COMMAND_ID_SET_STATUS_FRAME_INFO = 13;

    public static final int COMMAND_ID_SET_USER_INFO_ENCRYPT = 9;

    /**
     * Value 1 is the only entry of the sleep-breathe list.
     */
    public static final int COMMAND_ID_SLEEP_BREATHE_MANAGER = 1;

    public static final int COMMAND_ID_SOS_MANAGER = 1;

    /**
     * Value 2 is the second entry of the SOS list.
     */
    public static final int COMMAND_ID_SOS_SMS_MANAGER = 2;

    /**
     * Value 4 is in the stress list, between the total-data ID (3) and the press switch (9).
     */
    public static final int COMMAND_ID_STRESS_ENABLE = 4;

    public static final int COMMAND_ID_SUPPORTED_LEFT_RIGHT_HAND_SET = 26;

    /**
     * Same value, 18, as COMMAND_ID_SUPPORTED_ACTIVITY_TYPE, which is the name getTwsCommandIdList
     * adds, so the TWS list holds 18 under either name.
     */
    public static final int COMMAND_ID_TWS_MANAGER = 18;

    /**
     * Value 1 is the first entry of the wallet list.
     */
    public static final int COMMAND_ID_WALLET_OPEN_CHANNEL = 1;

    public static final int COMMAND_ID_WATCHFACE_ONEHOP = 12;

    /**
     * 添加service id常量
     */
    public static void addServiceId() {
        // getServiceIdList does not add SERVICE_ID_SOS_SERVICE itself; this call is how SOS enters
        // the service list. Calling it outside getServiceIdList appends a duplicate.
        SERVICE_ID_LIST.add(SERVICE_ID_SOS_SERVICE);
    }

    /**
     * 手表发送的账号时执行
     *
     * @return <account command id list>
     * @see [类、类#方法、类#成员]
     */
    public static List<Integer> getAccountCommandIdList() {
        // Works on the static field itself, not a copy, so whatever is added here stays for every
        // later caller and for COMMAND_ID_MAP.
        List<Integer> list = ACCOUNT_COMMAND_ID_LIST;
        // 防止重复添加，导致重复发送问题
        if (list.size() == 0) {
            // Adds 1, 3, 7, 5 and 6 in this order; list order follows call order, not numeric
            // order.
            list.add(COMMAND_ID_WEARABLE_SEND_ACCOUNT);
            list.add(COMMAND_ID_COMMAND_CAPABILITY_NEGOTIATION);
            list.add(COMMAND_ID_WEARABLE_SYNC_ACCOUNT);
            list.add(COMMAND_ID_GET_ACCOUNT_JUDGMENT_RESULT);
            list.add(COMMAND_ID_ACCOUNT_SWITCH);
        }
        return list;
    }

    /**
     * 联系人
     *
     * @return <ADDRESS_BOOK_COMMAND_ID_LIST>
     * @see [类、类#方法、类#成员]
     */
    public static List<Integer> getAddressBookCommandIdList() {
        // Fills the list with 1, 3 and 4 on the first call, or on any call after a caller has
        // emptied it.
        List<Integer> list = ADDRESS_BOOK_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_SET_CONTACT_LIST);
            // Value 3 also goes into the alarm list through getAlarmCommandIdList, so both
            // services hold it.
            list.add(COMMAND_ID_SET_EVENT_DEVICE_ALARM);
            list.add(COMMAND_ID_SYNC_CONTACTS);
        }
        return list;
    }

    /**
     * 通用闹钟服务
     *
     * @return <ALARM_COMMAND_ID_LIST>
     * @see [类、类#方法、类#成员]
     */
    public static List<Integer> getAlarmCommandIdList() {
        // Same guard as the other getters: a non-empty list, even one a caller added to, is
        // returned untouched.
        List<Integer> list = ALARM_COMMAND_ID_LIST;
        if (list.size() == 0) {
            // Adds 1 and 2, then 3, giving three entries.
            list.add(COMMAND_ID_SET_ALARM);
            list.add(COMMAND_ID_SET_SMART_ALARM);
            list.add(COMMAND_ID_SET_EVENT_DEVICE_ALARM);
        }
        return list;
    }

    /**
     * 获取命令字map
     *
     * @param negotiationResult 协商结果
     * @return <getCidList>
     * @see [类、类#方法、类#成员]
     */
    public static Map<Integer, List<Integer>> getCommandIdMap(boolean negotiationResult) {
        // The returned map is the static COMMAND_ID_MAP itself, so every caller shares one map and
        // sees the next call's refill.
        Map<Integer, List<Integer>> map = COMMAND_ID_MAP;
        // Clearing first drops any keys a caller added, leaving exactly the 34 services put below.
        map.clear();
        // Each getter fills its list only on first use, so later calls reuse the same list
        // objects. A caller that modifies a list taken from this map changes what every later call
        // returns.
        map.put(SERVICE_ID_DEVICE_MANAGEMENT_SERVICE, getDmsCommandIdList());
        map.put(SERVICE_ID_NOTIFICATION_SERVICE, getNotificationCommandIdList());
        map.put(SERVICE_ID_ADDRESS_BOOK_SERVICE, getAddressBookCommandIdList());
        map.put(SERVICE_ID_HANDS_FREE_CALL_SERVICE, getHandsFreeCallCommandIdList());
        map.put(SERVICE_ID_FITNESS_SERVICE, getFitnessCommandIdList());
        map.put(SERVICE_ID_ALARM_SERVICE, getAlarmCommandIdList());
        map.put(SERVICE_ID_OTA_SERVICE, getOtaCommandIdList());
        map.put(SERVICE_ID_MAINTENANCE_SERVICE, getMaintenanceCommandIdList());
        map.put(SERVICE_ID_LINK_LOSS_ALARM_SERVICE, getLinkLossCommandIdList());
        map.put(SERVICE_ID_FONT_SERVICE, getFontCommandIdList());
        map.put(SERVICE_ID_WEATHER_SERVICE, getWeatherCommandIdList());
        map.put(SERVICE_ID_EXERCISE_ADVICE, getExerciseAdviceCommandIdList());
        // The workout getter runs before the GPS getter. On a fresh class it adds its eight IDs
        // first, and the GPS getter then appends 16 and 18, for ten entries. In the reverse order
        // the workout getter would see a non-empty list and add nothing.
        map.put(SERVICE_ID_WORKOUT, getWorkoutCommandIdList());
        // On its first fill this call appends to WORKOUT_COMMAND_ID_LIST, which was already put
        // under SERVICE_ID_WORKOUT, so that map value grows through the shared list.
        map.put(SERVICE_ID_GPS_LOCATION, getGpsLocationCommandIdList());
        map.put(SERVICE_ID_HEART_RATE, getHeartRateCommandIdList());
        map.put(SERVICE_ID_ACCOUNT_SERIVCE, getAccountCommandIdList());
        map.put(SERVICE_ID_WALLET_SERIVCE, getWalletCommandIdList());
        map.put(SERVICE_ID_MULT_SIM, getMultSimCommandIdList());
        map.put(SERVICE_ID_STRESS, getStressCommandIdList());
        map.put(SERVICE_ID_ONE_LEVEL_MENU, getOneLevelMenuCommandIdList());
        map.put(SERVICE_ID_ONE_LEVEL_RRI, getRriCommandIdList());
        map.put(SERVICE_ID_POSTURE, getPostureCommandIdList());
        map.put(SERVICE_ID_MUSIC_CONTROL, getMusicControlCommandIdList());
        map.put(SERVICE_ID_WORK_MODE, getWorkModeCommandIdList());
        map.put(SERVICE_ID_WATCHFACE_MANAGER, getWatchFaceCommandIdList());
        map.put(SERVICE_ID_MARKET_MANAGER, getMarketCommandIdList());
        map.put(SERVICE_ID_TWS_MANAGER, getTwsCommandIdList());
        map.put(SERVICE_ID_SLEEP_BREATHE, getSleepBreatheCommandIdList());
        map.put(SERVICE_ID_HICAR_SERVICE, getHiCarCommandIdList());
        map.put(SERVICE_ID_PHD_SERVICE, getPhdCommandIdList());
        map.put(SERVICE_ID_MENSTRUAL, getMenstrualCommandIdList());
        // SOS gets an entry here even though getServiceIdList reaches SOS only through
        // addServiceId.
        map.put(SERVICE_ID_SOS_SERVICE, getSosCommandIdList());
        map.put(SERVICE_ID_HIWEAR_KIT_SERVICE, getHiWearKitCommandIdList());
        map.put(SERVICE_ID_WEAR_ENGINE_SERVICE, getWearEngineCommandIdList());
        // Returns the shared static map itself, not a copy.
        return map;
    }

    /**
     * 获取DMS命令ID LIST
     *
     * @return <DMS_COMMAND_ID_LIST>
     * @see [类、类#方法、类#成员]
     */
    public static List<Integer> getDmsCommandIdList() {
        // Fills the DMS list once with 30 IDs in this fixed order; later calls return it as is.
        List<Integer> list = DMS_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_GET_LOG_DATA);
            list.add(COMMAND_ID_GET_DEVICE_INFO);
            list.add(COMMAND_ID_GET_BATTERY);
            list.add(COMMAND_ID_REAL_TIME_DATA_REPORTS);
            list.add(COMMAND_ID_SET_PRESS_APP_TO_DEVICE);
            list.add(COMMAND_ID_UPDATE_CHANGE);
            list.add(COMMAND_ID_THEME_SUPPORT_WATCH_FACE);
            list.add(COMMAND_ID_GET_HANDSET_INFO);
            list.add(COMMAND_ID_NOTIFICATION_INTERVAL_INFO);
            list.add(COMMAND_ID_INFORM_CLOSE_OR_OPEN_REPORT);
            list.add(COMMAND_ID_AUTHENTIC_DEVICE);
            list.add(COMMAND_ID_GET_GOLD_CARD);
            // Value 27 also goes into the fitness list, so both services carry it.
            list.add(COMMAND_ID_QUERY_DEVICE_CORESLEEP_SWITCH);
            list.add(COMMAND_ID_TAG_HIDE_WALLET_ENTRANCE);
            list.add(COMMAND_ID_QUERY_ALLOW_DISTURB_CONTENT);
            list.add(COMMAND_ID_QUERY_DEFAULT_SWITCH);
            list.add(COMMAND_ID_SET_INTELLIGENT_HOME_LINKAGE_ENABLE);
            list.add(COMMAND_ID_REST_HEART_RATE_CONTROLS);
            list.add(COMMAND_ID_GET_PHONE_INFO);
            list.add(COMMAND_ID_REMOTE_CAMERA_CONTROL);
            list.add(COMMAND_ID_QUERY_CAMERA_STATUS);
            list.add(COMMAND_ID_SEND_APP_ID);
            list.add(COMMAND_ID_SET_ZONE_ID);
            list.add(COMMAND_ID_HTTP_ID);
            list.add(COMMAND_ID_SETTING_ENABLE);
            list.add(COMMAND_ID_USER_SETTING_ID);
            list.add(COMMAND_ID_CONNECT_STATUS);
            list.add(COMMAND_ID_SYNC_TIME);
            list.add(COMMAND_ID_EXPAND_CAPABILITY);
            // Last of the 30 DMS entries; after this the list holds 47, 48, 49 and 53 to 55 among
            // its largest values.
            list.add(COMMAND_ID_SYNC_WIFI);
        }
        return list;
    }

    /**
     * 获取Exercise Advice命令ID LIST
     *
     * @return <EXERCISE_ADVICE_COMMAND_ID_LIST>
     * @see [类、类#方法、类#成员]
     */
    public static List<Integer> getExerciseAdviceCommandIdList() {
        // Fills the list with 1, 3 and 7 on first use.
        List<Integer> list = EXERCISE_ADVICE_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_EXERCISE_ADVICE_PARAM);
            list.add(COMMAND_ID_EXERCISE_ADVICE_SET_REMIND_TIME);
            list.add(COMMAND_ID_EXERCISE_ADVICE_SET_ENABLE);
        }

        // Returns the shared field, holding three entries after the first call.
        return list;
    }

    /**
     * fitness 支持Id
     *
     * @return <FITNESS_COMMAND_ID_LIST>
     * @see [类、类#方法、类#成员]
     */
    public static List<Integer> getFitnessCommandIdList() {
        // Fills the fitness list once with 27 distinct IDs between 1 and 41.
        List<Integer> list = FITNESS_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_SET_GOAL_INFO);
            list.add(COMMAND_ID_GET_TOTAL_DATA);
            list.add(COMMAND_ID_GET_REAL_TIME_DATA_COMPRESS);
            list.add(COMMAND_ID_SET_ACTIVE_REMINDER);
            list.add(COMMAND_ID_RESEARCH_DATA_ENABLE);
            list.add(COMMAND_ID_SET_ACTIVITY_RECOGNITION_STATUS);
            list.add(COMMAND_ID_GET_SAMPLE_FRAME);
            list.add(COMMAND_ID_SET_THRESHOLD);
            list.add(COMMAND_ID_SET_CLOUD_SUMMARY);
            list.add(COMMAND_ID_SET_HEART_RATE_ZONE);
            list.add(COMMAND_ID_SET_CORE_SLEEP_INFO);
            list.add(COMMAND_ID_GET_USER_INFO);
            list.add(COMMAND_ID_SET_HEART_RATE_ENABLE);
            list.add(COMMAND_ID_SET_CORE_SLEEP_OUT);
            // Value 27 is shared with the DMS list; adding it here gives the fitness service its
            // own copy of the value.
            list.add(COMMAND_ID_QUERY_DEVICE_CORESLEEP_SWITCH);
            list.add(COMMAND_ID_SET_HEART_RATE_CONTINUOUS_ENABLE);
            list.add(COMMAND_ID_SET_HEART_RATE_RAISE_ALARM);
            list.add(COMMAND_ID_GET_HEART_RATE_RAISE_ALARM_NUMBER);
            list.add(COMMAND_ID_GET_HRR_HEART_RATE_ABILITY);
            list.add(COMMAND_ID_SET_HEART_RATE_DOWN_ALARM);
            // Value 35 (0x23) is also in the DMS list.
            list.add(COMMAND_ID_REST_HEART_RATE_CONTROLS);
            list.add(COMMAND_ID_SET_CYCLE_BLOOD_OXYGEN);
            list.add(COMMAND_ID_SET_BLOOD_OXYGEN_DOWN_REMIND);
            list.add(COMMAND_ID_SET_RUN_PACE_ZONE);
            list.add(COMMAND_ID_SET_MEDIUM_AND_HIGH_INTENSITY_PRESETS);
            list.add(COMMAND_ID_GET_ACTIVE_REMINDER);
            // Last entry, 0x1f (31), which appends out of numeric order after
            // COMMAND_ID_GET_ACTIVE_REMINDER (6).
            list.add(COMMAND_ID_GET_HIGH_AND_MIDDLE_SPORT);
        }
        return list;
    }

    /**
     * 获取Fonts命令ID LIST
     *
     * @return <FONT_COMMAND_ID_LIST>
     * @see [类、类#方法、类#成员]
     */
    public static List<Integer> getFontCommandIdList() {
        // Fills the font list with a single value, 1.
        List<Integer> list = FONT_COMMAND_ID_LIST;
        if (list.size() == 0) {
            // The only entry is COMMAND_ID_FILE_TRANSFER, value 1.
            list.add(COMMAND_ID_FILE_TRANSFER);
        }
        return list;
    }

    /**
     * Fills the GPS list with 1, 2, 4, 5, 6 and 9, and on that same first fill also appends 16 and
     * 18 to the workout list. Because that append does not check the workout list, the workout
     * list's content depends on whether getWorkoutCommandIdList ran first.
     */
    public static List<Integer> getGpsLocationCommandIdList() {
        // Only this list's emptiness guards the block, so the workout appends happen once per fill
        // of the GPS list.
        List<Integer> list = GPS_LOCATION_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_GPS_LOCATION_GET_PARAMETER);
            list.add(COMMAND_ID_GPS_LOCATION_NOTIFICATION_ENABLE);
            list.add(COMMAND_ID_GPS_LOCATION_SET_SUPPORT_PARAMETER);
            list.add(COMMAND_ID_GPS_LOCATION_GET_POST_PROCESSING_INFO);
            list.add(COMMAND_ID_GPS_LOCATION_GET_SEARCH_STAR_OPTIMIZATION);
            // 同时向锻炼命令列表追加命令字
            List<Integer> workoutList = WORKOUT_COMMAND_ID_LIST;
            // If the workout list was still empty, it now holds only 16, and a later
            // getWorkoutCommandIdList call sees size 1 and adds none of its eight IDs.
            workoutList.add(COMMAND_ID_RUN_POSTURE_REPORT);
            // Appends the bare value 18 after 16; there is no named constant in this call.
            workoutList.add(18);
            // Value 9 is added to the GPS list itself, after the workout appends, making the GPS
            // list six entries long.
            list.add(9);
        }
        return list;
    }

    /**
     * 获取免提电话命令ID LIST
     *
     * @return <HANDSFREE_CALL_COMMAND_ID_LIST>
     * @see [类、类#方法、类#成员]
     */
    public static List<Integer> getHandsFreeCallCommandIdList() {
        // Fills the list with the single value 1.
        List<Integer> list = HANDSFREE_CALL_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_CALLING_OPERATION_TYPE);
        }
        return list;
    }

    /**
     * HeartRate支持Id
     *
     * @return <HEART_RATE_COMMAND_ID_LIST>
     * @see [类、类#方法、类#成员]
     */
    public static List<Integer> getHeartRateCommandIdList() {
        // Heart rate
        List<Integer> list = HEART_RATE_COMMAND_ID_LIST;
        // Fills the heart-rate list with two entries on first use.
        if (list.size() == 0) {
            list.add(COMMAND_ID_HEART_RATE_ENABLE);
            // Appends the bare value 4 after COMMAND_ID_HEART_RATE_ENABLE (1).
            list.add(4);
        }
        return list;
    }

    /**
     * Fills the HiCar list with 1, 2 and 3, where 2 and 3 are bare values.
     */
    public static List<Integer> getHiCarCommandIdList() {
        List<Integer> list = HI_CAR_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_HICAR_DRIVER_REMIND);
            list.add(2);
            list.add(3);
        }
        return list;
    }

    /**
     * Fills the HiWear list with the single value 1.
     */
    public static List<Integer> getHiWearKitCommandIdList() {
        List<Integer> list = HIWEAR_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_HIWEAR_MANAGER);
        }
        return list;
    }

    /**
     * 丢失报警需要支持的命令字
     *
     * @return <LINK_LOSS_COMMAND_ID_LIST>
     * @see [类、类#方法、类#成员]
     */
    public static List<Integer> getLinkLossCommandIdList() {
        // Fills the link-loss list with 1 and then 3.
        List<Integer> list = LINK_LOSS_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_LOST_ALARM);
            list.add(COMMAND_ID_BT_LOST_REMIND_ENABLE);
        }
        return list;
    }

    /**
     * 通用维修模式
     *
     * @return <MAINTENANCE_COMMAND_ID_LIST>
     * @see [类、类#方法、类#成员]
     */
    public static List<Integer> getMaintenanceCommandIdList() {
        // Fills the maintenance list with 1, 9 and 10.
        List<Integer> list = MAINTENANCE_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_GET_LOG_INFO);
            // Appends bare values 9 and 10 after COMMAND_ID_GET_LOG_INFO (1).
            list.add(9);
            list.add(10);
        }
        return list;
    }

    /**
     * Fills the market list with 1 and 6; isEmpty here works the same as the size check in the
     * other getters.
     */
    public static List<Integer> getMarketCommandIdList() {
        List<Integer> list = MARKET_COMMAND_ID_LIST;
        if (list.isEmpty()) {
            list.add(COMMAND_ID_MARKET);
            list.add(COMMAND_ID_MARKET_PARAMS);
        }
        return list;
    }

    /**
     * Fills the menstrual list with the single value 1.
     */
    public static List<Integer> getMenstrualCommandIdList() {
        List<Integer> list = MENSTRUAL_COMMAND_ID_LIST;
        if (list.isEmpty()) {
            list.add(COMMAND_ID_MENSTRUAL);
        }
        return list;
    }

    /**
     * Fills the multi-SIM list with the ten values 1 through 10, in ascending order.
     */
    public static List<Integer> getMultSimCommandIdList() {
        List<Integer> list = MULTIPLE_SIM_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_MULTSIM_OPEN_ESIM);
            list.add(COMMAND_ID_MULTSIM_AC_AUTH);
            list.add(COMMAND_ID_MULTSIM_CONFORM_CODE);
            list.add(COMMAND_ID_MULTSIM_CONFORM_CODE_AUTH);
            list.add(COMMAND_ID_MULTSIM_OPEN_ESIM_RESULT);
            list.add(COMMAND_ID_MULTSIM_QUIRE_SIM_INFO);
            list.add(COMMAND_ID_MULTSIM_STATUS_NOTIFICATION);
            list.add(COMMAND_ID_MULTSIM_DELETE_ESIM_PROFILE);
            list.add(COMMAND_ID_MULTSIM_DELETE_STATUS_NOTIFICATION);
            list.add(COMMAND_ID_MULTI_SIM_QUERY_BATTERY_THRESHOLD);
        }
        return list;
    }

    /**
     * Fills the music-control list with 2, 4 and 14.
     */
    public static List<Integer> getMusicControlCommandIdList() {
        List<Integer> list = MUSIC_CONTROL_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_MUSIC_CONTROL);
            list.add(COMMAND_ID_MUSIC_LIST_INFO);
            list.add(COMMAND_ID_MUSIC_SWITCH_STATUS);
        }
        return list;
    }

    /**
     * Fills the notification list with 1, 4, 5, 6, 7 and 8.
     */
    public static List<Integer> getNotificationCommandIdList() {
        List<Integer> list = NOTIFICATION_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_SET_MESSAGE_INFO);
            list.add(COMMAND_ID_SET_MESSAGE_ENABLE);
            list.add(COMMAND_ID_GET_MESSAGE_SUPPORT_INFO);
            list.add(COMMAND_ID_DELETE_MESSAGE_SUPPORT);
            list.add(COMMAND_ID_MESSAGE_CENTER_PUSH_INFO);
            list.add(COMMAND_ID_WEAR_MESSAGE_PUSH_INFO);
        }
        return list;
    }

    /**
     * Fills the one-level-menu list with the single value 1.
     */
    public static List<Integer> getOneLevelMenuCommandIdList() {
        List<Integer> list = ONE_LEVEL_MENU_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_ONE_LEVEL_MENU_SERVICE);
        }
        return list;
    }

    /**
     * 获取当前OTA命令ID LIST
     *
     * @return <OTA_COMMAND_ID_LIST>
     * @see [类、类#方法、类#成员]
     */
    public static List<Integer> getOtaCommandIdList() {
        // Fills the OTA list with 1, then 11 through 15.
        List<Integer> list = OTA_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_GET_UPDATE_INFO);
            list.add(COMMAND_ID_NEED_SYNC_BEFORE_OTA);
            list.add(COMMAND_ID_NIGHT_AUTO_UPDATE);
            // Value 13 also appears in the DMS list under the same name.
            list.add(COMMAND_ID_UPDATE_CHANGE);
            list.add(COMMAND_ID_NOTIFY_DEVICE_NEW_VERSION);
            list.add(COMMAND_ID_NOTIFICATION_ACTION);
        }
        return list;
    }

    /**
     * Fills the PHD list with the single value 1.
     */
    public static List<Integer> getPhdCommandIdList() {
        List<Integer> list = PHD_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_PHD_MANAGER);
        }
        return list;
    }

    /**
     * Fills the posture list with twelve entries whose values come out as 1 through 12 in
     * ascending order.
     */
    public static List<Integer> getPostureCommandIdList() {
        List<Integer> list = POSTURE_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_POSTURE_VERSION);
            list.add(COMMAND_ID_POSTURE_CUSTOM);
            list.add(COMMAND_ID_POSTURE_INFO);
            list.add(COMMAND_ID_ONE_POSTURE_RECORD);
            list.add(COMMAND_ID_ONE_POSTURE_RECORD_LIST);
            list.add(COMMAND_ID_COURSE_RECORD);
            list.add(COMMAND_ID_COURSE_RECORD_LIST);
            // Value 8 is shared with the fitness list.
            list.add(COMMAND_ID_RESEARCH_DATA_ENABLE);
            list.add(COMMAND_ID_POSTURE_STATUS);
            list.add(COMMAND_ID_POSTURE_REMINDER);
            list.add(COMMAND_ID_POSTURE_RESULT);
            // Bare value 12, the final and largest entry.
            list.add(12);
        }
        return list;
    }

    /**
     * Fills the RRI list with 2 and 11.
     */
    public static List<Integer> getRriCommandIdList() {
        List<Integer> list = RRI_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_ONE_LEVEL_RRI_ATRIAL);
            list.add(COMMAND_ECG_AUTH_SWITCH);
        }
        return list;
    }

    /**
     * Unlike the command getters, rebuilds the list on every call. The result is 46 IDs, ascending
     * from 1 to 53 with 33 left out, followed by SERVICE_ID_SOS_SERVICE appended through
     * addServiceId, for 47 entries.
     */
    public static List<Integer> getServiceIdList() {
        List<Integer> list = SERVICE_ID_LIST;
        // Without this clear, each call would append another full set; with it, repeated calls
        // yield the same 47 entries.
        list.clear();
        list.add(SERVICE_ID_DEVICE_MANAGEMENT_SERVICE);
        list.add(SERVICE_ID_NOTIFICATION_SERVICE);
        list.add(SERVICE_ID_ADDRESS_BOOK_SERVICE);
        list.add(SERVICE_ID_HANDS_FREE_CALL_SERVICE);
        list.add(SERVICE_ID_PING_RING_SERVICE);
        list.add(SERVICE_ID_MUSIC_SERVICE);
        list.add(SERVICE_ID_FITNESS_SERVICE);
        list.add(SERVICE_ID_ALARM_SERVICE);
        list.add(SERVICE_ID_OTA_SERVICE);
        list.add(SERVICE_ID_MAINTENANCE_SERVICE);
        list.add(SERVICE_ID_LINK_LOSS_ALARM_SERVICE);
        list.add(SERVICE_ID_FONT_SERVICE);
        list.add(SERVICE_ID_PHONE_BATTERY_SERVICE);
        list.add(SERVICE_ID_MOTION_SERVICE);
        list.add(SERVICE_ID_WEATHER_SERVICE);
        list.add(SERVICE_ID_CALENDAR_SERVICE);
        list.add(SERVICE_ID_MUSIC_MANAGEMENT_SERVICE);
        list.add(SERVICE_ID_FILE_TRANSFER_SERVICE);
        list.add(SERVICE_ID_BT_FACTORY_TEST);
        list.add(SERVICE_ID_MCU_FACTORY_TEST);
        list.add(SERVICE_ID_SENSOR_HUB);
        list.add(SERVICE_ID_EXERCISE_ADVICE);
        list.add(SERVICE_ID_WORKOUT);
        list.add(SERVICE_ID_GPS_LOCATION);
        list.add(SERVICE_ID_HEART_RATE);
        list.add(SERVICE_ID_ACCOUNT_SERIVCE);
        list.add(SERVICE_ID_WALLET_SERIVCE);
        list.add(SERVICE_ID_FILE_MANAGE_SERIVCE);

        list.add(SERVICE_ID_MULT_SIM);
        list.add(SERVICE_ID_TRU_SLEEP);
        list.add(SERVICE_ID_EPHEMERIS);

        list.add(SERVICE_ID_STRESS);
        list.add(SERVICE_ID_ONE_LEVEL_MENU);
        list.add(SERVICE_ID_ONE_LEVEL_RRI);
        list.add(SERVICE_ID_POSTURE);
        list.add(SERVICE_ID_MUSIC_CONTROL);
        list.add(SERVICE_ID_WORK_MODE);
        list.add(SERVICE_ID_WATCHFACE_MANAGER);
        list.add(SERVICE_ID_MARKET_MANAGER);
        list.add(SERVICE_ID_TWS_MANAGER);
        list.add(SERVICE_ID_SLEEP_BREATHE);
        list.add(SERVICE_ID_HICAR_SERVICE);
        list.add(SERVICE_ID_PHD_SERVICE);
        list.add(SERVICE_ID_MENSTRUAL);
        list.add(SERVICE_ID_HIWEAR_KIT_SERVICE);
        list.add(SERVICE_ID_WEAR_ENGINE_SERVICE);
        // Runs last, so the SOS ID (51) ends up after 52 and 53 at index 46.
        addServiceId();
        // Returns the shared static list, which the next call clears and refills.
        return list;
    }

    /**
     * 睡眠呼吸
     *
     * @return <SLEEP_BREATHE_COMMAND_ID_LIST>
     * @see [类、类#方法、类#成员]
     */
    public static List<Integer> getSleepBreatheCommandIdList() {
        // Fills the sleep-breathe list with the single value 1.
        List<Integer> list = SLEEP_BREATHE_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_SLEEP_BREATHE_MANAGER);
        }
        return list;
    }

    /**
     * SOS 服务对应call back ID
     *
     * @return <SOS_COMMAND_ID_LIST>
     * @see [类、类#方法、类#成员]
     */
    public static List<Integer> getSosCommandIdList() {
        // Fills the SOS list with 1 and 2.
        List<Integer> list = SOS_COMMAND_ID_LIST;
        if (list.isEmpty()) {
            list.add(COMMAND_ID_SOS_MANAGER);
            list.add(COMMAND_ID_SOS_SMS_MANAGER);
        }
        return list;
    }

    /**
     * Stress
     *
     * @return <STRESS_COMMAND_ID_LIST>
     * @see [类、类#方法、类#成员]
     */
    public static List<Integer> getStressCommandIdList() {
        // StressandRelax支持指令路由
        List<Integer> list = STRESS_COMMAND_ID_LIST;
        // Fills the stress list with 1, 2, 3, 4, 9 and 10.
        if (list.size() == 0) {
            list.add(COMMAND_ID_GET_STRESS_INDEX);
            list.add(COMMAND_ID_GET_STRESS_DETAIL);
            // Value 3 is added under COMMAND_ID_GET_TOTAL_DATA, which also stands in the fitness
            // list.
            list.add(COMMAND_ID_GET_TOTAL_DATA);
            list.add(COMMAND_ID_STRESS_ENABLE);
            list.add(COMMAND_ID_SET_PRESS_SWITCH);
            // Value 10 is shared with the DMS list.
            list.add(COMMAND_ID_SET_PRESS_APP_TO_DEVICE);
        }
        return list;
    }

    /**
     * 获取TWS蓝牙耳机命令ID LIST
     *
     * @return <TWS_COMMAND_ID_LIST>
     * @see [类、类#方法、类#成员]
     */
    public static List<Integer> getTwsCommandIdList() {
        // Fills the TWS list with the single value 18.
        List<Integer> list = TWS_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_SUPPORTED_ACTIVITY_TYPE);
        }
        return list;
    }

    /**
     * Fills the wallet list with 1, 15, 25 and 26.
     */
    public static List<Integer> getWalletCommandIdList() {
        List<Integer> list = WALLET_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_WALLET_OPEN_CHANNEL);
            list.add(COMMAND_ID_TAG_STATUS);
            list.add(COMMAND_ID_TAG_WALLET_OPEN_CARD);
            // Value 26 is shared with the DMS list.
            list.add(COMMAND_ID_TAG_HIDE_WALLET_ENTRANCE);
        }
        return list;
    }

    /**
     * 表盘相关初始化
     *
     * @return <WATCH_FACE_COMMAND_ID_LIST>
     * @see [类、类#方法、类#成员]
     */
    public static List<Integer> getWatchFaceCommandIdList() {
        // Fills the watch-face list with 1 and 14.
        List<Integer> list = WATCH_FACE_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_WATCHFACE_MANAGER);
            // Value 14 also appears in the DMS list under the same name.
            list.add(COMMAND_ID_THEME_SUPPORT_WATCH_FACE);
        }
        return list;
    }

    /**
     * Fills the wear-engine list with 3 and 4.
     */
    public static List<Integer> getWearEngineCommandIdList() {
        List<Integer> list = WEAR_ENGINE_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_WEAR_ENGINE_EVENT_NOTIFY);
            list.add(COMMAND_ID_WEAR_ENGINE_DEVICE_SPACE);
        }
        return list;
    }

    /**
     * Fills the weather list with nine entries: 1, 3, 5, 6, 7, 8, 10, 11 and 12.
     */
    public static List<Integer> getWeatherCommandIdList() {
        List<Integer> list = WEATHER_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_SET_WEATHER_INFORMATION);
            list.add(COMMAND_ID_AUTO_PUSH_ATMOSPHERE);
            list.add(COMMAND_ID_AUTO_WEATHER_UNIT);
            list.add(COMMAND_ID_GET_WEATHER_SUPPORT_EXPAND);
            list.add(COMMAND_ID_GET_WEATHER_ERROR_CODE);
            list.add(COMMAND_ID_GET_WEATHER_FUTURE_INFO);
            list.add(COMMAND_ID_GET_DEVICE_WEATHER_FUTURE_SUPPORT);
            list.add(COMMAND_ID_GET_WEATHER_TIDE);
            list.add(COMMAND_ID_WEATHER_ERROR_CODE);
        }
        return list;
    }

    /**
     * Fills the work-mode list with the bare values 2 and 3.
     */
    public static List<Integer> getWorkModeCommandIdList() {
        List<Integer> list = WORK_MODE_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(2);
            list.add(3);
        }
        return list;
    }

    /**
     * 锻炼命令ID LIST
     *
     * @return <WORKOUT_COMMAND_ID_LIST>
     * @see [类、类#方法、类#成员]
     */
    public static List<Integer> getWorkoutCommandIdList() {
        // Fills the workout list with 1, 4, 6, 7, 11, 12, 21 and 23, but only if nothing has been
        // added yet.
        List<Integer> list = WORKOUT_COMMAND_ID_LIST;
        // When getGpsLocationCommandIdList has already run, the list holds 16 and 18, this check
        // fails, and the eight IDs below are skipped.
        if (list.size() == 0) {
            list.add(COMMAND_ID_WORKOUT_SET_OPERATOR);
            list.add(COMMAND_ID_WORKOUT_GET_WORKOUT_REAL_TIME_INFO);
            list.add(COMMAND_ID_WORKOUT_NOTIFICATION_SPORT_REMINDER);
            list.add(COMMAND_ID_WORKOUT_GET_WORKOUT_RECORD);
            list.add(COMMAND_ID_WORKOUT_EXERCISE_DISPLAY_LINK);
            list.add(COMMAND_ID_WORKOUT_RECORD_PACE_MAP);
            list.add(COMMAND_ID_WORKOUT_CAPABILITY);
            list.add(COMMAND_ID_WORKOUT_HEART_RATE_TRUST);
        }
        return list;
    }

    /**
     * Fills the middleware list with 1 and 2. getCommandIdMap does not call this getter, so these
     * IDs are reached only from here.
     */
    public static List<Integer> getmMidwareCommandIdList() {
        // 中间件模块
        List<Integer> list = MIDWARE_COMMAND_ID_LIST;
        if (list.size() == 0) {
            list.add(COMMAND_ID_MID_WARE_APP_SERVICE);
            list.add(COMMAND_ID_MID_WARE_ACTIVE_REPORT);
        }
        return list;
    }
}
