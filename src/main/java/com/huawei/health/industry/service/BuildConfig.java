package com.huawei.health.industry.service;

/**
 * Build相关配置
 */
public final class BuildConfig {
    /**
     * DEBUG包类型常量
     */
    public static final boolean DEBUG = false;

    /**
     * 是否是 GOOGLE WEARABLE 类型
     */
    public static final boolean GOOGLE_WEARABLE_DISABLE = false;

    /**
     * 是否是 GOOGLE PLAY OEM 类型
     */
    public static final boolean GOOGLE_PLAY_OEM_DISABLE = false;

    /**
     * APPLICATION_ID常量
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.health.industry.service";

    /**
     * 编译类型常量
     */
    public static final String BUILD_TYPE = "release";

    /**
     * prod版本号
     */
    public static final String VERSION_NAME = "2.5.0.103";

    /**
     * prod版本号
     */
    public static final int VERSION_CODE = 250103;

    /**
     * BETA_EXPIRE_START_TIME
     */
    public static final String BETA_EXPIRE_START_TIME = "2021/09/14 10:48:09";

    /**
     * BETA_EXPIRE_END_TIME
     */
    public static final String BETA_EXPIRE_END_TIME = "2021/12/14 10:48:09";

    /**
     * 动态日志开关
     */
    public static final Boolean IS_OUTPUT_LOG = true;
}
