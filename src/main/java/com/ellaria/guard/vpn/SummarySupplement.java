/*
 * Sends one usage record for a VPN session to the usage-report endpoint. reportUsage copies the
 * session duration, the download and upload amounts, and the server address, port, region and
 * group into a UsageUserRequest. It then posts that request through the shared RequestClient,
 * passing null as the final argument.
 */
package com.ellaria.guard.vpn;

import InHypoGeoInterNative.ApiUrls;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.bribeza.networklibrary.http.librequest.BaseRequest;
import com.bribeza.networklibrary.http.librequest.RequestClient;

public class SummarySupplement {

    /**
     * Values are copied as given, with no checks or conversion, so the caller decides the units
     * and whether a value may be null.
     */
    public static void reportUsage(Context context, long duration, long download, long upload, String server, int serverPort, String serverRegion, String serverGroup) {
        UsageUserRequest usageUserRequest = new UsageUserRequest();
        usageUserRequest.duration = duration;
        usageUserRequest.download = download;
        usageUserRequest.upload = upload;
        usageUserRequest.server = server;
        usageUserRequest.serverPort = serverPort;
        usageUserRequest.serverRegion = serverRegion;
        usageUserRequest.serverGroup = serverGroup;
        RequestClient.getInstance().post(ApiUrls.USAGE_REPORT_URL, usageUserRequest, UsageUserRequest.class, null);
    }

    /**
     * Request body whose JSON keys come from the SerializedName annotations. The multi-word fields
     * use snake_case keys such as server_port.
     */
    private static class UsageUserRequest extends BaseRequest {
        @SerializedName("duration")
        public long duration;
        @SerializedName("download")
        public long download;
        @SerializedName("upload")
        public long upload;

        @SerializedName("server")
        public String server;
        @SerializedName("server_port")
        public int serverPort;
        @SerializedName("server_region")
        public String serverRegion;
        @SerializedName("server_group")
        public String serverGroup;
    }
}
