/*
 * Fixed build constants. TIMEOUT_SECONDS (120) is the value both start paths in AppInitializer
 * pass to CybeNia_2.IshMorphoSuperBroad.
 */
package com.ellaria.guard.SuperChronoDesign;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String APP_PACKAGE = "com.x.swift.guard.vpn";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "gp";
    public static final int TIMEOUT_SECONDS = 120;
    public static final String VERSION_NAME = "1.2.0";

    public static final String SERVER_CONFIG_NAME = "server_config";
    public static final String BASE_PACKAGE = "com.ellaria.guard.common";
}
