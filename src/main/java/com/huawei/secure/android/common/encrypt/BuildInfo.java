/*
 * Compile-time constants that identify the encrypt library's package, build type, flavor and
 * version as one integer code and one dotted name.
 */
package com.huawei.secure.android.common.encrypt;

/** Build constants of the encrypt library. */
public final class BuildInfo {
    public static final boolean IS_DEBUG = false;
    public static final java.lang.String PACKAGE_NAME = "com.huawei.secure.android.common.encrypt";
    @Deprecated
    public static final java.lang.String LEGACY_PACKAGE_NAME = "com.huawei.secure.android.common.encrypt";
    public static final java.lang.String BUILD_TYPE = "release";
    public static final java.lang.String FLAVOR = "";
    public static final int VERSION_CODE = 10300301;
    public static final java.lang.String VERSION_NAME = "1.3.0.301";
}
