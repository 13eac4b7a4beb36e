/*
 * Keeps a process-wide on/off switch, the user's country code and the list of supported countries
 * in static fields. The country code starts as an empty string. getCountries falls back to a
 * default list when no list is set.
 */
package com.telsavio.handler;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置类
 */
public class ConnectState {
    /**
     * 开关状态
     */
    private static boolean enabled;
    /**
     * 用户当前地域
     */
    private static String countryCode = "";
    /**
     * 支持的地域列表
     */
    private static List<String> countries;

    /**
     * 设置开关状态
     * @param enabled 开关状态
     */
    public static void setEnabled(boolean enabled){
        ConnectState.enabled = enabled;
    }

    /**
     * 返回支持的地域列表，未设置时返回默认列表
     * @return 支持的地域列表
     */
    public static List<String> getCountries() {
        // An unset or empty list yields a new four-entry default list on every call, so changes
        // made to that copy are not kept.
        if(countries == null|| countries.size()==0){
            return new ArrayList<String>(){{add("US");add("UK");add("JP");add("CA");}};
        }
        return countries;
    }

    /**
     * 返回开关状态
     * @return 开关状态
     */
    public static boolean isEnabled(){
        return enabled;
    }

    /**
     * 设置用户当前地域
     * @param countryCode 地域代码
     */
    public static void setCountryCode(String countryCode) {
        ConnectState.countryCode = countryCode;
    }

    /**
     * 返回用户当前地域
     * @return 地域代码
     */
    public static String  getCountryCode(){
            return countryCode;
    }

    /**
     * 设置支持的地域列表，null会被忽略
     * @param list 支持的地域列表
     */
    public static void setCountries(List<String> list) {
        // An empty list is accepted here, and getCountries will then return the default list.
        if(list==null){
            return;
        }
        // The caller's list is stored as-is, so later changes the caller makes to it show up in
        // getCountries.
        countries = list;
    }

}
