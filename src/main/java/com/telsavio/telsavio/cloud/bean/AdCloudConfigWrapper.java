package com.telsavio.telsavio.cloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The file and server form of the ad config: a default config and per-channel configs.
 */
public class AdCloudConfigWrapper {
    @SerializedName("default_ad_config")
    private AdCloudConfig defaultConfig;
    @SerializedName("channel_ad_configs")
    private List<ChannelConfig> channelConfigs;

    public AdCloudConfig getDefaultConfig() {
        return defaultConfig;
    }

    public List<ChannelConfig> getChannelConfigs() {
        return channelConfigs;
    }

    public static class ChannelConfig {
        @SerializedName("channels")
        private List<String> channels;
        @SerializedName("ad_config")
        private AdCloudConfig config;

        public List<String> getChannels() {
            return channels;
        }

        public AdCloudConfig getConfig() {
            return config;
        }
    }
}
