/*
 * Compile-time constants for this build: application and package id, build type, flavor, debug
 * flag, version name and code, and a build timestamp string.
 */
package com.ellaria.guard;

public final class BuildInfo {

    public static final String APPLICATION_ID = "com.x.swift.guard.vpn";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "gp";
    public static final String BUILD_TIMESTAMP = "1712674792";
    public static final String PACKAGE_NAME = "com.x.swift.guard.vpn";
    public static final String VERSION_NAME = "1.2.0";
    public static final int VERSION_CODE = 120;
}
