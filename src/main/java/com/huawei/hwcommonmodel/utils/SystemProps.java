package com.huawei.hwcommonmodel.utils;

import com.huawei.haf.common.os.SystemPropertiesBase;
import com.huawei.haf.common.os.SystemPropertyReader;

public final class SystemProps extends SystemPropertiesBase {

    /**
     * 获取属性值
     *
     * @param key 键
     */
    public static String getString(String key) {
        // An absent property gives "", never null.
        return SystemPropertyReader.getString(key, "");
    }

    /**
     * 获取属性值
     *
     * @param key 键
     * @param def 默认值
     */
    public static String getStringWithDefault(String key, String def) {
        return SystemPropertyReader.getString(key, def);
    }

    /**
     * 获取属性值
     *
     * @param key 键
     * @param def 默认值
     */
    public static boolean getBoolean(String key, boolean def) {
        return SystemPropertyReader.getBoolean(key, def);
    }

}
