/**
 * Stand-in for the Huawei common-model utilities (com.huawei.hwcommonmodel.utils.CommonUtil), not served:
 * number parsing in a radix (hex by default) and file path clean-up.
 */
package com.huawei.hwcommonmodel.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

public final class CommonUtil {
    private CommonUtil() {
    }

    public static int parseIntByRadix(String value) {
        return com.huawei.hwcommonmodel.util.CommonUtil.parseIntByRadix(value);
    }

    public static int parseIntByRadix(String value, int radix) {
        return com.huawei.hwcommonmodel.util.CommonUtil.parseIntByRadix(value, radix);
    }

    public static long parseLongByRadix(String value) {
        return com.huawei.hwcommonmodel.util.CommonUtil.parseLongByRadix(value);
    }

    public static String fuzzyData(String value) {
        return com.huawei.hwcommonmodel.util.CommonUtil.fuzzyData(value);
    }

    /**
     * Returns the canonical form of the path, or "" for an empty path or one that cannot be resolved.
     */
    public static String filterFilePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        try {
            return new File(path).getCanonicalPath();
        } catch (IOException e) {
            return "";
        }
    }
}
