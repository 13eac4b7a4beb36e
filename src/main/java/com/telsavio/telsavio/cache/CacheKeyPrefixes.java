/*
 * Defines key prefixes for cache entries, plus a join helper. The leading "sp" or "file" of a key
 * decides where CacheServer stores it.
 */
package com.telsavio.telsavio.cache;

import android.text.TextUtils;

import java.security.InvalidParameterException;

public class CacheKeyPrefixes {

    public static String keyHomePrefix = "sp_key_home_"; //1. 主页用的key前缀
    public static String cloudFilePrefix = "file_cloud_"; //2. 云端文件的key前缀
    public static String spPrefix = "sp_"; //3. 作为SharedPreference存储的key前缀
    private static String filePrefix = "file_"; //4. 作为文件系统存储的key前缀
    public static String adPrefix = "sp_ad_"; //5. 作为广告存储的key前缀

    /**
     * 拼接前缀和key，任一为空时抛出异常
     */
    public static String join(String prefix, String key) {
        // For example, join("sp_ad_", "banner") returns "sp_ad_banner", which is routed to
        // SharedPreferences. A null or empty part throws instead.
        if (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(key)) {
            throw new InvalidParameterException();
        }
        return prefix + key;
    }
}
