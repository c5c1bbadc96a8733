/** Stand-in for the Huawei HAF system property accessor (com.huawei.haf.common.os.SystemProperties), not served: reads android.os.SystemProperties. */
package com.huawei.haf.common.os;

public final class SystemProperties {
    private SystemProperties() {
    }

    public static String get(String key, String def) {
        return SystemPropertyReader.getString(key, def);
    }
}
