package com.huawei.haf.common.os;

import android.os.Debug;
import android.text.TextUtils;

import com.huawei.cloudmodule.utils.DeviceTypeChecker;
import com.huawei.haf.common.log.HafLogger;

import java.lang.reflect.Method;

public final class MemoryInfoUtil {
    private static final String NOT_FIND_METHOD = "getMemoryOtherInfo NoSuchMethodException";

    private static final String TAG = "HAF_MemoryInfoUtil";

    /**
     * getMemoryInfoValue.
     *
     * @param memoryInfo memory info to read from
     * @param methodName name of the MemoryInfo method taking an int argument
     * @param memType    argument passed to the method
     * @return int
     */
    public static int getMemoryInfoValue(Debug.MemoryInfo memoryInfo, String methodName, int memType) {
        // Returns 0 for null info, an empty name, a non-Integer result or a missing method, so 0
        // cannot tell failure from a real zero.
        if (memoryInfo == null || TextUtils.isEmpty(methodName)) {
            return 0;
        }

        try {
            // The lookup requires exactly one int parameter; a method with any other signature
            // throws NoSuchMethodException.
            Method method = DeviceTypeChecker.getMethod(Debug.MemoryInfo.class, methodName, int.class);
            Object value = DeviceTypeChecker.invokeMethod(method, memoryInfo, memType);
            if (!(value instanceof Integer)) {
                return 0;
            }
            return (int) value;
        } catch (NoSuchMethodException noSuchMethodException) {
            HafLogger.debug(TAG, NOT_FIND_METHOD);
            return 0;
        }
    }
}
