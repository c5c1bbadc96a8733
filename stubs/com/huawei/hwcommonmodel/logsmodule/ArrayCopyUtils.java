/** Stand-in for the Huawei common-model array copy helper (com.huawei.hwcommonmodel.logsmodule.ArrayCopyUtils), not served. */
package com.huawei.hwcommonmodel.logsmodule;

public final class ArrayCopyUtils {
    private ArrayCopyUtils() {
    }

    public static void arraycopy(Object src, int srcPos, Object dest, int destPos, int length) {
        System.arraycopy(src, srcPos, dest, destPos, length);
    }
}
