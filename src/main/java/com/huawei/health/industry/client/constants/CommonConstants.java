/*
 * Holds fixed strings for the client: the package name, a service class name and broadcast action
 * names; ConnectPresenterImpl registers its local receiver for ACTION_CONNECTION_STATE_CHANGED and
 * matches incoming intents against it.
 */
package com.huawei.health.industry.client.constants;

public class CommonConstants {
    /**
     * SDK包名
     */
    public static final String SDK_PACKAGE_NAME = "com.huawei.health.industry.client";

    /**
     * SDK 服务名
     */
    public static final String SERVICE_CLASS_NAME = "com.huawei.health.industry.service.IndustrySdkService";

    /**
     * 接收连接状态的Broadcast Action
     */
    public static final String ACTION_CONNECTION_STATE_CHANGED = "com.huawei.health.industry.client.CONNECTION_STATE_CHANGED";

    /**
     * 本地广播的action添加前缀
     */
    public static final String ACTION_LOCAL_BROADCAST_PREFIX = "com.huawei.health.industry.client";
}
