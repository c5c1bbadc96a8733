/** Stand-in for the Huawei device plugin description (com.huawei.pluginmgr.PluginDetail), not served. */
package com.huawei.pluginmgr;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PluginDetail {
    public String name = "";
    public String descriptionText = "";
    public String authorizationPrompt = "";
    public ExPluginInfoForWear wearDeviceInfo;
    /** Localised texts by key ("description", "deviceName", ...). */
    public Map<String, List<String>> localizedTexts = new HashMap<>();
}
