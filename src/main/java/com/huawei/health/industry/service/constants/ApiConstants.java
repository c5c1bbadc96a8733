/*
 * Holds the string constants shared by request handling: request names such as addDevice or
 * p2pSendFile, JSON field keys such as mac or certPath, and the keys and item names of device and
 * health settings. The class has no behavior. Every value is an exact, case-sensitive string, so
 * renaming a Java constant is harmless, but editing its value changes the text that gets written
 * or matched. Several values also appear in the other constant classes, so those constants yield
 * the same text and can stand in for each other.
 */
package com.huawei.health.industry.service.constants;

/**
 * The kit internal use
 */
public class ApiConstants {
    /**
     * json串中证书路径字段Key
     */
    public static final String CERT_PATH = "certPath";

    /**
     * json串中设备物理地址字段key
     */
    public static final String DEVICE_MAC = "mac";

    /**
     * json串中数据类型key
     */
    public static final String DATA_TYPE = "dataType";

    /**
     * json串中数据单位key
     */
    public static final String DATA_UNIT = "unit";

    /**
     * json串中实时心率数据key
     */
    public static final String REAL_TIME_HEART_RATE_DATA = "realtimeHeartRateData";

    /**
     * 对端包名
     */
    public static final String PEER_PKG_NAME = "peerPkgName";

    /**
     * 对端指纹
     */
    public static final String PEER_FINGER_PRINT = "peerFingerPrint";

    /**
     * 包名
     */
    public static final String SEND_PKG_NAME = "pkgName";

    /**
     * 匹配内容
     */
    public static final String MATCHER = "matcher";

    /**
     * 原始数据payLoad
     */
    public static final String PAY_LOAD = "payLoad";

    /**
     * 发送数据 button1文本
     */
    public static final String SEND_BUTTON_1 = "button_1";

    /**
     * 发送数据 button2文本
     */
    public static final String SEND_BUTTON_2 = "button_2";

    /**
     * 发送数据 button3文本
     */
    public static final String SEND_BUTTON_3 = "button_3";

    /**
     * 发送数据 button列表
     */
    public static final String SEND_BUTTONS = "button";

    /**
     * 发送数据 title文本
     */
    public static final String SEND_TITLE = "title";

    /**
     * 发送数据 content文本
     */
    public static final String SEND_CONTENT = "content";

    /**
     * 发送数据 模板id
     */
    public static final String SEND_TEMPLATE = "templateId";

    /**
     * 请求信息
     */
    public static final String REQUEST_INFO = "requestInfo";

    /**
     * p2p消息
     */
    public static final String P2P_MESSAGE = "p2pMessage";

    /**
     * p2p发送数据
     */
    public static final String P2P_SEND_DATA = "p2pSendData";

    /**
     * 文件路径
     */
    public static final String FILE_PATH = "filePath";

    /**
     * p2p发送文件
     */
    public static final String P2P_SEND_FILE = "p2pSendFile";

    /**
     * p2p停止传输文件
     */
    public static final String P2P_CANCEL_FILE_TRANSFER = "p2pCancelFileTransfer";

    /**
     * p2p ping
     */
    public static final String P2P_PING = "p2pPing";

    /**
     * 获取app版本
     */
    public static final String P2P_GET_APP_VERSION = "p2pGetAppVersion";

    /**
     * 设备管理添加设备功能接口
     */
    public static final String ADD_DEVICE = "addDevice";

    /**
     * 获取设备列表
     */
    public static final String GET_DEVICE_LIST = "getDeviceList";

    /**
     * 连接设备
     */
    public static final String CONNECT_DEVICE = "connectDevice";

    /**
     * 删除设备
     */
    public static final String DELETE_DEVICE = "deleteDevice";

    /**
     * 取消添加设备
     */
    public static final String CANCEL_ADD_DEVICE = "cancelAddDevice";

    /**
     * 扫描设备
     */
    public static final String SCAN_DEVICE = "scanDevice";

    /**
     * 扫描过滤条件
     */
    public static final String SCAN_FILTER = "scanFilter";

    /**
     * 断开连接
     */
    public static final String DISCONNECT_DEVICE = "disconnectDevice";

    /**
     * 注册连接状态监听
     */
    public static final String REGISTER_CONNECTION_STATUS_LISTENER = "registerConnectionStatusListener";

    /**
     * 注销连接状态监听
     */
    public static final String UNREGISTER_CONNECTION_STATUS_LISTENER = "unregisterConnectionStatusListener";

    /**
     * 获取服务api级别
     */
    public static final String GET_SERVICE_API_LEVEL = "getServiceApiLevel";

    /**
     * 删除证书路径
     */
    public static final String DELETE_CERT_PATH = "deleteCertPath";
    /**
     * 查询证书
     */
    public static final String QUERY_CERT_PATH = "queryCertPath";

    /**
     * 设置证书路径
     */
    public static final String SET_CERT_PATH = "setCertPath";

    /**
     * 设置证书路径和国家码
     */
    public static final String SET_CERT_PATH_AND_COUNTRY_CODE = "setCertPathAndCountryCode";

    /**
     * 实时心率
     */
    public static final String REAL_TIME_HEART_RATE = "realtimeHeartRate";

    /*************************************************************************
     * 以下是设备、健康类设置相关
     *************************************************************************/

    /**
     * 操作类型
     */
    public static final String ACTION = "action";
    /**
     * Declared after ACTION without their own doc; as with every value here, "set" and "query"
     * match only in this exact lowercase form.
     */
    public static final String SET = "set";
    public static final String QUERY = "query";

    /**
     * 查询选项
     */
    public static final String ALARM_THRESHOLD = "threshold";
    /**
     * These short generic values ("value", "item", "switch", "operateType", "filterType", "mode")
     * carry no setting name of their own, unlike the camel-case item names below.
     */
    public static final String QUERY_VALUE = "value";
    public static final String QUERY_ITEM = "item";
    public static final String ALARM_SWITCH = "switch";
    public static final String REALTIME_HR_OPERATE_TYPE = "operateType";
    public static final String FILTER_TYPE = "filterType";
    public static final String RESET_MODE = "mode";

    /**
     * 设置项
     */
    public static final String NOTIFICATION_PUSH_SWITCH = "notificationPushSwitch";
    /**
     * NOTIFICATION_PUSH_SWITCH and NOTIFICATION_TRUST_LIST both begin with the text of
     * NOTIFICATION further down; only exact equality keeps them apart, while startsWith or
     * contains matching would not.
     */
    public static final String NOTIFICATION_TRUST_LIST = "notificationTrustList";
    /**
     * TRU_SLEEP_SWITCH and BT_LOST_REMINDER_SWITCH begin with capitals ("TRUSleepSwitch",
     * "BTLostReminderSwitch"), unlike the other item names, and a case-sensitive match needs that
     * exact form.
     */
    public static final String TRU_SLEEP_SWITCH = "TRUSleepSwitch";
    public static final String CONTINUE_HR_MEASURE_SWITCH = "continueMeasureHeartRateSwitch";
    /**
     * The name and the text differ here: AUTO_BLOOD_OXYGEN_SWITCH is "bloodOxygenSwitch", with no
     * "auto", and only the text counts.
     */
    public static final String AUTO_BLOOD_OXYGEN_SWITCH = "bloodOxygenSwitch";
    public static final String STATIC_MAX_HR_ALARM_SWITCH = "staticMaxHRAlarmSwitch";
    public static final String STATIC_MAX_HR_ALARM_THRESHOLD = "staticMaxHRAlarmThreshold";
    public static final String ECG_AUTHORIZATION_SWITCH = "ecgAuthorizationSwitch";
    public static final String ON_DUTY_TIME = "onDutyTime";
    public static final String OFF_DUTY_TIME = "offDutyTime";
    public static final String SEDENTARY_REMINDER_SWITCH = "sedentaryReminderSwitch";
    /**
     * Likewise, AUTO_LIGHT_SCREEN_SWITCH is "autoLightScreen", without a "Switch" suffix.
     */
    public static final String AUTO_LIGHT_SCREEN_SWITCH = "autoLightScreen";
    public static final String BT_LOST_REMINDER_SWITCH = "BTLostReminderSwitch";
    public static final String BATTERY_DOWN_REMINDER = "batteryDownReminder";
    public static final String STATIC_MIN_HR_ALARM_SWITCH = "staticMinHRAlarmSwitch";
    public static final String STATIC_MIN_HR_ALARM_THRESHOLD = "staticMinHRAlarmThreshold";
    public static final String LANGUAGE_AND_UNIT = "languageAndUnit";
    public static final String LANGUAGE = "language";
    /**
     * USER_HEIGHT has the same text, "height", as DailyHealthDataConstants.HEIGHT.
     */
    public static final String USER_HEIGHT = "height";
    public static final String USER_WEIGHT = "weight";
    /**
     * USER_AGE sits among the setting items, while the basic-info keys gender and dateOfBirth are
     * declared further down, next to USER_BASIC_INFO.
     */
    public static final String USER_AGE = "age";
    public static final String HEART_RATE_INTERVAL = "heartRateInterval";

    /**
     * 定向监测类设置
     */
    public static final String MAX_HEART_RATE_ALARM = "maxHeartRateAlarm";
    public static final String MIN_HEART_RATE_ALARM = "minHeartRateAlarm";
    public static final String BLOOD_OXYGEN_ALARM_SWITCH = "bloodOxygenAlarmSwitch";
    public static final String BLOOD_OXYGEN_ALARM_THRESHOLD = "bloodOxygenAlarmThreshold";

    /**
     * "maxHeartRate" is a prefix of MAX_HEART_RATE_ALARM's "maxHeartRateAlarm", so only exact
     * equality tells them apart.
     */
    public static final String MAX_HEART_RATE = "maxHeartRate";
    /**
     * HEART_RATE_ALARM_SUBSCRIBE is just "heartRateAlarm", in the same style as
     * BLOOD_OXYGEN_ALARM; the word "subscribe" in its name is not part of the text.
     */
    public static final String HEART_RATE_ALARM_SUBSCRIBE = "heartRateAlarm";
    public static final String BLOOD_OXYGEN_ALARM = "bloodOxygenAlarm";

    /**
     * 设置项键值与取消订阅
     */
    public static final String SETTING_ITEM = "settingKey";
    /**
     * SETTING_ITEM's text is "settingKey", not "settingItem", while SETTING_VALUE matches its
     * name.
     */
    public static final String SETTING_VALUE = "settingValue";
    /**
     * UNSUBSCRIBE is "unSubscribe" with a capital S, while SUBSCRIBE below is all lowercase, so
     * neither value can be built from the other by adding a prefix.
     */
    public static final String UNSUBSCRIBE = "unSubscribe";

    /**
     * 运动控制
     */
    public static final String WORKOUT_CONTROL = "workoutControl";

    /**
     * 开启关闭Log
     */
    public static final String IS_LOG_ENABLED = "isLogEnabled";
    public static final String SET_LOG_SWITCH = "setLogSwitch";

    public static final String DEVICE_INFO = "deviceInfo";
    public static final String WORKOUT_DATA = "workoutData";
    public static final String ECG_DATA = "ecgData";

    /**
     * 恢复出厂设置
     */
    public static final String FACTORY_RESET = "factoryReset";

    /**
     * 用户基础信息
     */
    public static final String USER_BASIC_INFO = "userBasicInfo";
    public static final String USER_GENDER = "gender";
    public static final String USER_DATE_OF_BIRTH = "dateOfBirth";

    /**
     * 新增订阅
     */
    public static final String SUBSCRIBE = "subscribe";
    public static final String SUBSCRIBE_ID = "subscribeId";
    public static final String FEEDBACK = "feedback";

    /**
     * "realtimeWorkoutData" contains WORKOUT_DATA's "workoutData", so exact matching is again what
     * separates the two.
     */
    public static final String REALTIME_WORKOUT_DATA = "realtimeWorkoutData";
    public static final String DEVICE_ID = "deviceId";
    /**
     * BLUETOOTH_TYPE is the key text; CommonConstants declares BLUETOOTH_TYPE_DEFAULT 0 and
     * BLUETOOTH_TYPE_LE 1 as int constants with matching names.
     */
    public static final String BLUETOOTH_TYPE = "bluetoothType";

    /**
     * 历史健康数据查询
     */
    public static final String HISTORY_HEALTH_DATA = "historyHealthData";
    /**
     * START_TIME and END_TIME repeat the text of the same-named constants in
     * DataDictionaryConstants, and START_TIME also equals DailyHealthDataConstants.START_TIME.
     */
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";

    /**
     * 健康数据类型
     */
    public static final String DAILY_HEALTH_DATA = "dailyHealthData";
    /**
     * BLOOD_PRESSURE and TEMPERATURE_DATA have the same text as
     * DataDictionaryConstants.BLOOD_PRESSURE_TYPE and TEMPERATURE_TYPE.
     */
    public static final String BLOOD_PRESSURE = "bloodPressure";
    public static final String TEMPERATURE_DATA = "temperatureData";

    //  WEAR_STATUS
    public static final String WEAR_STATUS = "wearStatus";
    public static final String EXERCISE_STATUS = "exerciseStatus";
    public static final String SLEEP_STATUS = "sleepStatus";
    public static final String BATTERY_LEVEL = "batteryLevel";
    public static final String CHARGE_STATUS = "chargeStatus";

    /**
     * 健康事件订阅
     */
    public static final String DAILY_HEALTH_UPDATE_EVENT = "dailyHealthUpdateEvent";
    public static final String BLOOD_PRESSURE_UPDATE_EVENT = "bloodPressureUpdateEvent";
    public static final String WORKOUT_UPDATE_EVENT = "workoutUpdateEvent";
    public static final String ECG_UPDATE_EVENT = "ecgUpdateEvent";

    /**
     * 接口名称与参数
     */
    public static final String API_NAME = "apiName";

    /**
     * API_NAME and PARAMETERS are spelled like the apiName and parameters arguments of
     * IServiceApi.sendRequest.
     */
    public static final String PARAMETERS = "parameters";

    public static final String QUERY_CERT_PATH_AND_COUNTRY_CODE = "queryCertPathAndCountryCode";
    public static final String COUNTRY_CODE = "countryCode";

    /**
     * 发送
     */
    public static final String SEND = "send";

    /**
     * 通知
     */
    public static final String NOTIFICATION = "notification";
}
