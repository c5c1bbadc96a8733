/**
 * Stand-in for the Huawei cloud-module reflection/device helper (com.huawei.cloudmodule.utils.DeviceTypeChecker),
 * not served: plain reflection helpers, log helpers and MAC masking.
 */
package com.huawei.cloudmodule.utils;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public final class DeviceTypeChecker {
    private static final String TAG = "DeviceTypeChecker";

    private DeviceTypeChecker() {
    }

    public static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
        if (clazz == null || TextUtils.isEmpty(name)) {
            throw new NoSuchFieldException(name);
        }
        Class<?> current = clazz;
        while (current != null) {
            try {
                Field field = current.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                current = current.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }

    public static Method getMethod(Class<?> clazz, String name, Class<?>... parameterTypes)
            throws NoSuchMethodException {
        if (clazz == null || TextUtils.isEmpty(name)) {
            throw new NoSuchMethodException(name);
        }
        Method method = clazz.getDeclaredMethod(name, parameterTypes);
        method.setAccessible(true);
        return method;
    }

    public static Object invokeMethod(Method method, Object target, Object... args) {
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException e) {
            Log.w(TAG, "invokeMethod failed: " + e.getMessage());
            return null;
        }
    }

    public static Object invokeStaticMethod(Class<?> clazz, String name) {
        try {
            return invokeMethod(getMethod(clazz, name), null);
        } catch (NoSuchMethodException e) {
            Log.w(TAG, "invokeStaticMethod no method " + name);
            return null;
        }
    }

    public static int invokeIntMethod(Object target, String name) {
        if (target == null) {
            return 0;
        }
        try {
            Object value = invokeMethod(getMethod(target.getClass(), name), target);
            return value instanceof Integer ? (Integer) value : 0;
        } catch (NoSuchMethodException e) {
            return 0;
        }
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    /**
     * Keeps the first and the last part of a MAC address and masks the middle bytes.
     */
    public static String fuzzyMac(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return "";
        }
        if (mac.length() <= 8) {
            return mac;
        }
        StringBuilder builder = new StringBuilder(mac.length());
        for (int i = 0; i < mac.length(); i++) {
            char ch = mac.charAt(i);
            boolean keep = i < 3 || i >= mac.length() - 5 || ch == ':';
            builder.append(keep ? ch : '*');
        }
        return builder.toString();
    }

    /**
     * Product id as the scan reports it: device type and sub type in hex, e.g. "003C-0001".
     */
    public static String getProductId(int deviceType, int deviceSubType) {
        return String.format(Locale.ENGLISH, "%04X-%04X", deviceType & 0xFFFF, deviceSubType & 0xFFFF);
    }

    /**
     * Devices whose MAC starts with the first OUI need the special 5A send path.
     */
    public static boolean isSpecialTypeOne(String mac) {
        return !TextUtils.isEmpty(mac) && mac.toUpperCase(Locale.ENGLISH).startsWith("00:E0:4C");
    }

    public static boolean isSpecialTypeTwo(String mac) {
        return !TextUtils.isEmpty(mac) && mac.toUpperCase(Locale.ENGLISH).startsWith("00:1A:7D");
    }

    public static void log(String tag, Object... msg) {
        printLog(tag, msg);
    }

    public static void printLog(String tag, Object[] msg) {
        StringBuilder builder = new StringBuilder();
        if (msg != null) {
            for (Object item : msg) {
                builder.append(item);
            }
        }
        Log.i(tag, builder.toString());
    }
}
