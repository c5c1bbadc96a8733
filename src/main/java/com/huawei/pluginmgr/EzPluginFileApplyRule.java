/*
 * Holds two version strings, a minimum app version and a minimum index version, and prints both
 * quoted.
 */
package com.huawei.pluginmgr;

public class EzPluginFileApplyRule {
    public String minAppVersion;

    public String minIndexVersion;

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer().append("EzPluginFileApplyRule{");
        // A null field shows as the text null, since StringBuffer writes that for a null String.
        buffer.append("minAppVersion='")
                .append(minAppVersion)
                .append("', minIndexVersion='")
                .append(minIndexVersion)
                .append("'}");
        return buffer.toString();
    }
}
