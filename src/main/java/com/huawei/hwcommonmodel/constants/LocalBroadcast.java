/*
 * Collects intent action names, extra keys and int values used for broadcasts within the app and
 * with related packages. Every field is static final. All but one are compile-time constants, so
 * the compiler copies their values into code that reads them. PERMISSION_LOCAL_BROADCAST is the
 * exception: it is built at class initialization from the application package name. The class
 * holds no state and cannot be instantiated, so its members are only read statically.
 */
package com.huawei.hwcommonmodel.constants;

import com.huawei.hwcommonmodel.application.BaseApplication;

public class LocalBroadcast {

    /**
     * Receivers match an action by exact string equality, so changing any character of a value
     * here breaks intent filters registered against the old text.
     */
    public static final String ACTION_WATCHFACE_SERVICE_DISABLE = "com.huawei.bone.action.WATCHFACE_SERVICE_DISABLE";

    /**
     * Resolved once, when LocalBroadcast is first initialized, by calling
     * BaseApplication.getAppPackage(). Its value is fixed at whatever that first call returns, and
     * because it is not a constant expression, callers read the field at run time rather than
     * inlining it. For a package com.example.app the result is
     * com.example.app.permission.LOCAL_BROADCAST.
     */
    public static final String PERMISSION_LOCAL_BROADCAST = BaseApplication.getAppPackage() + ".permission.LOCAL_BROADCAST";

    public static final String ACTION_CONNECTION_STATE_CHANGED = "com.huawei.bone.action.CONNECTION_STATE_CHANGED";

    public static final String ACTION_BATTERY_LEVEL = "com.huawei.bone.action.BATTERY_LEVEL";

    public static final String ACTION_PHONE_SERVICE_BIND_SUCCESS = "com.huawei.bone.action.PHONE_SERVICE_BIND_SUCCESS";

    public static final String ACTION_UNBIND_DEVICE = "com.huawei.bone.action.UNBIND_DEVICE";

    public static final String ACTION_REQUEST_BIND_DEVICE = "com.huawei.bone.action.REQUEST_BIND_DEVICE";

    /**
     * This value uses the com.huawei.health prefix while its neighbours use com.huawei.bone. What
     * senders and receivers match is the full string, not the field name.
     */
    public static final String ACTION_SPORT_INTENSITY_INDEX = "com.huawei.health.action.ACTION_SPORT_INTENSITY_INDEX";

    public static final String ACTION_WORKOUT_CARD_UPDATED_DATA = "com.huawei.bone.action.WORKOUT_CARD_UPDATED_DATA";

    public static final String ACTION_QQ_HEALTH_CONNECT_SUCCESS = "com.huawei.bone.action.QQ_HEALTH_CONNECT_SUCCESS";

    public static final String ACTION_CLOUD_SWITCH_CHANGED = "com.huawei.bone.action.CLOUD_SWITCH_CHANGED";

    public static final String ACTION_HEALTH_MANUAL_DROP_DO_REFRESH = "com.huawei.bone.action.ACTION_HEALTH_MANUAL_DROP_DO_REFRESH";

    public static final String ACTION_FITNESS_USERINFO_UPDATED = "com.huawei.bone.action.FITNESS_USERINFO_UPDATED";

    public static final String ACTION_FITNESS_DATA_TODAY_SYNC = "com.huawei.bone.action.FITNESS_DATA_TODAY_SYNC";

    public static final String ACTION_FITNESS_DATA_DETAIL_SYNC = "com.huawei.bone.action.FITNESS_DATA_DETAIL_SYNC";

    public static final String ACTION_CONTINUE_HEART_RATE_SWITCH = "com.huawei.bone.action.CONTINUE_HEART_RATE_SWITCH";

    /**
     * These account-related actions sit under com.huawei.plugin and do not contain the .action.
     * segment that most other values here use.
     */
    public static final String ACTION_TRIGGER_CHECK_LOGIN = "com.huawei.plugin.trigger.checklogin";

    public static final String ACTION_LOGIN_SUCCESSFUL = "com.huawei.plugin.account.login";

    public static final String ACTION_LOGOUT_SUCCESSFUL = "com.huawei.plugin.account.logout";

    public static final String ACTION_REFRESH_ACCESS_TOKEN = "com.huawei.plugin.account.refresh.accessToken";

    public static final String ACTION_REFRESH_DEVICE_APP_UPDATE = "com.huawei.appmarket.action.REFRESH_DEVICE_APP_UPDATE";

    public static final String ACTION_RECEIVE_PUSH_TOKEN = "com.huawei.health.action.ACTION_RECEIVE_PUSH_TOKEN";

    public static final String ACTION_AUTO_SEND_COMMAND = "com.huawei.health.hwWear.action.ACTION_AUTO_SEND_COMMAND";

    public static final String ACTION_COMMON_DATA_SAVE_COMPLETED = "com.huawei.health.action.COMMON_DATA_SAVE_COMPLETED";

    public static final String ACTION_EMERGENCY_CONTACT_CHANGE = "com.huawei.emergency.action.EMERGENCY_INFO_CHANGED";

    public static final String ACTION_NO_CALL_REJECT_PERMISION = "com.huawei.health.action.NO_CALL_REJECT_PERMISION";

    public static final String ACTION_BACKGROUND_DOWNLOAD_DEVICE = "com.huawei.health.action.ACTION_BACKGROUND_DOWNLOAD_DEVICE";

    public static final String ACTION_DOUBLE_PHONE_CONFIRM_OR_CANCEL = "com.huawei.health.action.ACTION_DOUBLE_PHONE_CONFIRM_OR_CANCEL";

    public static final String ACTION_UPDATE_DEVICE = "com.huawei.bone.action.UPDATE_DEVICE";

    public static final String ACTION_BAND_UPDATE_DIALOG = "com.huawei.health.action.ACTION_BAND_UPDATE_DIALOG";

    public static final String ACTION_BIND_SUCCESS_AM16 = "com.huawei.plugin_device.am16_bind_success";

    public static final String ACTION_CORE_SLEEP_DEFAULT_SWITCH = "com.huawei.bone.action.CORE_SLEEP_DEFAULT_SWITCH";

    public static final String ACTION_WIFI_DEVICE_UNIT_ACTION = "com.huawei.health.action.ACTION_WIFI_DEVICE_UNIT_ACTION";

    public static final String ACTION_STUDENT_INFO_UPDATE = "com.huawei.bone.action.STUDENT_INFO_UPDATE";

    public static final String ACTION_WEAR_DEVICE_CAPABILITY = "com.huawei.health.action.ACTION_WEAR_DEVICE_CAPABILITY";

    public static final String ACTION_WIFI_USERINFO_ACTION = "com.huawei.health.action.ACTION_WIFI_USERINFO_ACTION";

    public static final String ACTION_WIFI_OTA_UPDATE_ACTION = "com.huawei.health.action.ACTION_WIFI_OTA_UPDATE_ACTION";

    public static final String ACTION_HWWEATHER_BI_CHANGE = "com.huawei.health.action.ACTION_HWWEATHER_BI_CHANGE";

    public static final String ACTION_DEVICE_LIST_CHANGED = "com.huawei.bone.action.DEVICE_LIST_CHANGED";

    public static final String ACTION_CLOUD_CONNECTION_STATE_CHANGED = "com.huawei.health.action.CLOUD_CONNECTION_STATE_CHANGED";

    public static final String ACTION_UPDATE_LANGUAGE_READY = "com.huawei.health.action.UPDATE_LANGUAGE_READY";

    public static final String ACTION_PUSH_DATA_DONE_ACTION = "com.huawei.health.action.ACTION_PUSH_DATA_DONE_ACTION";

    public static final String ACTION_CALLBACKSERVICE_PHONESERVICE_DEAD = "com.huawei.health.action.ACTION_CALLBACKSERVICE_PHONESERVICE_DEAD";

    /**
     * The value is dotted class-style text rather than an action-style name. Receivers must still
     * register with this exact string.
     */
    public static final String ACTION_DATA_SYNC_SLEEP = "com.huawei.health.DataSyncActivityCycle.Sleep";

    public static final String ACTION_DATA_SYNC_EXERCISE = "com.huawei.health.DataSyncActivityCycle.Exercise";

    public static final String ACTION_NPL_SERVICE_NOT_AVALIABLE = "com.huawei.health.action.NPL_SERVICE_NOT_AVALIABLE";

    public static final String ACTION_CORE_PERIOD_RRI_SYNC_COMPLETED = "com.huawei.bone.action.CORE_PERIOD_RRI_SYNC_COMPLETED";

    public static final String ACTION_CORE_ECG_DATA_SYNC_COMPLETED = "com.huawei.bone.action.CORE_ECG_DATA_SYNC_COMPLETED";

    public static final String ACTION_CORE_SLEEP_DATA_SYNC_COMPLETED = "com.huawei.bone.action.CORE_SLEEP_DATA_SYNC_COMPLETED";

    public static final String ACTION_CORE_SLEEP_DATA_SYNC_START = "com.huawei.bone.action.CORE_SLEEP_DATA_SYNC_START";

    public static final String ACTION_CORE_SLEEP_DATA_SYNC_SUCCESS = "com.huawei.bone.action.CORE_SLEEP_DATA_SYNC_SUCCESS";

    public static final String ACTION_CORE_SLEEP_DATA_SYNC_FAILED = "com.huawei.bone.action.CORE_SLEEP_DATA_SYNC_FAILED";

    public static final String ACTION_CORE_DFX_SYNC_BROADCAST = "com.huawei.bone.action.CORE_DFX_BROADCAST";

    public static final String ACTION_HEART_RATE_REFRESH = "com.huawei.bone.action.HEART_RATE_REFRESH";

    public static final String ACTION_DEVICE_THIRD_DELETE = "com.huawei.bone.action.DEVICE_THIRD_DELETE";

    public static final String ACTION_JUMT_TO_FEARTURE_PAGE = "com.huawei.plugin.operation.action_jumt_to_fearture_page";

    public static final String ACTION_WATCHFACE_LIST = "com.huawei.watchface.action.ACTION_WATCHFACE_LIST";

    public static final String ACTION_DEVICE_UPGRADING = "com.huawei.bone.action.DEVICE_UPGRADING";

    public static final String ACTION_BAND_PSI_ACTIVATED = "com.huawei.bone.action_band_psi_activated";

    public static final String ACTION_DIALOG_DISMISS = "com.huawei.bone.action.ACTION_DIALOG_DISMISS";

    /**
     * This is an extra key, not an action. It is used to put or get a value in an Intent's extras
     * Bundle.
     */
    public static final String KEY_ICONNECT_PKG_NAME = "com.huawei.iconnect.extra.PACKAGE_NAME";

    public static final String ICONNECT_PKG_NAME = "com.huawei.iconnect";

    /**
     * A constant expression that folds at compile time to
     * com.huawei.iconnect.MessageIntentService. Editing ICONNECT_PKG_NAME changes this value as
     * well, but classes compiled earlier keep the old inlined text until they are rebuilt.
     */
    public static final String ICONNECT_COMPONENT_NAME = ICONNECT_PKG_NAME + ".MessageIntentService";

    public static final String SYNERGY_PACKAGE_NAME = "com.huawei.synergy";

    /**
     * Folds at compile time to com.huawei.synergy.server.QueryService, following the same pattern
     * as ICONNECT_COMPONENT_NAME.
     */
    public static final String SYNERGY_COMPONENT_NAME = SYNERGY_PACKAGE_NAME + ".server.QueryService";

    /**
     * Unlike most broadcast names here, this field lacks the ACTION_ prefix. Its value sits in the
     * iconnect action namespace.
     */
    public static final String EMUI_ACTION = "com.huawei.iconnect.action.DEVICE_BOND_STATE_CHANGED";

    public static final String SYNERGY_AUTH_STATE_ACTION = "com.huawei.health.AUTH_STATE_RESP";

    public static final String SYNC_WORKOUT_BROADCAST_ACTION = "com.huawei.phoneservice.sync_workout_broadcast_action";

    public static final String ACTION_FITNESS_AW70_DETAIL_SYNC_SUCCESS = "com.huawei.health.action.AW70_FITNESS_DETAIL_SYNC_SUCCESS_ACTION";

    /**
     * A bare key with no package prefix, so it matches the literal text DEVICE_ID in an extras
     * Bundle. The same holds for the short keys that follow.
     */
    public static final String EXTRA_DEVICE_ID = "DEVICE_ID";

    public static final String DEVICE_SECURITY_UUID = "DEVICE_SECURITY_UUID";

    public static final String DEVICE_MAC = "DEVICE_MAC";

    public static final String BATTERY_LEVEL = "BATTERY_LEVEL";

    public static final String HEART_RATE = "HEART_RATE";

    /**
     * Unlike the bare keys above, this key is package-qualified under the iconnect extra
     * namespace.
     */
    public static final String EXTRA_DEVICE_MAC_ADDRESS = "com.huawei.iconnect.extra.DEVICE_MAC_ADDRESS";

    /**
     * This is the same key string Android defines as BluetoothDevice.EXTRA_BOND_STATE. An int read
     * under it can therefore be compared with BOND_NONE and BOND_BONDED below.
     */
    public static final String EXTRA_BOND_STATE = "android.bluetooth.device.extra.BOND_STATE";

    /**
     * Equals Android's BluetoothDevice.BOND_NONE, which is 10. A comparison against this field
     * behaves the same as one against the platform constant.
     */
    public static final int BOND_NONE = 10;

    /**
     * Equals Android's BluetoothDevice.BOND_BONDED, which is 12. As with BOND_NONE, this int is
     * inlined wherever it is read.
     */
    public static final int BOND_BONDED = 12;

    /**
     * This field holds an action-style value but has no ACTION_ prefix in its name. Match on the
     * string, not the naming pattern.
     */
    public static final String SYSTEM_BLUETOOTH_UNBIND_DEVICE = "com.huawei.bone.action.SYSTEM_BLUETOOTH_UNBIND_DEVICE";

    /**
     * These values are lowercase with underscores after the com.huawei.health prefix. Receivers
     * must use the exact casing, since action matching is case-sensitive.
     */
    public static final String WEIGHT_DETAIL_SYNC_SUCCESS = "com.huawei.health.weight_detail_sync_success";

    public static final String FITNESS_DETAIL_SYNC_SUCCESS = "com.huawei.health.fitness_detail_sync_success";

    public static final String NPS_DETAIL_SYNC_HIDE = "com.huawei.health.nps_detail_sync_hide";

    public static final String NOTIFICATION_SERVICE_BI_CHANGE = "com.huawei.health.nitification_service_bi_change";

    /**
     * Despite the field names, the values here follow the com.huawei.health.action. pattern of the
     * ACTION_ fields.
     */
    public static final String DOWNLOAD_SINGLE_DEVICE_PROCESS = "com.huawei.health.action.DOWNLOAD_SINGLE_DEVICE_PROCESS";

    public static final String DOWNLOAD_BACK_PROCESS = "com.huawei.health.action.ACTION_DOWNLOAD_BACK_PROCESS";

    public static final String PAIR_DEVICE_SUCCESS = "com.huawei.health.action.PAIR_DEVICE_SUCCESS";

    /**
     * Always throws, so any attempt to create an instance fails at run time. Because the
     * constructor is public, a call to it still compiles.
     */
    public LocalBroadcast() {
        throw new UnsupportedOperationException();
    }
}
