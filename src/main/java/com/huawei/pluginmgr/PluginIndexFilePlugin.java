/*
 * One plugin entry from the index file: its uuid, version string, digest, description address,
 * protocol, support mode, a nested apply rule and a download source. getUuidResult hands the uuid
 * to ResultUtils.commonFunc and returns whatever that yields. toString lists each field, and
 * prints the nested rule and source through their own toString, or as empty text when they are
 * null.
 */
package com.huawei.pluginmgr;

import com.huawei.hwcommonmodel.utils.ResultUtils;
import com.huawei.pluginmgr.hwwear.bean.DeviceDownloadSourceInfo;

public class PluginIndexFilePlugin {
    public String uuid;


    public String version;

    public String digest;

    public String descUrl;

    public String protocol;

    public EzPluginFileApplyRule applyRule;

    public String supportMode;

    public DeviceDownloadSourceInfo downloadSource;

    /**
     * The raw uuid field is left unchanged; only the returned value comes from commonFunc.
     */
    public String getUuidResult() {
        return ResultUtils.commonFunc(uuid);
    }

    @Override
    public String toString() {
        return new StringBuffer()
                .append("PluginIndexFilePlugins{")
                .append(", uuid='").append(uuid).append("'")
                .append(", version='").append(version).append("'")
                .append(", digest='").append(digest).append("'")
                .append(", descUrl='").append(descUrl).append("'")
                .append(", protocol='").append(protocol).append("'")
                .append(", supportMode='").append(supportMode).append("'")
                .append(", versionRule='").append(applyRule == null ? "" : applyRule.toString())
                .append(", downloadSource='").append(downloadSource == null ? "" : downloadSource.toString())
                .append("'}")
                .toString();
    }
}
