package com.ellaria.guard.common;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ellaria.guard.common";
  public static final String BUILD_TYPE = "release";
  public static final String CNL = "gp";
  public static final int VERSION_CODE = 405;
  public static final String VERSION_NAME = "4.0.5";
  public static final String APP_PACKAGE_NAME = "com.x.swift.guard.vpn";
}
