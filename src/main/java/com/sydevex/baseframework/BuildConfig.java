package com.sydevex.baseframework;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.sydevex.baseframework";
  public static final String BUILD_TYPE = "release";
  public static final String GROUP_ID = null;
  public static final String ENT_ID = null;
}
