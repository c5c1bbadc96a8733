package com.huawei.devicesdk.basemodule.application;

import android.text.TextUtils;

import com.huawei.cloudmodule.utils.DeviceTypeChecker;
import com.huawei.haf.application.BaseApplication;
import com.huawei.haf.common.log.LogUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * [屏蔽 gradle 构建打包生成 BuildConfig 差异]
 * <p>
 * 通过缓存的方式避免重复反射,提高效率
 */
public final class BuildConfigResolver {
    /**
     * Build 配置键值缓存队列
     */
    public static final Map<String, Object> VALUE_CACHE = new ConcurrentHashMap<>();

    /**
     * 主模块 BuildConfig.class
     */
    public static volatile Class<?> sBuildConfigClass;

    /**
     * 空对象标记，防止反射出 null 对象效率降低(ConcurrentHashMap 不允许 null 值，所以反射得到 null 时用 null 对象标记)
     */
    public static final Object NULL_MARK = new Object();

    /**
     * [字符串类型键值获取]
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 默认值或反射得到的值
     */
    public static String getStringValue(String key, String defaultValue) {
        // Requires a non-empty key; getConfigValue resolves the config class on first use.
        if (!TextUtils.isEmpty(key)) {
            Object value = getConfigValue(key);
            // A missing field is cached as NULL_MARK and a field of another type fails this check,
            // so both give the default value.
            if (value instanceof String) {
                return (String) value;
            }
        }
        return defaultValue;
    }

    /**
     * [boolean 类型键值获取]
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 默认值或反射得到的值
     */
    public static boolean getBooleanValue(String key, boolean defaultValue) {
        if (!TextUtils.isEmpty(key)) {
            Object value = getConfigValue(key);
            // Unboxing is safe here because the instanceof check excludes null and NULL_MARK.
            if (value instanceof Boolean) {
                return (Boolean) value;
            }
        }
        return defaultValue;
    }

    /**
     * [获取某个 key 对应的值]
     *
     * @param key 要获取的 key
     * @return Object 配置值(结合缓存与反射)
     */
    public static Object getConfigValue(String key) {
        // A cache hit can be NULL_MARK, which callers must treat as absent; null here only means
        // the key was never looked up.
        Object value = VALUE_CACHE.get(key);
        if (null == value) {
            // 反射获取 BuildConfig.class
            if (null == sBuildConfigClass) {
                // DCL，保证线程安全
                synchronized (VALUE_CACHE) {
                    // Checked again under the lock so only one thread runs the class lookup; the
                    // field is volatile so other threads see the finished value.
                    if (null == sBuildConfigClass) {
                        Class<?> buildConfig = null;
                        String packageName = "";
                        // The package name is empty, so this branch never runs and lookup starts
                        // with the BaseApplication package name.
                        if (!TextUtils.isEmpty(packageName)) {
                            buildConfig = loadBuildConfigClass(packageName);
                        }
                        // 其次采用 BaseApplication 提供的包名
                        if (null == buildConfig) {
                            buildConfig = loadBuildConfigClass(BaseApplication.getAppPackageName());
                        }
                        // 最后采用 application 包名
                        if (null == buildConfig) {
                            buildConfig = loadBuildConfigClass(BaseApplication.getAppContext().getClass().getPackage()
                                .getName());
                        }
                        // May stay null if every package lookup fails, and the field lookup below
                        // then gets a null class.
                        sBuildConfigClass = buildConfig;
                        LogUtil.info("HAF_BuildConfig", "main BuildConfig is: ", sBuildConfigClass);
                    }
                }
            }

            // 反射获取值
            try {
                // Passing null to get reads a static field; an instance field would need an object
                // here.
                value = DeviceTypeChecker.findField(sBuildConfigClass, key).get(null);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                LogUtil.warn("HAF_ReflectionUtils", "getStaticFieldValue ex=", LogUtil.throwableToString(e));
            }
            if (null != value) {
                LogUtil.info("HAF_BuildConfig object not null");
            } else {
                // ConcurrentHashMap rejects null values, so a failed or null lookup is stored as
                // this marker and is never retried.
                value = NULL_MARK;
                LogUtil.error("HAF_BuildConfig object is null");
            }
            // 装入缓存
            VALUE_CACHE.put(key, value);
        }
        return value;
    }

    /**
     * [获取 BuildConfig.class]
     *
     * @param packageName 包名
     * @return Class<?> BuildConfig
     */
    public static Class<?> loadBuildConfigClass(String packageName) {
        String buildCfgClassPath = packageName + ".BuildConfig";
        try {
            // Uses the caller's class loader and runs the class's static initializer on first
            // load.
            return Class.forName(buildCfgClassPath);
        } catch (ClassNotFoundException e) {
            LogUtil.warn("HAF_ReflectionUtils", "getClass ex=", LogUtil.throwableToString(e));
            return null;
        }
    }

}
