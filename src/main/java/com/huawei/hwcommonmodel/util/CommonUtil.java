package com.huawei.hwcommonmodel.util;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.devicesdk.basemodule.application.BuildConfigResolver;
import com.huawei.haf.common.log.HafLog;
import com.huawei.haf.common.os.SystemInfo;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.application.BaseApplication;
import com.huawei.hwcommonmodel.datatypes.DeviceInfo;
import com.huawei.hwcommonmodel.logsmodule.AppUtils;
import com.huawei.hwcommonmodel.utils.StringUtils;
import com.huawei.utils.Sha256;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

public class CommonUtil {
    public static final int EMUI_11_0 = 25;

    public static final String TAG = "foundation CommonUtil";

    public static final String W1_NAME = "HUAWEI WATCH";

    public static final int CONVERT_RADIX_16 = 16;

    public static final String PHONE_SERVICE_NAME = "com.huawei.hwservicesmgr.PhoneService";

    public static final String DB_SEARCH_ARGUMENT = "value";

    public static final String STRING_INDEX_DOT = ".";

    public static final int INVALID_NUMBER_TYPE = -1;

    public static final int PLACEHOLDERS = 2;

    public static final int DEFAULT_SIZE_VALUE = 16;

    /**
     * parse string 2 int
     *
     * @param str String
     * @return int
     */
    public static int parseIntByRadix(String str) {
        // Defaults to hexadecimal, so "1A" gives 26 and "10" gives 16, not 10.
        return parseIntByRadix(str, CONVERT_RADIX_16);
    }

    /**
     * to convert a string value to an integer value based on a decimal or hexadecimal value.
     * If conversion is not supported, -1 is returned.:<br/>
     *
     * @param str String
     * @param radix radix
     * @return int
     */
    public static int parseIntByRadix(String str, int radix) {
        // A null or malformed string yields -1, which cannot be told apart from a real input of
        // "-1".
        try {
            return Integer.parseInt(str, radix);
        } catch (NumberFormatException conversionException) {
            Log.e("CommonUtil", "parseIntByRadix exception, input is : " + str);
        }
        return -1;
    }

    /**
     * parseLongByRadix
     *
     * @param str longString
     * @return result
     */
    public static long parseLongByRadix(String str) {
        // Parses in radix 16 like parseIntByRadix; invalid input returns -1.
        long result = -1;
        try {
            result = Long.parseLong(str, CONVERT_RADIX_16);
        } catch (NumberFormatException exception) {
            return result;
        }
        return result;
    }

    /**
     * read file into byte array
     *
     * @param filePath file path
     * @return file content, null on failure
     */
    public static byte[] file2byte(String filePath) {
        byte[] buffer = null;
        FileInputStream fileInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            File file = new File(filePath);
            fileInputStream = new FileInputStream(file);
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bytes = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until end of stream, so files of any length are read
            // whole.
            while ((len = fileInputStream.read(bytes)) != -1) {
                byteArrayOutputStream.write(bytes, 0, len);
            }
            // The buffer is assigned only after the full read; any failure leaves it null.
            buffer = byteArrayOutputStream.toByteArray();
        } catch (FileNotFoundException exception) {
            HafLog.error("CommonUtil", "file2byte FileNotFoundException : file : ", exception.getMessage());
        } catch (IOException exception) {
            HafLog.error("CommonUtil", "file2byte IOException file : ", exception.getMessage());
        } catch (Exception exception) {
            HafLog.error("CommonUtil", "file2byte Exception file : ");
        } finally {
            // Both streams are closed on every path, including when opening the file failed and
            // they are still null.
            AppUtils.closeQuietly(fileInputStream);
            AppUtils.closeQuietly(byteArrayOutputStream);
        }
        return buffer;
    }

    /**
     * isHarmony
     *
     * @return boolean
     */
    public static boolean isHarmony() {
        return SystemInfo.harmonyBuild;
    }

    /**
     * isHuaweiSystem
     *
     * @return boolean
     */
    public static boolean isHuaweiSystem() {
        return SystemInfo.emuiBuild || isHarmony();
    }

    /**
     * isBetaVersion
     *
     * @return true  if is beta version, false if not beta version
     */
    public static boolean isBetaVersion() {
        return BuildConfigResolver.getBooleanValue("IS_BETA_VERSION", false);
    }

    /**
     * is eumi11.0 or higher.
     *
     * @return true if is higher than eumi11.0.
     */
    public static boolean isEmui110() {
        return SystemInfo.emuiApiLevel >= EMUI_11_0;
    }
    /**
     *
     * @Description: get android id of device
     *
     * @return androidid String
     */
    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        return Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /**
     * @return: get wise devices id
     */
    public static String getEmuiDeviceUdid() {
        // Returns null when the BuildEx class or method is absent and "" when the call itself
        // fails; getPhoneUdid relies on this difference.
        String emuiDeviceId = null;
        try {
            Class<?> buildExClass = Class.forName("com.huawei.android.os.BuildEx");
            Method getUdidMethod = buildExClass.getMethod("getUDID");
            emuiDeviceId = (String) getUdidMethod.invoke(null);
            // On Harmony the plain UDID may be empty, so the Harmony-specific UDID is tried
            // second.
            if (StringUtils.isStrNullOrEmpty(emuiDeviceId) && isHarmony()) {
                Method getEmuiDeviceUdid = buildExClass.getMethod("getHarmonyUDID");
                emuiDeviceId = (String) getEmuiDeviceUdid.invoke(null);
            }
        } catch (NoSuchMethodException | ClassNotFoundException exception) {
            emuiDeviceId = null;
        } catch (Exception e) {
            emuiDeviceId = "";
        }
        return emuiDeviceId;
    }

    /**
     * Get user SN Code
     *
     */
    public static String getDeviceSn() {
        String sn = Build.SERIAL;
        // From SDK 26 the legacy Build.SERIAL may be a placeholder, so getSerial is used when
        // READ_PHONE_STATE is granted.
        if (Build.VERSION.SDK_INT >= 26 && AppUtils.checkPermissions(BaseApplication.getContext(),
                new String[] {Manifest.permission.READ_PHONE_STATE})) {
            try {
                sn = Build.getSerial();
            } catch (SecurityException e) {
                HafLog.error(TAG, "getDeviceSn SecurityException:",e.getMessage());
            }
        }
        // A blank serial maps to "unknown", which getUdidBySn treats as no serial.
        String deviceSn = sn.trim();
        if (TextUtils.isEmpty(deviceSn)) {
            return "unknown";
        }
        return deviceSn;
    }

    /**
     *
     * get device udid
     * get emui udid if it is a huawei system, IMEI if that udid is unavailable
     * get udid from sn code otherwise
     * get androidId if the udid is still empty
     *
     */
    public static String getPhoneUdid(Context context) {
        return getPhoneUdid(context, true);
    }

    /**
     *
     * get device udid
     * get emui udid if it is a huawei system, IMEI if that udid is unavailable
     * get udid from sn code otherwise
     * get androidId if the udid is still empty and isReturnAndroidId is true
     *
     * @param isReturnAndroidId true if returned when androidId is empty.
     * @return udid
     */
    public static String getPhoneUdid(Context context, boolean isReturnAndroidId) {
        String udid = "";
        if (isHuaweiSystem()) {
            udid = getEmuiDeviceUdid();
            // A null UDID means the platform API is missing, so IMEI is tried; an empty one means
            // the call failed, so the serial hash is used.
            if (udid == null) {
                udid = getImei(context);
            } else if ("".equals(udid)) {
                udid = getUdidBySn();
            }
        } else {
            udid = getUdidBySn();
        }
        // Android ID is the last fallback and is used only if every earlier source gave an empty
        // string.
        if (isReturnAndroidId) {
            if ("".equals(udid)) {
                udid = getAndroidId(context);
            }
        }
        return udid;
    }

    /**
     * get user udid from sn code
     *
     */
    public static String getUdidBySn() {
        try {
            String sn = getDeviceSn();
            if (TextUtils.isEmpty(sn) || "unknown".equals(sn)) {
                return "";
            }
            // The serial is hashed with SHA-256 and hex encoded rather than returned raw.
            return HEXUtils.byteToHex(Sha256.digest(sn.getBytes("UTF-8")));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * isServiceRunning
     *
     * @param serviceName serviceName
     * @param context context
     * @return boolean
     */
    public static boolean isServiceRunning(String serviceName, Context context) {
        if (context == null || serviceName == null) {
            HafLog.debug("CommonUtil", "isServiceRunning null");
            return false;
        }
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 30 running services are checked, so a service beyond that count is
        // reported as not running.
        List<RunningServiceInfo> runningServiceInfos = myManager.getRunningServices(30);
        if ((runningServiceInfos != null) && (runningServiceInfos.size() > 0)) {
            for (RunningServiceInfo runningServiceInfo : runningServiceInfos) {
                if (runningServiceInfo.service.getClassName().equals(serviceName)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * check whether the phone service is running
     *
     * @param context context
     * @return boolean true if phone service is running
     */
    public static boolean isPhoneServiceRunning(Context context) {
        return isServiceRunning(PHONE_SERVICE_NAME, context);
    }

    /**
     * checkSupportCapability
     *
     * @param info info
     * @param position position
     * @return is support
     */
    public static boolean checkSupportCapability(DeviceInfo info, int position) {
        if (info == null) {
            return false;
        }
        String expandCapability = info.getExpandCapability();
        // The expand capability is a hex string whose bits, counted from the lowest bit of the
        // first byte, mark supported features.
        return expandCapability != null && isSupport(HEXUtils.hexToBytes(expandCapability), position);
    }

    /**
     * is support action.
     *
     * @param action byte[]
     * @param index int
     * @return boolean
     */
    public static boolean isSupport(byte[] action, int index) {
        if (action == null || action.length == 0) {
            return false;
        }
        // Rejects bit positions beyond the array; for 2 bytes valid indexes are 0 to 15.
        if (index >= (action.length * 8)) {
            return false;
        }
        if (index < 0) {
            return false;
        }
        // Index 10 reads byte 1, bit 2, that is mask 0x04.
        int hIndex = index / 8;
        int lIndex = index % 8;
        int result = action[hIndex] & (1 << lIndex);
        return (result == (1 << lIndex));
    }

    /**
     * String to Int type
     *
     * @param param param
     * @param defaultValue defaultValue
     * @return int
     */
    public static int stringToInt(Context context, String param, int defaultValue) {
        int defaultData = defaultValue;
        if (TextUtils.isEmpty(param)) {
            return defaultData;
        }

        try {
            String paramData = param;
            // Drops any fractional part, so "12.7" gives 12; a leading dot such as ".5" is not cut
            // and falls back to the default.
            int length = paramData.indexOf(STRING_INDEX_DOT);
            if (length > 0) {
                paramData = paramData.substring(0, paramData.indexOf(STRING_INDEX_DOT));
            }

            defaultData = Integer.parseInt(paramData);
        } catch (NumberFormatException exce) {
            // not a number, keep the default value
        }
        return defaultData;
    }

    /**
     * string to int
     *
     * @param context context
     * @param value value
     * @return int
     */
    public static int stringToInt(Context context, String value) {
        return stringToInt(context, value, 0);
    }

    /**
     * fuzzy data
     *
     * @param src String
     * @param frontNum int
     * @param endNum int
     * @return the data with the middle part masked, or "***" if it cannot be masked
     */
    public static String fuzzy(String src, int frontNum, int endNum) {
        if (TextUtils.isEmpty(src)) {
            return src;
        }
        int len = src.length();
        // Returns "***" when nothing would be left to mask or a count is negative, so short values
        // are never shown in full.
        if (frontNum < 0 || endNum < 0 || len <= (frontNum + endNum)) {
            return "***";
        }
        StringBuilder sb = new StringBuilder(src);
        StringBuilder stringBuilder = new StringBuilder(DEFAULT_SIZE_VALUE);
        for (int i = 0; i < len - frontNum - endNum; i++) {
            stringBuilder.append("*");
        }
        // Keeps the first frontNum and last endNum characters; "abcdefghij" with 3 and 4 gives
        // "abc***ghij".
        sb.replace(frontNum, len - endNum, stringBuilder.toString());
        return sb.toString();
    }

    /**
     * Fuzzy data processing methods to reduce the difficulty of leaking user privacy information
     *
     * @param src needs to be fuzzy data
     * @return the fuzzy data, or the source data if it is empty
     */
    public static String fuzzyData(String src) {
        if (TextUtils.isEmpty(src)) {
            return src;
        }
        int len = src.length();
        // Values of 2 characters or less are fully replaced with "**".
        if (len <= 2) {
            return "**";
        } else if (len <= 8) {
            // For lengths 3 to 8, one leading char and len/3-1 trailing chars stay; length 6 keeps
            // 1 at the front and 1 at the end.
            return fuzzy(src, 1, len / 3 - 1);
        }
        return fuzzy(src, 3, 4);
    }

    /**
     * check mid ware
     */
    public static void checkMidWare() {
        // The flag is written only when no forbidden value is stored and the synergy app version
        // supports health.
        if (isForbidden() != INVALID_NUMBER_TYPE || !isMiddleWearSupportHealth()) {
            return;
        }
        setMidWareValue(Boolean.TRUE);
    }

    /**
     * read is forbidden from db
     *
     * @return int
     */
    public static int isForbidden() {
        ContentResolver resolver = BaseApplication.getContext().getContentResolver();
        Uri uri = Uri.parse("content://com.huawei.health.HwNotificationContentProvider/NotificationFlags");
        Cursor forbiddenPack = null;
        String[] projection = new String[] {DB_SEARCH_ARGUMENT};
        String[] selectionArgs = new String[] {
                "is_Forbidden"
        };
        try {
            String selection = "name=?";
            // A failed query leaves the cursor null, so the method returns -1, the same as when no
            // row is found.
            forbiddenPack = resolver.query(uri, projection, selection, selectionArgs, null);
        } catch (Exception localException) {
            HafLog.error(TAG, "isForbidden exception");
        }

        if (forbiddenPack != null) {
            if (forbiddenPack.moveToFirst()) {
                int paramData = forbiddenPack.getInt(forbiddenPack.getColumnIndex(DB_SEARCH_ARGUMENT));
                // The cursor is closed on each branch before returning, since no finally block
                // covers it.
                forbiddenPack.close();

                return paramData;
            } else {
                forbiddenPack.close();
            }
        }

        return INVALID_NUMBER_TYPE;
    }

    /**
     * check whether the installed synergy version supports health
     *
     * @return true if supported
     */
    public static boolean isMiddleWearSupportHealth() {
        Context context = BaseApplication.getContext();
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.huawei.synergy", PackageManager.GET_META_DATA);
            String version = packageInfo.versionName;
            if (version != null) {
                // Any installed version except exactly "1.0" counts as supported; a missing
                // package or a null version counts as unsupported.
                return !"1.0".equals(version);
            }
        } catch (PackageManager.NameNotFoundException exception) {
            return false;
        }
        return false;
    }

    /**
     * is mid ware authority
     *
     * @return boolean
     */
    public static boolean isMidWareAuthority() {
        return true;
    }

    /**
     * 将传入的值设置给数据库
     *
     * @param value Boolean
     */
    public static void setMidWareValue(Boolean value) {
        if (value == null) {
            return;
        }
        try {
            ContentResolver resolver = BaseApplication.getContext().getContentResolver();
            Uri uri = Uri.parse("content://com.huawei.health.HwNotificationContentProvider/MidwareAuthority");
            ContentValues values = new ContentValues();
            // The flag is stored as the text "true" or "false", not as a number.
            values.put(DB_SEARCH_ARGUMENT, value ? "true" : "false");
            resolver.update(uri, values, null, null);
        } catch (SQLiteException sqliteException) {
            return;
        }
    }

    /**
     * read imei from local
     *
     * @param context context
     * @return key value
     */
    public static String getImei(Context context) {
        if (context == null) {
            return "";
        }
        String keyValue;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            keyValue = telephonyManager.getDeviceId();
            HafLog.info(TAG, "getImei() imei = ", fuzzyData(keyValue));
        } catch (SecurityException exception) {
            HafLog.error(TAG, "getImei() SecurityException ");
            return "";
        } catch (Exception exception) {
            HafLog.error(TAG, "getImei() Exception");
            return "";
        }
        // Null from the telephony service is mapped to "", so callers get "" both for errors and
        // for no device ID.
        return keyValue == null ? "" : keyValue;
    }
}
