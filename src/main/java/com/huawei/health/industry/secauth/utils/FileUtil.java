/*
 * Declares a native getCert that takes a certificate path and returns a String, beside a -1
 * constant.
 */
package com.huawei.health.industry.secauth.utils;

/**
 * File tool class.
 *
 */
public class FileUtil {

    public static final String TAG = "FileUtil";

    public static final int INVALIDATION_NUMBER = -1;

    public static native String getCert(String certPath);

}
