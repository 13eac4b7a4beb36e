/*
 * Fixed build constants for the library: release build type, flavor "gp", and debug off.
 */
package com.telsavio.handler;

/**
 * 构建信息常量
 */
public final class BuildInfo {
    public static final String LIBRARY_PACKAGE_NAME = "com.telsavio.handler";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "gp";
    public static final String APPLICATION_ID = "com.telsavio.handler";
}
