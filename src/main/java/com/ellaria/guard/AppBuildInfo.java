/*
 * Fixed build constants for version name and code, application and package id, build type, flavor,
 * a build-time string and the debug flag.
 */
package com.ellaria.guard;

public final class AppBuildInfo {

  public static final String VERSION_NAME = "2.2.2";

  public static final String APPLICATION_ID = "com.x.swift.guard.vpn";

  public static final String BUILD_TYPE = "release";

  public static final String PACKAGE_NAME = "com.x.swift.guard.vpn";

  public static final String BUILD_TIME = "1721722978";

  public static final boolean DEBUG = false;

  public static final String FLAVOR = "gp";

  public static final int VERSION_CODE = 222;
}
