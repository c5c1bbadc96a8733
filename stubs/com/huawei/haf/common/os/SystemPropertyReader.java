/** Stand-in for the Huawei HAF system property reader (com.huawei.haf.common.os.SystemPropertyReader), not served: reads android.os.SystemProperties. */
package com.huawei.haf.common.os;

import android.os.SystemProperties;

public final class SystemPropertyReader {
    private SystemPropertyReader() {
    }

    public static String getString(String key, String def) {
        try {
            return SystemProperties.get(key, def);
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static boolean getBoolean(String key, boolean def) {
        try {
            return SystemProperties.getBoolean(key, def);
        } catch (RuntimeException e) {
            return def;
        }
    }
}
