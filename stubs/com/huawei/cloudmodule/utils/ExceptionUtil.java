/** Stand-in for the Huawei cloud-module exception formatter (com.huawei.cloudmodule.utils.ExceptionUtil), not served. */
package com.huawei.cloudmodule.utils;

public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    public static String formatException(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        return throwable.getClass().getSimpleName() + ": " + throwable.getMessage();
    }
}
