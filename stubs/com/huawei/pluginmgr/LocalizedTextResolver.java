/** Stand-in for the Huawei plugin text lookup (com.huawei.pluginmgr.LocalizedTextResolver), not served: reads the plugin's localised texts. */
package com.huawei.pluginmgr;

import java.util.ArrayList;
import java.util.List;

public final class LocalizedTextResolver {
    private LocalizedTextResolver() {
    }

    public static List<String> resolve(String key, PluginDetail detail) {
        if (detail == null || key == null || detail.localizedTexts == null) {
            return new ArrayList<>();
        }
        List<String> texts = detail.localizedTexts.get(key);
        return texts == null ? new ArrayList<String>() : new ArrayList<>(texts);
    }
}
