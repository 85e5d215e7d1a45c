/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.cynevex.support.android.device;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.cynevex.support.android.device";
  public static final String BUILD_TYPE = "debug";
}
