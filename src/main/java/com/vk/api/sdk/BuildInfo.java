/*
 * Fixed constants naming this package and marking it as a release build without debugging.
 */
package com.vk.api.sdk;

public final class BuildInfo {

    public static final String PACKAGE_NAME = "com.vk.api.sdk";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
