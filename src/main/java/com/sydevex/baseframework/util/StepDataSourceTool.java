/*
 * Picks where step counts come from: the phone by default, or HUAWEIVPN when the application name
 * equals one specific app name; curDataSourceType returns no other value.
 */
package com.sydevex.baseframework.util;

import com.sydevex.baseframework.common.ArchitectureApplication;

//获取步数对外工具
public class StepDataSourceTool {

    public static DataSourceType curDataSourceType() {
        DataSourceType dataSource = DataSourceType.PHONE;
        String appType = ArchitectureApplication.getAppName();
        if ("民警健康管家".equals(appType)) {
            dataSource = DataSourceType.HUAWEIVPN;
        }

        return dataSource;
    }

    public enum DataSourceType {
        PHONE,
        BONG,
        XIAOMI,
        LEXIN,
        WEIXIN,
        HUAWEI,
        HUAWEIVPN,
        HUAWEICLOUD,
        HUAWEI_INDUSTRY,
    }
}
