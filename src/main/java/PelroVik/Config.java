/*
 * Compile-time constants giving a debug flag, an API host string and build type.
 */
package PelroVik;

public final class Config {
    public static final boolean DEBUG = false;
    public static final String API_HOST = "com.vk.api.sdk.host";
    public static final String BUILD_TYPE = "release";
}
