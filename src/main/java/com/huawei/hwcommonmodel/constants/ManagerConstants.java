package com.huawei.hwcommonmodel.constants;

/**
 * manager constants
 *
 */
public class ManagerConstants {

    /**
     * auto scan device time
     */
    public static final String AUTO_SCAN_DEVICE_TIME = "auto_scan_device_time";

    /**
     * device identify storage key
     */
    public static final String KEY_DEVICE_IDENTIFY = "kStorage_DeviceCfgMgr_Identify";

    /**
     * device config capability storage key
     */
    public static final String KEY_DEVICE_GONFIG_MGR_CAPABILITY = "kStorage_DeviceCfgMgr_Capability";

    /**
     * user profile scene
     */
    public static final String KEY_USER_PROFILE_SCENE = "user_profile_scene";

    /**
     * The key is Long
     */
    public static final String KEY_LAST_SYNC_TIME = "kStorage_FitnessMgr_Long_LastSyncTodayTime";

    /**
     * The key is int
     */
    public static final String KEY_TOTAL_SHALLOW_SLEEP = "kStorage_FitnessMgr_Int_TotalShallowSleep";

    /**
     * The key is int
     */
    public static final String KEY_TOTAL_DEEP_SLEEP = "kStorage_FitnessMgr_Int_TotalDeepSleep";

    /**
     * Async state record
     * The key is Long
     */
    public static final String KEY_CORE_SLEEP_LAST_SYNC_TIME = "kStorage_CoreSleepMgr_Long_LastSyncTime";

    /**
     * step sum diff value
     */
    public static final String STEP_SUM_DIFF_VALUE = "step_sum_dvalue";

    /**
     * UP
     * The key is boolean
     */
    public static final String KEY_UP_JAWBONE_LOGIN_STATUS = "kStorage_Jawbone_BOOL_LoginStaus";

    /**
     * UP
     * The key is String
     */
    public static final String KEY_UP_JAWBONE_REFRESH_TOKEN = "kStorage_Jawbone_String_RefreshToken";

    /**
     * The key is String
     */
    public static final String KEY_UP_JAWBONE_ACCESS_TOKEN = "kStorage_Jawbone_String_AccessToken";

    /**
     * key server token invalid
     */
    public static final String KEY_SERVER_TOKEN_INVALID = "cloud_st_invalid_flag";

    /**
     * server token invalid notification id
     */
    public static final int SERVER_TOKEN_INVALID_NOTIFICATION_ID = 121;

    /**
     * whether to auth
     */
    public static final String KEY_WHETHER_TO_AUTH = "key_wether_to_auth";

    /**
     * ACTION_HEALTH_SERVER_TOKEN_INVALIDE
     */
    public static final String ACTION_HEALTH_SERVER_TOKEN_INVALIDE = "com.huawei.health.SERVER_TOKEN_INVALIDE";

    /**
     * ACTION_DELETE_DEVICE
     */
    public static final String ACTION_DELETE_DEVICE_IN_DEVICE_MANAGER_LIST = "action_delete_debice_in_device_manager_list";

    /**
     * add device status changed action
     */
    public static final String ACTION_ADD_DEVICE_STATUS_CHNAGED = "com.huawei.health.action.AddDeviceStatusChanged";

    /**
     * phone service timer tick action
     */
    public static final String ACTION_PHONE_SERVICE_TIMER_TICK = "com.huawei.bone.action.TimerTick";

    /**
     * phone service unbind notification action
     */
    public static final String ACTION_PHONE_SERVICE_UNBIND_NOTIFICATION = "com.huawei.health.action.unbindNotification";

    /**
     * start phone service action
     */
    public static final String ACTION_START_PHONE_SERVICE = "com.huawei.bone.action.StartPhoneService";

    /**
     * stop phone service action
     */
    public static final String ACTION_STOP_PHONE_SERVICE = "com.huawei.bone.action.StopPhoneService";

    /**
     * upload app log action
     */
    public static final String ACTION_UPLOAD_APP_LOG = "com.huawei.bone.br.uploadlog.applog";

    /**
     * upload log action
     */
    public static final String ACTION_UPLOAD_LOG = "com.huawei.bone.br.uploadlog";

    /**
     * use wear login or not
     */
    public static final String KEY_UI_LOGIN_IS_USE_WEAR_LOGIN = "is_use_wear_login";

    /**
     * cloud push receiver status
     */
    public static final String KEY_UI_LOGIN_IS_CLOUD_PUSH_RECEIVER = "is_cloud_push_receiver";

    /**
     * cloud push receiver status : true
     */
    public static final String KEY_UI_LOGIN_IS_CLOUD_PUSH_RECEIVER_TRUE = "is_cloud_push_receiver_true";

    /**
     * cloud push receiver status : false
     */
    public static final String KEY_UI_LOGIN_IS_CLOUD_PUSH_RECEIVER_FALSE = "is_cloud_push_receiver_false";

    /**
     * is old huid need to migrate
     */
    public static final String KEY_UI_LOGIN_OLD_HUID_TO_MIGRATE = "old_huid_need_to_migrate";

    /**
     * migrate timeout s key
     */
    public static final String MIGRATE_TIMEOUT_S_KEY = "migrate_timeout_s_key";

    /**
     * is rooted
     */
    public static final String KEY_UI_LOGIN_IS_ROOTED = "key_ui_login_is_rooted";

    /**
     * is rooted already clicked
     */
    public static final String KEY_UI_LOGIN_IS_ROOTED_CLICKED = "key_ui_login_is_rooted_clicked";

    /**
     * is auth failed migrate
     */
    public static final String KEY_UI_LOGIN_IS_AUTH_FAILED_MIGRATE = "is_auth_failed_migrate";

    /**
     * is auth failed migrate: true
     */
    public static final String KEY_UI_LOGIN_IS_AUTH_FAILED_MIGRATE_TRUE = "is_auth_failed_migrate_true";

    /**
     * is auth failed migrate: false
     */
    public static final String KEY_UI_LOGIN_IS_AUTH_FAILED_MIGRATE_FALSE = "is_auth_failed_migrate_false";

    /**
     * contacts encrypto
     */
    public static final String ADDRESS_BOOK_ENCRYPTO = "ADDRESS_BOOK_ENCRYPTO";
    /**
     * asset time
     */
    public static final String ASSET_TIME = "key_asset_time";

    /**
     * cached wifi message
     */
    public static final String CACHED_WIFI_MESSAGE = "cached_wifi_message";

    /**
     * target device
     */
    public static final String PUSH_TARGET_DEVICE = "targetDevice";

    /**
     * push timeout
     */
    public static final String PUSH_TIMEOUT = "timeout";

    /**
     * push device type
     */
    public static final String PUSH_DEVICE_TYPE = "devType";

    /**
     * push request id
     */
    public static final String PUSH_REQUEST_ID = "reqId";

    /**
     * band size
     */
    public static final String NEW_BAND_SIZE = "new_band_size";

    /**
     * band version
     */
    public static final String NEW_BAND_VERSION = "new_band_version";

    /**
     * change log
     */
    public static final String NEW_BAND_CHANGE_LOG = "new_band_change_log";

    /**
     * device list delete tips
     */
    public static final String KEY_DEVICE_LIST_DELETE_TIPS = "key_device_list_delete_tips";

    /**
     * key_device_mac
     */
    public static final String KEY_DEVICE_MAC = "key_device_mac";

    /**
     * last device
     */
    public static final String KEY_DEVICE_LAST_DEVICE = "key_device_last_device";

    /**
     * double device connected
     */
    public static final String DOUBLE_DEVICE_CONNTCTED = "double_device_connect";

    /**
     * download plugin source
     */
    public static final String DOWNLOAD_PLUGIN_SOURCE = "download_plugin_source";

    /**
     * account area flag
     */
    public static final String KEY_IF_ACCOUNT_AREA = "KEY_IF_ACCOUNT_AREA";

    /**
     * last check time
     */
    public static final String KEY_LAST_CHECK_TIMESTAMP = "key_last_check_timestamp";

    /**
     * synchronizing data flag
     */
    public static final String KEY_SYNCHRONIZING_DATA_FLAG = "KEY_SYNCHRONIZING_DATA_FLAG";

    /**
     * total step  from device flag
     */
    public static final String KEY_TOTAL_STEPS_FROM_DEVICE_FLAG = "KEY_TOTAL_STEPS_FROM_DEVICE_FLAG";

    /**
     * distance flag
     */
    public static final String KEY_TOTAL_DISTANCE_FROM_DEVICE_FLAG = "KEY_TOTAL_DISTANCE_FROM_DEVICE_FLAG";

    /**
     * cal flag
     */
    public static final String KEY_TOTAL_CAL_FROM_DEVICE_FLAG = "KEY_TOTAL_CAL_FROM_DEVICE_FLAG";

    /**
     * ** plugin id for account login.
     */
    public static final int PLUGIN_ID_ACCOUNTLOGIN = 20000;

    /**
     * ** plugin id for motion track.
     */
    public static final int PLUGIN_ID_MOTION_TRACK = 20002;

    /**
     * ** plugin id for achievement.
     */
    public static final int PLUGIN_ID_ACHIEVEMENT = 20003;

    /**
     * ** plugin id for social.
     */
    public static final int PLUGIN_ID_SOCIAL = 20004;

    /**
     * ** plugin id for message center.
     */
    public static final int PLUGIN_ID_MESSAGE_CENTER = 20005;

    /**
     * ** plugin id for operation site.
     */
    public static final int PLUGIN_ID_OPERATION = 20006;

    /**
     * ** plugin id for ui.
     */
    public static final int PLUGIN_ID_UI = 20007;

    /**
     * ** plugin id for migrate site.
     */
    public static final int PLUGIN_ID_MIGRATE = 20008;

    /**
     * ** plugin id for smart msg plugin
     */
    public static final int SMART_MSG_ID = 20009;

    /**
     * ** plugin id for download plugin
     */
    public static final int PLUGIN_DOWNLOAD_ID = 20010;

    /**
     * ** plugin id for health zone plugin
     */
    public static final int PLUGIN_HEALTH_ZONE_ID = 20011;

    /**
     * ** plugin id for health model plugin
     */
    public static final int PLUGIN_ID_HEALTH_MODEL = 20012;

    /**
     * ** plugin id for share model plugin
     */
    public static final int PLUGIN_ID_SHARE_MODEL = 20013;

    /**
     * ** plugin id for ux template plugin
     */
    public static final int PLUGIN_ID_UX_TEMPLATE = 20014;

    /**
     * is ota update state
     */
    public static final String DEVICE_UPDATE_IS_FOREGROUND = "device_update_is_Foreground";

    /**
     * ** package name of the device FA ecology.
     */
    public static final String PACKAGE_FA_ECOLOGY_DEVICE = "com.huawei.ohos.health.device";

    /**
     * ** service id for ota.
     */
    public static final int SERVICE_ID_OTA_SERVICE = 9;

    /**
     * ** service id for phone service.
     */
    public static final int SERVICE_ID_PHONE_SERVICE = 1008;

    /**
     * ** plugin id for app service .
     */
    public static final int SERVICE_ID_DMS = 1000;

    /**
     * ** plugin id for app service .
     */
    public static final int SERVICE_ID_DFX = 1001;

    /**
     * ** plugin id for app service .
     */
    public static final int SERVICE_ID_CLOUD = 1002;

    /**
     * ** plugin id for app service .
     */
    public static final int SERVICE_ID_VERSION = 1003;

    /**
     * ** plugin id for app service .
     */
    public static final int SERVICE_ID_USERPROFILE = 1004;

    /**
     * ** plugin id for app service .
     */
    public static final int SERVICE_ID_ANALYTICS = 1005;

    /**
     * ** plugin id for app service .
     */
    public static final int SERVICE_ID_HW_HEALTH_DATA_MGR = 1006;

    /**
     * ** plugin id for app service .
     */
    public static final int SERVICE_ID_HW_MIGRATE_DATA_MGR = 1007;

    /**
     * ** plugin id for app service .
     */
    public static final int SERVICE_ID_HW_ENCRYPT_MODEL = 1009;

    /**
     * ** service id for db manager
     */
    public static final int SERVICE_ID_HW_DB_MANAGER = 1010;

    /**
     * ** service id for device transfer file
     */
    public static final int SERVICE_ID_DEVICE_TRANSFER_FILE = 1014;

    /**
     * ** service id for device remote service
     */
    public static final int SERVICE_ID_DEVICE_REMOTE_SERVICE = 1015;

    /**
     * ** service id for device psi
     */
    public static final int SERVICE_ID_DEVICE_PSI = 1017;

    /**
     * ** plugin id for user_label .
     */
    public static final int USER_LABEL = 1020;

    /**
     * ** service id for user sos
     */
    public static final int SERVICE_ID_USER_SOS = 1030;

    /**
     * ** plugin id for maintenance
     */
    public static final int SERVICE_ID_MAINTENANCE_SERVICE = 10;

    /**
     * ** plugin id for address book
     */
    public static final int SERVICE_ID_ADDRESS_BOOK_SERVICE = 3;

    /**
     * ** plugin id for hands free call
     */
    public static final int SERVICE_ID_HANDS_FREE_CALL_SERVICE = 4;

    /**
     * ** plugin id for alarm service
     */
    public static final int SERVICE_ID_ALARM_SERVICE = 8;

    /**
     * ** service_id for sos service
     */
    public static final int SERVICE_ID_SOS = 51;

    /**
     * ** service_id for menstruaL service
     */
    public static final int SERVICE_ID_MENSTRUAL = 50;

    /**
     * ** service id for voice kit
     */
    public static final int SERVICE_ID_VOICE_KIT = 49;

    /**
     * ** service id for dv lite service
     */
    public static final int SERVICE_ID_DV_LITE_SERVICE = 48;

    /**
     * ** service id for hihealth service
     */
    public static final int SERVICE_ID_HIHEALTH_SERVICE = 46;

    /**
     * ** service id for hiwear kit service
     */
    public static final int SERVICE_ID_HIWEAR_KIT_SERVICE = 52;

    /**
     * ** service id for wear engine service
     */
    public static final int SERVICE_ID_WEAR_ENGINE_SERVICE = 53;

    /**
     * ** plugin id for notification center
     */
    public static final int SERVICE_ID_NOTIFICATION_SERVICE = 2;

    /**
     * ** plugin id for fitness
     */
    public static final int SERVICE_ID_FITNESS_SERVICE = 7;

    /**
     * ** plugin id for common file transfer
     */
    public static final int SERVICE_ID_COMMON_FILE_TRANSFER_SERVICE = 40;

    /**
     * ** service id for common file request
     */
    public static final int SERVICE_ID_COMMON_FILE_REQUEST_SERVICE = 44;

    /**
     * ** plugin id for workout
     */
    public static final int SERVICE_ID_WORKOUT = 23;

    /**
     * ** plugin id for exercise advice
     */
    public static final int SERVICE_ID_EXERCISE_ADVICE = 22;

    /**
     * ** service id for GPS location
     */
    public static final int SERVICE_ID_GPS_LOCATION = 24;

    /**
     * ** service id for heart rate
     */
    public static final int SERVICE_ID_HEART_RATE = 25;

    /**
     * ** service id for heart rate enable
     */
    public static final int SERVICE_ID_HEART_RATE_ENABLE = 1011;

    /**
     * ** service id for wallet
     */
    public static final int SERVICE_ID_WALLET = 27;

    /**
     * ** plugin id for account
     */
    public static final int SERVICE_ID_ACCOUNT = 26;

    /**
     * ** plugin id for file manager
     */
    public static final int SERVICE_ID_FILEMANAGER = 28;

    /**
     * ** plugin id for multi-sim
     */
    public static final int SERVICE_ID_MULTI_SIM = 29;

    /**
     * ** plugin id for weather
     */
    public static final int SERVICE_ID_WEATHER_SERVICE = 15;

    /**
     * ** id for core sleep.
     */
    public static final int SERVICE_ID_CORE_SLEEP = 30;

    /**
     * ** plugin id for link loss alarm
     */
    public static final int SERVICE_ID_LINK_LOSS_ALARM_SERVICE = 11;

    /**
     * ** service id for ephemeris
     */
    public static final int SERVICE_ID_EPHEMERIS = 31;

    /**
     * ** plugin id for stress manager
     */
    public static final int SERVICE_ID_STRESS_MANAGER = 32;

    /**
     * ** plugin id for mid ware
     */
    public static final int SERVICE_ID_MID_WARE = 33;

    /**
     * ** plugin id for 1st level menu .
     */
    public static final int SERVICE_ID_ONE_LEVEL_MENU = 34;

    /**
     * ** plugin id for RRI manager .
     */
    public static final int SERVICE_ID_RRI_SERVICE = 35;

    /**
     * ** plugin id for POSTURE manager .
     */
    public static final int SERVICE_ID_POSTURE_SERVICE = 36;

    /**
     * ** plugin id for MUSIC_CONTROL manager .
     */
    public static final int SERVICE_ID_MUSIC_CONTROL = 37;

    /**
     * ** plugin id for MUSIC_CONTROL_MANAGER manager .
     */
    public static final int SERVICE_ID_MUSIC_CONTROL_MANAGER = 2037;

    /**
     * ** service id for resource update time
     */
    public static final int SERVICE_ID_RESOURCE_UPDATE_TIME = 2038;

    /**
     * ** plugin id for watch face service
     */
    public static final int SERVICE_ID_WATCH_FACE_SERVICE = 39;

    /**
     * ** plugin id for device mode service
     */
    public static final int SERVICE_ID_DEVICE_MODE_SERVICE = 38;

    /**
     * ** plugin id for font service
     */
    public static final int SERVICE_ID_FONT_SERVICE = 12;

    /**
     * ** plugin id for device management
     */
    public static final int SERVICE_ID_DEVICE_MANAGEMENT_SERVICE = 1;

    /**
     * ** service id for hw combine migrate data mgr
     */
    public static final int SERVICE_ID_HW_COMBINE_MIGRATE_DATA_MGR = 1016;

    /**
     * ** plugin id for watchface download
     */
    public static final int SERVICE_ID_WATCHFACE = 2000;

    /**
     * ** service id for remote camera
     */
    public static final int SERVICE_ID_REMOTE_CAMERA = 2001;

    /**
     * ** plugin id for sleep breathe
     */
    public static final int SERVICE_ID_SLEEP_BREATHE_SERVICE = 45;

    /**
     * ** AW70 service id
     */
    public static final int SERVICE_ID_AW70 = 1018;

    /**
     * ** AW70 fitness service id
     */
    public static final int SERVICE_ID_AW70_FITNESS = 100007;

    /**
     * AW70 base service id
     */
    public static final int SERVICE_ID_AW70_BASE = 100000;

    /**
     * ** projection service id
     */
    public static final int SERVICE_ID_PROJECTION = 1019;

    /**
     * ** intelligent service id
     */
    public static final int SERVICE_ID_INTELIGENT_SERVICE = 43;

    /**
     * market service id
     */
    public static final int SERVICE_ID_MARKET_SERVICE = 42;

    /**
     * module id for device virtualization capability
     */
    public static final int MODULE_ID_DEVICE_VIRTUALIZATION_CAPABILITY = 3000000;

    /**
     * module id for suggestion
     */
    public static final int MODULE_ID_SUGGESTION = 101010;

    /**
     * dual socket command id
     */
    public static final int DUAL_SOCKET_COMMAND_ID = 60;

    /**
     * wear status command id
     */
    public static final int WEAR_STATUS_COMMAND_ID = 3;

    /**
     * home
     */
    public static final int UI_ID_HOME = 10000;

    /**
     * DeviceNotificationActivity
     */
    public static final int UI_ID_DEVICE_NOTIFICATION = 10001;

    /**
     * qq health
     */
    public static final int UI_ID_QQ_HEALTH = 10002;

    /**
     * nps manager
     */
    public static final int UI_ID_NPS_MANAGER = 10004;

    /**
     * for guide
     */
    public static final int UI_ID_GUIDE = 10005;

    /**
     * for health
     */
    public static final int UI_ID_HEALTH = 10006;

    /**
     * UI_ID_UPGOOGLEFIT
     */
    public static final int UI_ID_UP_GOOGLEFIT = 10007;

    /**
     * for DeviceManagerActivity
     */
    public static final int UI_ID_DEVICE_MANAGER = 10008;

    /**
     * first in app
     */
    public static final int UI_ID_FIRST_IN = 10009;

    /**
     * wechat rank
     */
    public static final int UI_ID_WECHAT_RANK = 10010;

    /**
     * for social activity
     */
    public static final int UI_ID_SOCIAL_ACTIVITY = 10011;

    /**
     * login
     */
    public static final int UI_ID_LOGINE = 10015;

    /**
     * first time
     */
    public static final int UI_ID_FIRST_LOGIN = 10016;

    /**
     * binded times
     */
    public static final int UI_ID_BINDED_TIMES = 10018;

    /**
     * last binded time
     */
    public static final int UI_ID_LAST_BINDED_TIME = 10019;

    /**
     * no longer use of smart card
     */
    public static final int UI_ID_SMART_CARD_NO_LONGER_RECOMMEND = 10021;

    /**
     * alarm
     */
    public static final int UI_ID_ALARM = 10022;

    /**
     * handling ota status
     */
    public static final int UI_ID_OTA = 10023;

    /**
     * wear home
     */
    public static final int UI_ID_WEAR_HOME = 10024;

    /**
     * health manual record
     */
    public static final int UI_ID_HEALTH_MANUAL_RECORD = 10025;

    /**
     * health todo activity
     */
    public static final int UI_ID_HEALTH_TODO_ACTIVITY = 10026;

    /**
     * health group
     */
    public static final int UI_ID_HEALTH_GROUP = 10027;

    /**
     * sleep service
     */
    public static final int UI_ID_SLEEP_SERVICE = 10030;

    /**
     * configure modules
     */
    public static final int UI_ID_CONFIGURE_MODULES = 10031;

    /**
     * weight data
     */
    public static final int UI_ID_WEIGHT_DATA = 10031;

    /**
     * wifi device manager
     */
    public static final int UI_ID_WIFIDEVICE_MANAGER = 10033;

    /**
     * device list manager
     */
    public static final int UI_ID_DEVICELIST_MANAGER = 10034;

    /**
     * notification status
     */
    public static final int UI_ID_NOTIFICATION_STATUS = 10035;

    /**
     * country select information
     */
    public static final int UI_ID_COUNTRY_SELECT = 10036;

    /**
     * show expired dialog
     */
    public static final int UI_ID_SHOW_EXPIRED_DIALOG = 10037;

    /**
     * save recommend list status
     */
    public static final int SAVE_RECOMMENDED_LIST_STATUS = 10038;

    /**
     * notification message number
     */
    public static final int UI_ID_NOTIFICATION_MESSAGE_NUMBER = 10039;

    /**
     * message type
     */
    public static final int UI_ID_MESSAGE = 10040;

    /**
     * user profile
     */
    public static final int UI_ID_USERPROFILE = 10041;

    /**
     * the last login site id
     */
    public static final int UI_ID_LAST_LOGIN_SITE_ID = 10042;

    /**
     * marketing message
     */
    public static final int UI_ID_MARKETING = 10043;

    /**
     * runtastic version status
     */
    public static final int UI_ID_RUNTASTIC = 10044;

    /**
     * komoot version status
     */
    public static final int UI_ID_KOMOOT = 10045;

    /**
     * strava version status
     */
    public static final int UI_ID_STRAVA = 10046;

    /**
     * Massage gun
     */
    public static final int UI_ID_MASSAGE_GUN = 10047;

    /**
     * asset data switch
     */
    public static final int UI_ID_ASSET = 10048;

    /**
     * for save nps status
     */
    public static final int SAVE_NPS_STATUS = 10099;

    /**
     * for marketing database
     */
    public static final int MARKETING_DATABASE = 10100;

    /**
     * request code for login from account
     */
    public static final int REQ_LOGIN_FROM_ACCOUNT = 6009;

    /**
     * request code for verify password dialog
     */
    public static final int REQ_VERIFY_PASSWORD_DIALOG = 6011;

    /**
     * request code for authorize from account
     */
    public static final int REQ_AUTHORIZE_FROM_ACCOUNT = 6012;

    /**
     * heart rate button enable
     */
    public static final String KEY_HEART_RATE_BUTTON_ENABLE = "kStorage_HeartRate_Int_ButtonEnable";

    /**
     * max heart rate flag
     */
    public static final String KEY_USER_PREFERENCE_MAX_HEART_RATE_FLAG = "custom.UserPreference_HeartRate_Flag";

    /**
     * resting heart rate
     */
    public static final String KEY_USER_PREFERENCE_REST_HEART_RATE = "custom.UserPreference_Rest_HeartRate";

    /**
     * heart rate limit flag
     */
    public static final String KEY_USER_PREFERENCE_HEART_RATE_LIMIT_FLAG = "custom.UserPreference_HeartRate_Limit_Flag";

    /**
     * running pace zone for user config
     */
    public static final String KEY_USER_PREFERENCE_RUN_PACE_ZONE_CONFIG = "custom.UserPreference_RunningPaceZone_Config";

    /**
     * key_user_preference_coach_gender_flag
     */
    public static final String KEY_USER_PREFERENCE_COACH_GENDER_FLAG = "custom.UserPreference_coach_gender_Flag";

    /**
     * heart zone config
     */
    public static final String KEY_USER_PREFERENCE_HEART_ZONE_CONFIG = "custom.UserPreference_HeartZone_Config";

    /**
     * heart rate classify method
     */
    public static final String KEY_USER_PREFERENCE_HEART_RETE_CLASSIFY_METHOD =
            "custom.UserPreference_HeartRate_Classify_Method";

    /**
     * hrr heart zone config
     */
    public static final String KEY_USER_PREFERENCE_HRR_HEART_ZONE_CONFIG = "custom.UserPreference_HRRHeartZone_Config";

    /**
     * key_user_preference_refresh_user_fitness_level
     */
    public static final String KEY_USER_PREFERENCE_REFRESH_USER_FITNESS_LEVEL = "refres_user_fitness_level";

    /**
     * preference key for run course recommendation config
     */
    public static final String KEY_USER_PREFERENCE_RUN_COURSE_RECOMMEND_CONFIG = "run_course_recommend_config";

    /**
     * key_user_preference_last_use_run_course_recommend
     */
    public static final String KEY_USER_PREFERENCE_LAST_USE_RUN_COURSE_RECOMMEND = "last_use_run_course";

    /**
     * key_user_preference_last_watch_run_course_recommend
     */
    public static final String KEY_USER_PREFERENCE_LAST_WATCH_RUN_COURSE_RECOMMEND = "last_watch_run_course";

    /**
     * refresh course recommend time
     */
    public static final String KEY_USER_PREFERENCE_REFRESH_COURSE_RECOMMEND = "refresh_course_time";

    /**
     * save run course recommend
     */
    public static final String KEY_USER_PREFERENCE_SAVE_RUN_COURSE_RECOMMEND = "save_run_course_recommend";

    /**
     * newcourse
     */
    public static final String NEW_RUN_COURSE = "new_run_course";

    /**
     * key_emergency_info_status
     */
    public static final String EMERGENCY_INFO_STATUS = "emergency_info";

    /**
     * key_device_firmware_status
     */
    public static final String DEVICE_IS_DOWNLOAD = "device_is_download";

    /**
     * key_device_transmission_firmware_status
     */
    public static final String DEVICE_IS_TRANSMISSION = "device_is_transmission";

    /**
     * key_intell_wake_up_status
     */
    public static final String CLICK_INTELL_WAKE_UP = "intell_wake_up";

    /**
     * key_once_intell_wake_up_status
     */
    public static final String ONCE_INTELL_WAKE_UP = "once_intell_wake_up";

    /**
     * key_smart_alarm_info_status
     */
    public static final String DEVICE_SMART_ALARM_INFO = "DEVICE_SMART_ALARM_INFO";

    /**
     * key_event_alarm_info_status
     */
    public static final String DEVICE_EVENT_ALARM_INFO = "DEVICE_EVENT_ALARM_INFO";

    /**
     * key_once_smart_alarm_info_status
     */
    public static final String ONCE_SMART_ALARM_INFO = "ONCE_SMART_ALARM_INFO";

    /**
     * key_once_event_alarm_info_status
     */
    public static final String ONCE_EVENT_ALARM_INFO = "ONCE_EVENT_ALARM_INFO";

    /**
     * all posture heart rate
     */
    public static final String KEY_USER_PREFERENCE_ALL_POSTURE_HEART_RATE_DATA = "userPreference_HeartRate_all_posture_data";

    /**
     * honor device model list
     */
    public static final String HONOR_DEVICE_MODEL_LIST = "honor_device_model_list";

    /**
     * need show dialog time
     */
    public static final String NEED_SHOW_DIALOG_TIME = "need_show_dialog_time";

    /**
     * need show dialog mac
     */
    public static final String NEED_SHOW_DIALOG_MAC = "need_show_dialog_mac";

    /**
     * KEY_NEED_SHOW_DIALOG
     */
    public static final String IS_NEED_SHOW_DIALOG = "is_need_show_dialog";

    /**
     * is new checkbox
     */
    public static final String IS_NEW_CHECKBOX = "is_new_checkbox";


    /**
     * need show dialog device name
     */
    public static final String NEED_SHOW_DIALOG_DEVICE_NAME = "need_show_dialog_device_name";

    /**
     * KEY_AUTO_UPDATE_SWITCH
     */
    public static final String KEY_AUTO_UPDATE_SWITCH = "key_auto_update_switch";

    /**
     * is auto update band
     */
    public static final String IS_AUTO_UPDATE_BAND = "is_auto_update_band";

    /**
     * family health temp type
     */
    public static final String FAMILY_HEALTH_TEMP_TYPE = "family_health_temp_type";

    /**
     * family health temp type guide
     */
    public static final String FAMILY_HEALTH_TEMP_TYPE_GUIDE = "family_health_temp_type_guide";

    /**
     * device auto checked tips
     */
    public static final String KEY_DEVICE_AUTO_CHECKED_TIPS = "key_device_auto_checked_tips";

    /**
     * guide page display app version
     */
    public static final String GUIDE_PAGE_DISPLAY_APP_VERSION = "guide_page_display_app_version";

    /**
     * guide page download app version
     */
    public static final String GUIDE_PAGE_DOWNLOAD_APP_VERSION = "guide_page_download_app_version";

    /**
     * guide page caching data
     */
    public static final String GUIDE_PAGE_CACHING_DATA = "guide_page_caching_data";

    /**
     * whether social fragment needs to update activity
     */
    public static final String SOCIAL_FRAGMENT_IS_NEED_UPDATE_ACTIVITY_KEY =
            "SOCIAL_FRAGMENT_IS_NEED_UPDATE_ACTIVITY";

    /**
     * social target
     */
    public static final String SOCIAL_FRAGMENT_UPDATE_ACTIVITY_VALUE = "TRUE_VALUE";

    /**
     * do not update , social target
     */
    public static final String SOCIAL_FRAGMENT_DONT_UPDATE_ACTIVITY_VALUE = "FALSE_VALUE";

    /**
     * core sleep button enable
     */
    public static final String KEY_CORE_SLEEP_BUTTON_ENABLE = "kStorage_CoreSleepMgr_Int_ButtonEnable";

    /**
     * core sleep isdefault
     */
    public static final String CORE_SLEEP_DEFAULT = "core_sleep_Default";

    /**
     * the third part flag
     */
    public static final String THIRD_PART_SERVICE_WE_CHAT_STATUS = "third_part_service_we_chat_status";

    /**
     * THIRD_PART_SERVICE_ALI_SPORT_STATUS
     */
    public static final String THIRD_PART_SERVICE_ALI_SPORT_STATUS = "third_part_service_ali_sport_status";

    /**
     * THIRD_PART_SERVICE_QQ_HEALTH_STATUS
     */
    public static final String THIRD_PART_SERVICE_QQ_HEALTH_STATUS = "third_part_service_qq_health_status";

    /**
     * alarm device mac storage key
     */
    public static final String KEY_ALARM_IDENTIFY = "kStorage_AlarmMgr_MAC";

    /**
     * KEY_FITNESS_LAST_STATUS_TIME_STAMP
     */
    public static final String KEY_FITNESS_LAST_STATUS_TIME_STAMP = "kStorage_FitnessMgr_Long_LastStatusTimeStamp";

    /**
     * KEY_FITNESS_LAST_DES_TIME_STAMP
     */
    public static final String KEY_FITNESS_LAST_DES_TIME_STAMP = "kStorage_FitnessMgr_Long_LastDesTimeStamp";

    /**
     * KEY_FITNESS_LAST_DES_TIME_STAMP2
     */
    public static final String KEY_FITNESS_LAST_DES_TIME_STAMP2 = "kStorage_FitnessMgr_Long_LastDesTimeStamp2";

    /**
     * KEY_RRIECG_LAST_STATUS_TIME_STAMP
     */
    public static final String KEY_RRIECG_LAST_STATUS_TIME_STAMP = "kStorage_RriMgr_Long_LastStatusTimeStamp";

    /**
     * KEY_FITNESS_HR_DETECT_ENABLE
     */
    public static final String KEY_FITNESS_HR_DETECT_ENABLE = "kStorage_FitnessMgr_BOOL_HRDetectEnabless";

    /**
     * KEY_FITNESS_LAST_DETECT_HR
     */
    public static final String KEY_FITNESS_LAST_DETECT_HR = "kStorage_FitnessMgr_String_LastDetectHR";

    /**
     * KEY_FITNESS_REVERSE_DATA_SYNC_ENABLE
     */
    public static final String KEY_FITNESS_REVERSE_DATA_SYNC_ENBALE = "kStorage_FitnessMgr_Boolean_ReverseSyncEnable";

    /**
     * KEY_FITNESS_HR_ZONE_THRESHOLD
     */
    public static final String KEY_FITNESS_HR_ZONE_THRESHOLD = "kStorage_FitnessMgr_String_HRZoneThreshold";

    /**
     * KEY_FITNESS_HR_ZONE_CONFIG
     */
    public static final String KEY_FITNESS_HR_ZONE_CONFIG = "kStorage_FitnessMgr_String_HRZoneConf";

    /**
     * ez plugin health cloud manager
     */
    public static final String KEY_EZPLUGIN_HEALTHCLOUD_MGR = "key_ezplugin_healthcloud_mgr";

    /**
     * device active time
     */
    public static final int DEVICE_ACTIVE_TIME = 2000000;

    /**
     * message
     */
    public static final String MSG_CONTEXT = "msgContext";

    /**
     * ota update key: type
     */
    public static final int HEALTH_OTA_UPDATE_TYPE = 1000001;

    /**
     * ota update key: tlv
     */
    public static final int HEALTH_OTA_UPDATE_TLV = 1000002;

    /**
     * ota update key: version
     */
    public static final int HEALTH_OTA_UPDATE_VERSION = 1000003;

    /**
     * ota update key: connect version
     */
    public static final int HEALTH_OTA_UPDATE_CONNECT_VERSION = 1000004;

    /**
     * ota update key: device mac
     */
    public static final int HEALTH_OTA_UPDATE_DEVICE_MAC = 1000005;

    /**
     * ota update key: start version
     */
    public static final int HEALTH_OTA_UPDATE_START_VERSION = 1000006;

    /**
     * no address book on hihealth flag
     */
    public static final String NOT_HAVE_ADDRESS_BOOK_ON_HIHEALTH_FLAG = "NOT_HAVE_ADDRESS_BOOK_ON_HIHEALTH_FLAG";

    /**
     * notification settings first open flag
     */
    public static final String KEY_NOTIFICATION_SETTINGS_FIRST_OPEN_FLAG = "KEY_NOTIFICATION_SETTINGS_FIRST_OPEN_FLAG";

    /**
     * notification settings first open flag add
     */
    public static final String KEY_NOTIFICATION_SETTINGS_FIRST_OPEN_FLAG_ADD =
            "KEY_NOTIFICATION_SETTINGS_FIRST_OPEN_FLAG_ADD";

    /**
     * notification closed
     */
    public static final int NOIF_CLOSE = 0;

    /**
     * notification opened
     */
    public static final int NOIF_OPEN = 1;

    /**
     * COUPON_TIME
     */
    public static final String COUPON_TIME = "key_coupon_time";

    /**
     * CARD_CASE_TIME
     */
    public static final String CARD_CASE_TIME = "key_card_time";

    /**
     * KEY_SHOW_ECG_SERVICE_ACTIVATION_TIP_FLAG
     */
    public static final String KEY_SHOW_ECG_SERVICE_ACTIVATION_TIP_FLAG =
            "KEY_SHOW_ECG_SERVICE_ACTIVATION_TIP_FLAG";

    /**
     * key_sync_account_on_home_activity
     */
    public static final String KEY_SHOW_SYNC_ACCOUNT_ON_HOME_ACTIVITY_FLAG =
            "KEY_SHOW_SYNC_ACCOUNT_ON_HOME_ACTIVITY_FLAG";

    /**
     * KEY_SHOW_SYNC_DIALOG_ON_HOME_FRAGMENT
     */
    public static final String KEY_SHOW_SYNC_DIALOG_ON_HOME_FRAGMENT = "KEY_SHOW_SYNC_DIALOG_ON_HOME_FRAGMENT";

    /**
     * sync account dialog mark
     */
    public static final String SYNC_ACCOUNT_DIALOG_MARK = "sync_account_dialog_mark";

    /**
     * not first enter track flag
     */
    public static final String KEY_NOT_FIRST_ENTER_TRACK_FLAG = "KEY_NOT_FIRST_ENTER_TRACK_FLAG";

    /**
     * outside open activity flag
     */
    public static final String KEY_OUTSIDE_OPEN_ACTIVITY_FLAG = "KEY_OUTSIDE_OPEN_ACTIVITY_FLAG";

    /**
     * show ecg collect tip on home activity flag
     */
    public static final String KEY_SHOW_ECG_COLLECT_TIP_ON_HOME_ACTIVITY_FLAG =
            "KEY_SHOW_ECG_COLLECT_TIP_ON_HOME_ACTIVITY_FLAG";

    /**
     * personal privacy settings upgraded flag
     */
    public static final String KEY_PERSONAL_PRIVACY_SETTINGS_UPGRADED_FLAG =
            "KEY_PERSONAL_PRIVACY_SETTINGS_UPGRADED_FLAG";

    /**
     * The reason for the last exit
     */
    public static final String KEY_UI_LOGIN_LAST_EXCEPTION_EXIT = "last_exception_exit";

    /**
     * exit HMS apk
     */
    public static final String KEY_UI_LOGIN_EXIT_HMS_APK = "key_ui_login_exit_hms_apk";

    /**
     * last login time
     */
    public static final String KEY_UI_LOGIN_LAST_TIME = "key_ui_login_last_time";

    /**
     * user experience plan checkbox state
     */
    public static final String KEY_USER_EXPERIENCE_PALAN_CHECK_BOX =
            "key_user_experience_plan_check_box";

    /**
     * Guide user Key in agreeing to the agreement clause
     */
    public static final String KEY_GUIDE_AGREE_PROTOCOL_AND_CLAUSE_FLAG =
            "KEY_GUIDE_AGREE_PROTOCOL_AND_CLAUSE_FLAG";

    /**
     * Number of the agreed agreement clause
     */
    public static final String KEY_GUIDE_AGREE_PROTOCOL_AND_CLAUSE_NUMBER =
            "KEY_GUIDE_AGREE_PROTOCOL_AND_CLAUSE_NUMBER";

    /**
     * Guide set app version
     */
    public static final String KEY_GUIDE_SET_APP_VERSION = "KEY_GUIDE_SET_APP_VERSION";

    /**
     * Guide users to set old users successfully
     */
    public static final String KEY_GUIDE_SET_OLD_USER_SUCCESS_FLAG = "KEY_GUIDE_SET_OLD_USER_SUCCESS_FLAG";

    /**
     * Whether to show the hihealth download activity
     */
    public static final String KEY_GUIDE_SET_SHOW_HIHEALTH_DOWNLOAD_ACTIVITY_FLAG =
            "KEY_GUIDE_SET_SHOW_HIHEALTH_DOWNLOAD_ACTIVITY_FLAG";

    /**
     * Whether to show the hihealth download activity card
     */
    public static final String KEY_GUIDE_SET_SHOW_HIHEALTH_DOWNLOAD_ACTIVITY_CRAD_FLAG =
            "KEY_GUIDE_SET_SHOW_HIHEALTH_DOWNLOAD_ACTIVITY_CRAD_FLAG";

    /**
     * Whether to show the new hihealth activity card
     */
    public static final String KEY_GUIDE_SET_SHOW_NEW_HIHEALTH_ACTIVITY_CRAD_FLAG =
            "KEY_GUIDE_SET_SHOW_NEW_HIHEALTH_ACTIVITY_CRAD_FLAG";

    /**
     * Guide users to set user info successfully
     */
    public static final String KEY_GUIDE_SET_USER_INFO_SUCCESS_FLAG =
            "KEY_GUIDE_SET_USER_INFO_SUCCESS_FLAG";

    /**
     * save recommended list
     */
    public static final String SAVE_RECOMMENDED_LIST = "SAVE_RECOMMENDED_LIST";

    /**
     * Whether the plug-in package is downloaded
     */
    public static final String KEY_PLUGIN_DOWNLOADED_FLAG = "KEY_PLUGIN_DOWNLOADED_FLAG";

    /**
     * year report time
     */
    public static final String KEY_UI_YEAR_REPORT_TIME = "key_ui_year_report_time";

    /**
     * year report alert count
     */
    public static final String KEY_UI_YEAR_REPORT_ALERT_COUNT = "key_ui_year_report_alert_count";

    /**
     * Whether to show the area select alert
     */
    public static final String KEY_UI_IF_SHOW_AREA_SELECT_ALERT = "key_ui_if_show_area_select_alert";

    /**
     * Area alert needs to be shown
     */
    public static final String KEY_UI_ID_NEED_SHOW_AREA_ALERT = "1";

    /**
     * Area alert does not need to be shown
     */
    public static final String KEY_UI_ID_NOT_NEED_SHOW_AREA_ALERT = "0";

    /**
     * Dialog box that can be displayed when the user does not have a cloud account
     */
    public static final String KEY_UI_IF_SHOW_NO_CLOUD_ACCOUNT_ALERT =
            "key_ui_if_show_no_cloud_account_alert";

    /**
     * Whether the user has a cloud account
     */
    public static final String KEY_UI_ID_IS_OVE_OR_NOT = "have_cloud_or_not";

    /**
     * Whether to show the account age less than minimum alert
     */
    public static final String KEY_UI_IF_SHOW_ACCOUNT_AGE_LESS_MINIMUM_ALERT =
            "key_ui_if_show_age_less_minimum_alert";

    /**
     * The account age is less than the minimum.
     */
    public static final String KEY_UI_ACCOUNT_AGE_LESS_MINIMUM = "key_ui_age_less_minimum";

    /**
     * Have cloud accounts
     */
    public static final String KEY_UI_ID_HAVE_CLOUD = "1";

    /**
     * No cloud account
     */
    public static final String KEY_UI_ID_IS_NO_CLOUD = "0";

    /**
     * Indicates whether pairing succeeded from the pair activity.
     */
    public static final String KEY_PAIR_SUCCESS_FROM_PAIR_ACTIVITY = "key_pair_success_from_pair_activity";

    /**
     * Indicates whether ear has been paired.
     */
    public static final String KEY_EAR_PAIR_SUCCESS_FROM_PAIR_ACTIVITY = "key_ear_pair_success_from_pair_activity";

    /**
     * nps enter wear home
     */
    public static final String KEY_UI_NPS_ENTER_WEAR_HOME = "key_ui_nps_enter_wear_home";

    /**
     * Login is allowed
     */
    public static final String KEY_UI_ID_ALLOW_LOGIN = "1";

    /**
     * Login is not allowed
     */
    public static final String KEY_UI_ID_NOT_ALLOW_LOGIN = "0";

    /**
     * Whether login is allowed
     */
    public static final String KEY_UI_ID_IS_ALLOW_LOGIN_OR_NOT = "allow_login_or_not";

    /**
     * Whether in browse mode
     */
    public static final String KEY_UI_ID_IS_BROWSE_OR_NOT = "is_browse_mode_or_not";

    /**
     * Key of the number of times the HMS download is tried
     */
    public static final String KEY_UI_DOWNLOAD_HMS_TRY_COUNT = "key_ui_download_hms_try_count";

    /**
     * Local site id
     */
    public static final String KEY_LOCAL_UI_ID_LOCAL_SITE_ID = "site_id";

    /**
     * Local language code
     */
    public static final String KEY_LOCAL_UI_ID_LOCAL_LANGUAGE_CODE = "local_language_code";

    /**
     * Local country code
     */
    public static final String KEY_LOCAL_UI_ID_LOCAL_COUNTRY_CODE = "local_country_code";

    /**
     * cached push token
     */
    public static final String PUSH_TOKEN_CACHING = "push_token_caching";

    /**
     * push token
     */
    public static final String PUSH_TOKEN = "push_token";

    /**
     * has reminded to migrate data
     */
    public static final String HAS_REMIND_MIGRATE_DATA = "hasRemindMigrateData";

    /**
     * never migrate data
     */
    public static final String NEVER_MIGRATE_DATA = "neverMigrateData";

    /**
     * notification status
     */
    public static final String NOTIFICATION_STATUS = "notificationStatus";

    /**
     * whether a kid watch exists
     */
    public static final String KEY_UI_LOGIN_IS_EXIST_KID_WATCH = "is_exist_kid_watch";

    /**
     * length of wear status
     */
    public static final int LENGTH_WEAR_STATUS = 0;

    /**
     * type of wear status
     */
    public static final int TYPE_WEAR_STATUS = 1;

    /**
     * Whether to support Wi-Fi synchronization
     */
    public static final String SAVED_SUPPORT_SYNC_WIFI = "saved_support_sync_wifi";

    /**
     * Wi-Fi synchronization supported
     */
    public static final String SUPPORT_SYNC_WIFI = "1";

    /**
     * Wi-Fi synchronization not supported
     */
    public static final String NOT_SUPPORT_SYNC_WIFI = "0";

    /**
     * status true
     */
    public static final String STATUS_TRUE = "true";

    /**
     * status false
     */
    public static final String STATUS_FALSE = "false";

    /**
     * download config
     */
    public static final String KEY_DOWNLOAD_CONFIG = "key_download_config";

    /**
     * core sleep upgrade times
     */
    public static final String KEY_CORE_SLEEP_UPG_TIMES = "kStorage_CoreSleepMgr_Long_UpgTimes";

    /**
     * account login init
     */
    public static final String HUAWEI_ACCOUNT_LOGIN_INIT = "huawei_account_login_init";

    /**
     * Product Map Last Update Time
     */
    public static final String PRODUCT_MAP_CONFIG_LAST_UPDATE_TIME = "product_map_config_last_update_time";

    /**
     * remarks WEB_VIEW_GRS_ACTIVITY_URL_KEY
     */
    public static final String WEBVIEW_GRS_ACTIVITY_URL_KEY = "WEB_VIEW_GRS_ACTIVITY_URL_KEY";

    /**
     * remarks WEB_VIEW_GRS_ACTIVITY_PORTAL_KEY
     */
    public static final String WEBVIEW_GRS_ACTIVITY_PORTAL_KEY = "WEB_VIEW_GRS_ACTIVITY_PORTAL_KEY";

    /**
     * remarks WEB_VIEW_GRS_TOKEN_URL_KEY
     */
    public static final String WEBVIEW_GRS_TOKEN_URL_KEY = "WEB_VIEW_GRS_TOKEN_URL_KEY";

    /**
     * Remarks GRS_CONFIG_LAST_UPDATE_TIME
     */
    public static final String GRS_CONFIG_LAST_UPDATE_TIME = "grs_config_last_update_time";

    /**
     * Remarks GRS_CONFIG_DELETE
     */
    public static final String GRS_CONFIG_DELETE = "grs_config_delete";

    /**
     * HW_BETA_CLUB_FAULT_CODE
     */
    public static final String BETA_CLUB_FAULT_CODE = "beta_club_fault_code";

    /**
     * Strava Last Update Time
     */
    public static final String STRAVA_CONFIG_LAST_UPDATE_TIME = "strava_config_last_update_time";

    /**
     * Massage gun Config Last Update Time
     */
    public static final String MASSAGE_GUN_CONFIG_LAST_UPDATE_TIME = "massage_gun_config_last_update_time";

    /**
     * no cloud with cloud value
     */
    public static final String NO_CLOUD_WITH_CLOUD_VALUE = "1";

    /**
     * open service auth key
     */
    public static final String OPEN_SERVICE_AUTH_KEY = "open_service_auth_key";

    /**
     * AI Life beta route
     */
    public static final String AI_LIFE_BETA_ROUTE = "lfhealthtest2";

    /**
     * AI Life beta version
     */
    public static final String AI_LIFE_BETA_VERSION = "and_health_10.1.1.999";

    /**
     * Whether the database update succeeded.
     */
    public static final String KEY_UI_LOGIN_IS_DATABASE_UPDATE_SUCCESS = "is_database_update_success";

    /**
     * manual ui event
     */
    public static final String EVENT_MANUAL_UI = "event_manual_ui";

    /**
     * light cloud walk id
     */
    public static final int LIGHT_CLOUD_WALK_ID = 30000;

    /**
     * light cloud weight id
     */
    public static final int LIGHT_CLOUD_WEIGHT_ID = 30001;

    /**
     * light cloud blood pressure id
     */
    public static final int LIGHT_CLOUD_BLOODP_ID = 30002;

    /**
     * light cloud info id
     */
    public static final int LIGHT_CLOUD_INFO_ID = 30003;

    /**
     * light cloud other id
     */
    public static final int LIGHT_CLOUD_OTHER_ID = 30004;

    /**
     * light cloud common id
     */
    public static final int LIGHT_CLOUD_COMMON_ID = 30005;

    /**
     * light cloud blood sugar id
     */
    public static final int LIGHT_CLOUD_BLOODSG_ID = 30006;

    /**
     * Light Cloud Open Service Service ID
     */
    public static final int OPEN_SERVICE_ID = 30007;

}
