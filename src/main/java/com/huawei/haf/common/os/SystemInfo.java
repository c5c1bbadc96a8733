/*
 * Detects once, at class load, whether the device runs EMUI or Harmony and which versions, from a
 * vendor BuildEx class, system properties and Build fields, then logs a one-line summary. Static
 * fields depend on each other, so their textual order is also their evaluation order, and every
 * public value stays fixed afterwards. Honor devices always report neither system.
 */
package com.huawei.haf.common.os;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.cloudmodule.utils.DeviceTypeChecker;
import com.huawei.haf.common.log.HafLogger;
import com.huawei.haf.common.utils.NumberUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class SystemInfo {
    private static final String TAG = "HAF_SystemInfo";

    private static final String PROP_HW_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";

    private static final String BUILD_EX_CLASS_NAME = "com.huawei.android.os.BuildEx";

    private static final String OS_BRAND = "harmony";

    /**
     * Must stay first: emuiApiLevel and emuiVersion read it, harmonyBuild reads emuiApiLevel, and
     * emuiBuild and harmonyVersion read harmonyBuild; moving a reader above what it reads would
     * make it see null, 0 or false.
     */
    public static final Class buildExClass = getEmuiBuildEx();

    public static final int emuiApiLevel = getEmuiApiLevel();

    public static final boolean harmonyBuild = isHarmonySystem();

    public static final boolean emuiBuild = isEmui();

    public static final String emuiVersion = getEmuiVersion();

    public static final String harmonyVersion = getHarmonyVersion();

    /**
     * Checks in order: Honor maker, an API level of at least 25, then the brand returned
     * reflectively by getOsBrand on a separate BuildEx class, which must equal "harmony"; any
     * failure leaves the brand empty and gives false.
     */
    private static boolean isHarmonySystem() {
        if (isHonorDevice()) {
            HafLogger.warn(TAG, "isHarmonySystemImpl in new honor phone");
            return false;
        }

        // E.g. level 24, or the 0 given when BuildEx is absent, returns false here.
        if (emuiApiLevel < 25) {
            HafLogger.warn(TAG, "isHarmonySystemImpl version code is not more than 25");
            return false;
        }

        String brand = "";
        try {
            Class<?> clz = Class.forName("com.huawei.system.BuildEx");
            Object result = DeviceTypeChecker.invokeStaticMethod(clz, "getOsBrand");
            if (result instanceof String) {
                brand = (String) result;
            }
        } catch (ClassNotFoundException exp) {
            HafLogger.error(TAG, "isHarmonySystemImpl ex=", HafLogger.stackTraceOf(exp));
        } catch (Exception exp) {
            HafLogger.error(TAG, "isHarmonySystemImpl ex=", HafLogger.stackTraceOf(exp));
        }
        return OS_BRAND.equals(brand);
    }

    private static boolean isEmui() {
        boolean isEmuiImpl;
        // Harmony devices are excluded even when the EMUI property is set, so emuiBuild and
        // harmonyBuild are never both true.
        if (isHonorDevice() || !isBuildExPresent() || harmonyBuild) {
            isEmuiImpl = false;
        } else {
            String emuiVer = SystemProperties.get("ro.build.version.emui", "");
            isEmuiImpl = !TextUtils.isEmpty(emuiVer) && emuiVer.contains("EmotionUI");
        }
        return isEmuiImpl;
    }

    private static Class getEmuiBuildEx() {
        Class emuiBuildExClass = null;
        try {
            emuiBuildExClass = Class.forName(BUILD_EX_CLASS_NAME);
        } catch (ClassNotFoundException exp) {
            HafLogger.error(TAG, "getEmuiBuildEx ex=", HafLogger.stackTraceOf(exp));
        }
        return emuiBuildExClass;
    }

    private static String getEmuiVersion() {
        String emuiVer = "";
        if (!isBuildExPresent()) {
            return emuiVer;
        }
        String verFromSys = SystemProperties.get("ro.build.version.emui", "");
        if (!TextUtils.isEmpty(verFromSys)) {
            try {
                // Captures the digits and dots after "EmotionUI" plus a space or underscore, e.g.
                // "EmotionUI_10.1.0" gives "10.1.0"; no match keeps the empty string.
                Pattern pattern = Pattern.compile("EmotionUI[ _]([0-9][0-9.]*)");
                Matcher matcher = pattern.matcher(verFromSys);
                if (matcher.find()) {
                    emuiVer = matcher.group(1);
                }
            } catch (PatternSyntaxException pe) {
                HafLogger.error(TAG, "getEmuiVersionImpl ex=", HafLogger.stackTraceOf(pe));
            }
        }
        return emuiVer;
    }

    private static int getEmuiApiLevel() {
        if (isHonorDevice() || !isBuildExPresent()) {
            return 0;
        }
        String apiVer = SystemProperties.get(PROP_HW_EMUI_API_LEVEL, "");
        // The 0 here is the fallback passed to NumberUtils.getInteger.
        return NumberUtils.getInteger(apiVer, 0);
    }

    private static String getHarmonyVersion() {
        if (!harmonyBuild) {
            return "";
        }
        final String harmonyVer = SystemProperties.get("hw_sc.build.platform.version", "");
        return harmonyVer;
    }

    public static boolean isBuildExPresent() {
        return buildExClass != null;
    }

    public static boolean isHonorDevice() {
        // Exact, case-sensitive comparison with Build.MANUFACTURER.
        return "HONOR".equals(Build.MANUFACTURER);
    }

    static {
        // Runs after every static field above since it follows them in the source; EMUI and
        // Harmony details both use the key sysVer, and each appears only when its flag is set.
        StringBuilder sysInfo = new StringBuilder(128);
        sysInfo.append("initSystemInfo:");
        sysInfo.append("isEmui=").append(emuiBuild);
        if (emuiBuild) {
            sysInfo.append(", sysVerCode=").append(emuiApiLevel);
            sysInfo.append(", sysVer=").append(emuiVersion);
        }
        if (harmonyBuild) {
            sysInfo.append(", sysVerName=").append(OS_BRAND);
            sysInfo.append(", sysVer=").append(harmonyVersion);
        }
        sysInfo.append(", manufacturer=").append(Build.MANUFACTURER);
        sysInfo.append(", brand=").append(Build.BRAND);
        sysInfo.append(", locale=").append(Locale.getDefault().toString());
        sysInfo.append(", sdkVer=").append(Build.VERSION.SDK_INT);
        DeviceTypeChecker.printLog(TAG, new Object[]{sysInfo.toString()});

        // Reads the fold display properties; the values are not used.
        String sysProperty = SystemProperties.get("ro.config.hw_fold_disp", "");
        if (sysProperty.isEmpty()) {
            String sysProperty2 = SystemProperties.get("persist.sys.fold.disp.size", "");
            sysProperty2.isEmpty();
        }
    }
}
