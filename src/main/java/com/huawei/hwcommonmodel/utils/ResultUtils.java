/*
 * Holds one generic helper that returns its argument unchanged, whatever its type.
 */
package com.huawei.hwcommonmodel.utils;

public class ResultUtils {

    /**
     * 公共方法的封装
     */
    public static <T> T commonFunc(T t) {
        return t;
    }

}
