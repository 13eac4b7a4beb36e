/*
 * Holds one ad entry's settings as string fields that Gson fills from snake_case JSON keys named
 * by @SerializedName. The cache and show times are kept as strings, not numbers.
 */
package IxdeVia;

import com.google.gson.annotations.SerializedName;
import com.telsavio.telsavio.server.InfraHydroList_2;

public class AdConfig extends InfraHydroList_2 {
    // 广告单元ID
    @SerializedName("ad_unit_id")
    public String unitId;

    // 缓存ID
    @SerializedName("ad_cache_id")
    public String cacheId;

    // 广告场景
    @SerializedName("ad_scenes")
    public String scenes;

    // 广告类型
    @SerializedName("ad_type")
    public String type;

    // 缓存时间
    @SerializedName("ad_cache_time")
    public String cacheTime;

    // 显示时间
    @SerializedName("ad_show_time")
    public String showTime;

    // 广告动作
    @SerializedName("ad_action")
    public String action;
}
