/*
 * Top level of a parsed plugin index: a version string, an update time and a list of plugin
 * entries. toString nests each entry's own toString.
 */
package com.huawei.pluginmgr;

import java.util.List;

public class IndexFileStruct {
    /**
     * version defaults to empty, while updatedTime and plugins start as null.
     */
    public String version = "";

    public String updatedTime;

    public List<PluginIndexFilePlugin> plugins;

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer().append("IndexFileStruct{");
        buffer.append("version='")
                .append(version);
        buffer.append("', updatedTime='")
                .append(updatedTime);
        buffer.append("', plugins='")
                .append(plugins == null ? "" : plugins.toString())
                .append("'}");
        return buffer.toString();
    }
}
