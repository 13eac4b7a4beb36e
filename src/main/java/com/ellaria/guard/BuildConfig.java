package com.ellaria.guard;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.x.swift.guard.vpn";
  public static final String APP_PACKAGE_NAME = "com.x.swift.guard.vpn";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 405;
  public static final String VERSION_NAME = "4.0.5";
  public static final String CNL = "gp";
  public static final String PUBLISH_TS_IN_SENCOND = "1771864292";
}
