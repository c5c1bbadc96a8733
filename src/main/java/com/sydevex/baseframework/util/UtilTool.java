/*
 * Static helpers for device identity, app version, input checks, date strings, digests,
 * installed-package checks and Bluetooth state. getImei reads and repairs the identifier held in
 * APPCache, and getHttpDesKey builds on it. The two getVersion overloads query PackageManager;
 * only the one taking a Context caches its answer, in the static versionName field. The two HW
 * methods chain checkAppInstalled with a version test for their package, and
 * isHwHealthVersionSupport compares dotted version strings through isEqualOrLarger.
 */
package com.sydevex.baseframework.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UtilTool {

    /*
     * 获取IMEI值
     */
    public static String getImei() {
        // A cached value that is empty or longer than 30 characters is replaced by the virtual
        // IMEI, which is written back to the cache so later calls read it directly.
        String imei = APPCache.getInstance().getIMEI();
        if ((TextUtils.isEmpty(imei))||(imei.length() > 30)) {
            imei = APPCache.getInstance().getVirtualIMEI();
            APPCache.getInstance().setIMEI(imei);
            // The virtual value is returned as stored, without the hyphen removal applied below.
            return imei;
        }
        return imei.replace("-", "");
    }

    public static String getHttpDesKey() {
        // The key follows whatever getImei returns at call time, so it changes when the cached
        // identifier is replaced.
        return "aod" +getImei();
    }

    public static String getVersion() {
        // Uses the application context and is not cached, unlike getVersion(Context); returns ""
        // when the package lookup fails.
        Context context = ArchitectureApplication.getContext();
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String getCurUnixTimestamp() {
        // Local time as 14 digits, year first, with no separators.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(new Date(System.currentTimeMillis()));
    }


    /*
     * MD5加密
     */
    public static String MD5(String key, String data) {
        String reVal = "";
        try {
            // Any exception, including a missing MD5 provider, is logged and leaves reVal as "",
            // so callers get an empty string rather than an exception.
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The key bytes are fed to the digest before the data, so the result is the MD5 of key
            // followed by data, both UTF-8.
            md.update(key.getBytes(StandardCharsets.UTF_8));
            byte b[] = md.digest(data.getBytes(StandardCharsets.UTF_8));
            String dec = "";
            for (int a : b) {
                dec = dec + a + " ";
            }

            int i;
            StringBuilder buf = new StringBuilder("");
            for (byte aB : b) {
                i = aB;
                // Maps the signed byte to 0..255 and pads to two digits, so -1 becomes 255 and
                // "ff", and 5 becomes "05"; the result is always 32 lowercase hex characters.
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            reVal = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            CLog.e("md5异常" + e);
        } catch (Exception e) {
            CLog.e("md5异常" + e);
        }
        return reVal;
    }

    private final static String byte2hex(byte[] b) {
        String hs = "";
        String stmp = "";
        for (int n = 0; n < b.length; n++) {
            // Masking with 0xFF plays the role of the +256 step in MD5; unlike MD5, this output is
            // uppercase.
            stmp = (Integer.toHexString(b[n] & 0XFF));
            if (stmp.length() == 1) {
                hs = hs + "0" + stmp;
            } else {
                hs = hs + stmp;
            }
        }
        return hs.toUpperCase();
    }

    /**
     * Filled by getVersion(Context) on the first successful lookup; an empty result is not stored,
     * so a failed lookup is retried on the next call.
     */
    private static String versionName;

    public static String getVersion(Context context) {
        if (!StringUtil.isEmpty(versionName)) return versionName;
        try {
            PackageInfo info;
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isCellphone(String num) {
        if (TextUtils.isEmpty(num)) {
            return false;
        }
        // Only the length is checked: any 11-character string passes, digits or not.
        return (num.length() == 11);
    }

    public static boolean isPwdOk(String pwdString) {
        if (TextUtils.isEmpty(pwdString)) {
            return false;
        }
        // The lookaheads reject strings made only of digits or only of letters, and the length
        // must be 6 to 20; "123456" and "abcdef" fail, "abc123" passes.
        String PWD_REGEX = "(?![\\d]+$)(?![A-Za-z]+$).{6,20}";
        return pwdString.matches(PWD_REGEX);
    }

    public static String getCurrentDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(System.currentTimeMillis()));
    }

    public static boolean hasSpecialWord(String string) {
        // find() reports a match anywhere in the string, so a single listed symbol makes the
        // result true.
        String regEx = "[`~!@#$%^&*<>/?]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(string);
        return m.find();
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isAvailable(context);
    }

    public static void go2GPSSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK lets the settings screen start from a non-Activity context such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean checkNetOkToast(Context context) {
        boolean isnock = isNetworkAvailable(context);
        if (!isnock) {
            // Shows the toast as a side effect, so callers only need to stop on false.
            ToastUtil.showToast(context, "网络不给力，请检查网络！");
            return false;
        }
        return true;
    }

    public static boolean isWeixinAvilible(Context context) {
        String pn = "com.tencent.mm";
        return checkAppInstalled(context, pn);
    }

    public static boolean isHwHealthNotAvailable(Context context) {
        // True when the package is missing or isHwHealthVersionSupport rejects its version.
        return !(UtilTool.checkAppInstalled(context, "com.huawei.health")
                && UtilTool.isHwHealthVersionSupport(context));
    }

    public static boolean isHwWearServiceAvailable(Context context) {
        // Both the installed-package scan and the versionCode threshold in isAboveCurrentVersion
        // must pass.
        return checkAppInstalled(context, "com.tdtech.wear")
                && isAboveCurrentVersion(context);
    }

    private static boolean isAboveCurrentVersion(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo("com.tdtech.wear", 0);
            String version = info.versionName;
            int code = info.versionCode;
            CLog.e(version + "," + code);
            int maxVersion = 10000120;
            // Compares the integer versionCode, not the versionName, against the fixed threshold;
            // a missing package gives false.
            return code >= maxVersion;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean isHwHealthVersionSupport(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo("com.huawei.health", 0);
            String version = info.versionName;
            int code = info.versionCode;
            CLog.e(version + "," + code);
            // The installed versionName must compare equal to or above this dotted version in
            // isEqualOrLarger.
            String lowestVer = "9.0.8.511";
            if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(lowestVer))
                return isEqualOrLarger(version, lowestVer);
            else
                return false;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return true;
        }
    }

    private static boolean isEqualOrLarger(String version, String lowestVer) {
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(lowestVer))
            return false;
        String[] lowestvernum = lowestVer.split("\\.");
        String[] vernum = version.split("\\.");
        if (lowestvernum.length == 0 || vernum.length == 0)
            return false;
        for (int i = 0; i < Math.min(lowestvernum.length, vernum.length); i++) {
            // Each segment must parse as an int; a non-numeric segment makes parseInt throw
            // NumberFormatException, which none of the callers catch.
            int lownum = Integer.parseInt(lowestvernum[i]);
            int nownum = Integer.parseInt(vernum[i]);
            if (lownum < nownum) return true;
            else if (lownum > nownum) return false;
        }
        // 共同部分相同时，段数不少于最低版本即视为满足
        return vernum.length >= lowestvernum.length;
    }

    private static boolean checkAppInstalled(Context context, String pkgName) {
        if (pkgName == null || pkgName.isEmpty())
            return false;
        PackageManager pm = context.getPackageManager();
        // Scans the full installed-package list and matches the exact package name; a null or
        // empty list counts as not installed.
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        if (packageInfos == null || packageInfos.isEmpty())
            return false;
        for (int i = 0; i < packageInfos.size(); i++) {
            if (pkgName.equals(packageInfos.get(i).packageName))
                return true;
        }
        return false;
    }

    /**
     * 判断蓝牙是否打开
     * @return true 手机蓝牙是否打开
     */
    public static boolean isOpenBluetooth() {
        // A device with no Bluetooth adapter gives null, reported as closed.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {//判断是否打开蓝牙
                return true;
            }
        }
        return false;
    }

    /**
     * 打开蓝牙
     * @return 是否成功开启
     */
    public static boolean turnOnBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            // Returns the result of enable() on the default adapter; a device with no adapter
            // gives false.
            return bluetoothAdapter.enable();
        }
        return false;
    }
}
