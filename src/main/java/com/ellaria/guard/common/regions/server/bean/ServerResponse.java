/*
 * Top-level Gson model of the server configuration reply: lists of special regions, MCC codes and
 * two language lists, plus the server groups.
 */
package com.ellaria.guard.common.regions.server.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerResponse {

    @SerializedName("special_region")
    public List<String> specialRegion;

    @SerializedName("special_mcc")
    public List<String> specialMcc;

    @SerializedName("special_language")
    public List<String> specialLanguage;

    @SerializedName("special_lang")
    public List<String> specialLang;

    @SerializedName("server_list")
    public List<ServerGroup> serverGroups = new ArrayList<>();

    private String responseSource;

    /**
     * Copies the source onto the groups present at call time, so it must be called after
     * serverGroups is filled; groups added later keep a null source.
     */
    public void setResponseSource(String responseSource) {
        this.responseSource = responseSource;
        for (ServerGroup s : serverGroups) {
            s.setResponseSource(responseSource);
        }
    }

    public static class ConfigKeys {
        public static final String REMOTE_CFG = "remote_cfg";
        public static final String DEFAULT_CFG = "default_cfg";
    }

}
