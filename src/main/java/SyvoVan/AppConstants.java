/*
 * Fixed build and identity values: distribution channel, package name, build type, version name
 * and code, debug flag, a VPN package name and a config key. AppStarter passes versionCode into
 * install setup at each start.
 */
package SyvoVan;

public final class AppConstants {
    public static final String channel = "gp";
    public static final String packageName = "com.ellaria.guard.common";
    public static final String buildType = "release";
    public static final String versionName = "2.2.2";
    public static final int versionCode = 222;
    public static final boolean debug = false;
    public static final String vpnPackage = "com.x.swift.guard.vpn";
    public static final String serverConfigKey = "server_config";
}
