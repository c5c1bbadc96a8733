/*
 * Finds the app's BuildConfig class by reflection and reads its static fields, caching each value
 * by field name. initBuildConfig resolves the class once under the shared lock. It tries a given
 * package first, then the app package name, then the package of the application context's class.
 * getStaticFieldValue triggers that resolution when needed, while getBuildType and getBooleanValue
 * read fields only once the class is already resolved and otherwise return their defaults.
 */
package com.huawei.health.industry.service.logmodel.common;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ByteArrayUtils;
import com.huawei.health.industry.service.utils.ContextUtil;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BuildConfigReader {

    /**
     * Volatile so the unlocked check in initBuildConfig sees a fully published class. It stays
     * null if no candidate package yields a BuildConfig, so later calls try again.
     */
    public static volatile Class buildConfigClass;

    // 同步锁，同时作为缓存中字段不存在时的占位值
    public static final Object lock = new Object();

    /**
     * ConcurrentHashMap rejects null values, which is why absent fields are stored as the lock
     * object; a null from get therefore means the field has not been looked up yet.
     */
    public static final Map<String, Object> fieldCache = new ConcurrentHashMap<String, Object>();

    /**
     * Appends ".BuildConfig" to the package, so "a.b" becomes "a.b.BuildConfig". Returns null and
     * logs a warning when that class cannot be loaded.
     */
    public static Class loadBuildConfigClass(String classPackage) {
        Class<?> targetClass;
        String className = classPackage + ".BuildConfig";
        try {
            targetClass = Class.forName(className);
        } catch (ClassNotFoundException rnf) {
            targetClass = null;
            Log.w("ReflectionUtils", "getClass ex=" + rnf);
        }
        return targetClass;
    }

    /**
     * 获取BuildConfig类的某个静态成员变量的值，结果会被缓存
     */
    public static Object getStaticFieldValue(String fieldName) {
        Object value = fieldCache.get(fieldName);
        if (value == null) {
            if (buildConfigClass == null) {
                initBuildConfig(null);
            }
            Class target = buildConfigClass;
            try {
                Field field = ByteArrayUtils.findField(target, fieldName);
                // Passing null as the receiver reads the field as a static field.
                value = field.get(null);
            } catch (NoSuchFieldException e) {
                LogUtil.w("ReflectionUtils", "getStaticFieldValue ex=", e);
            } catch (IllegalAccessException e) {
                LogUtil.w("ReflectionUtils", "getStaticFieldValue ex=", e);
            }
            // A missing field or a null value is cached as the lock placeholder, so later calls
            // return it without repeating reflection. Callers test the type with instanceof, which
            // the placeholder fails; for example, a missing BUILD_TYPE leaves getBuildType at
            // "release".
            if (value == null) {
                value = lock;
            }
            fieldCache.put(fieldName, value);
        }
        return value;
    }

    public static String getBuildType() {
        String defaultType = "release";
        if (!TextUtils.isEmpty("BUILD_TYPE")) {
            // Reads only when the class is already resolved; this method never triggers
            // initBuildConfig, so before initialization it returns "release".
            if (buildConfigClass != null) {
                Object obj = getStaticFieldValue("BUILD_TYPE");
                if (obj instanceof String) {
                    defaultType = (String) obj;
                }
            }
        }
        return defaultType;
    }

    public static boolean getBooleanValue(String fieldName, boolean defaultValue) {
        // Returns defaultValue unchanged for an empty name, an unresolved class, or a field that
        // is not a Boolean, including the cached placeholder.
        if (!TextUtils.isEmpty(fieldName)) {
            if (buildConfigClass != null) {
                Object obj = getStaticFieldValue(fieldName);
                if (obj instanceof Boolean) {
                    defaultValue = ((Boolean) obj).booleanValue();
                }
            }
        }
        return defaultValue;
    }

    public static void initBuildConfig(String decryptBuildConfigPkg) {
        if (buildConfigClass != null) {
            return;
        }
        synchronized (lock) {
            // The second check inside the lock makes threads that waited on the lock return once
            // another thread has set the class, so the class is resolved only once.
            if (buildConfigClass != null) {
                return;
            }
            Class newClass = null;
            if (!TextUtils.isEmpty(decryptBuildConfigPkg)) {
                newClass = loadBuildConfigClass(decryptBuildConfigPkg);
            }
            // Each fallback runs only when the previous attempt returned null.
            if (newClass == null) {
                String appPackageName = ContextUtil.getAppPackageName();
                newClass = loadBuildConfigClass(appPackageName);
            }
            if (newClass == null) {
                Class clz = ContextUtil.getAppContext().getApplicationContext().getClass();
                String pkg = clz.getPackage().getName();
                newClass = loadBuildConfigClass(pkg);
            }
            buildConfigClass = newClass;
        }
        Log.i("BuildConfig", "main BuildConfig is: " + buildConfigClass);
    }
}
