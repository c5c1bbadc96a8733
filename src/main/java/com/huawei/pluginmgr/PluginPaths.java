/*
 * Builds plugin storage paths and a resource address once, when the class is first loaded. The two
 * directories sit under the app's internal files directory and end with a separator, and the
 * address is read from build config.
 */
package com.huawei.pluginmgr;

import com.huawei.devicesdk.basemodule.application.BuildConfigResolver;
import com.huawei.hwcommonmodel.application.BaseApplication;

import java.io.File;

public class PluginPaths {

    /**
     * Needs BaseApplication.getContext() to return a context when this class first loads, or class
     * initialization fails; the trailing separator lets callers append a name directly.
     */
    public static final String pluginDir = BaseApplication.getContext().getFilesDir().getAbsolutePath()
            + File.separator + "plugins" + File.separator;

    public static final String productsDir = BaseApplication.getContext().getFilesDir().getAbsolutePath()
            + File.separator + "healthdevice" + File.separator + "products" + File.separator;

    public static final String resUrl = BuildConfigResolver.getStringValue("PLUGIN_RES_URL", "");

    static {
        String evtupdateUrl = BuildConfigResolver.getStringValue("PLUGIN_SERVER_DEF_RES_URL", "")
                + "getLatestVersion";

        String resEvtUrl = BuildConfigResolver.getStringValue("PLUGIN_SERVER_DEF_RES_URL", "")
                + "data/";
    }

}
