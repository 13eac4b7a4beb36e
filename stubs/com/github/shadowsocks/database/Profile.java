// Stand-in for the VPN core's server profile (com.github.shadowsocks.database.Profile): one server
// of the backend's server list, parsed by Gson, passed in parcels and handed to Core to connect.
package com.github.shadowsocks.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Profile implements Parcelable, Comparable<Profile> {

    @SerializedName("name")
    private String name;
    @SerializedName("host")
    private String host;
    @SerializedName("remotePort")
    private int remotePort;
    @SerializedName("password")
    private String password;
    @SerializedName("method")
    private String method;
    @SerializedName("iso_code")
    private String isoCode;
    @SerializedName("group_id")
    private String groupId;
    @SerializedName("city")
    private String city;
    @SerializedName("isp")
    private String isp;
    @SerializedName("weight")
    private int weight;
    @SerializedName("score")
    private long score;
    @SerializedName("is_vip")
    private boolean vip;
    @SerializedName("is_auto")
    private boolean auto;
    @SerializedName("ss_type")
    private String ssType;
    @SerializedName("mb_ip")
    private String mbIp;
    @SerializedName("ss_asn")
    private String ssAsn;
    @SerializedName("gip")
    private String gip;
    @SerializedName("app_conn_limit")
    private int appConnLimit;
    @SerializedName("background_port")
    private int backgroundPort;
    /** Per-app proxy: on, the apps in individual (package names, one a line) are handled. */
    @SerializedName("proxy_apps")
    private boolean proxyApps;
    /** With proxyApps: true when the listed apps are the ones that use the tunnel. */
    @SerializedName("bypass")
    private boolean bypass;
    @SerializedName("individual")
    private String individual;

    public Profile() {
    }

    public String getName() { return name; }
    public String getHost() { return host; }
    public int getRemotePort() { return remotePort; }
    public String getIsoCode() { return isoCode; }
    public void setIsoCode(String isoCode) { this.isoCode = isoCode; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getCity() { return city; }
    public String getIsp() { return isp; }
    public int getWeight() { return weight; }
    public long getScore() { return score; }
    public boolean isVip() { return vip; }
    public boolean isAuto() { return auto; }
    public String getSsType() { return ssType; }
    public String getMbIp() { return mbIp; }
    public String getSsAsn() { return ssAsn; }
    public String getGip() { return gip; }
    public int getAppConnLimit() { return appConnLimit; }
    public int getBackgroundPort() { return backgroundPort; }
    public boolean isProxyApps() { return proxyApps; }
    public void setProxyApps(boolean proxyApps) { this.proxyApps = proxyApps; }
    public boolean isBypass() { return bypass; }
    public void setBypass(boolean bypass) { this.bypass = bypass; }
    public String getIndividual() { return individual; }
    public void setIndividual(String individual) { this.individual = individual; }

    /** "host:port", the key under which the core keeps a server's measured latency. */
    public String getFormattedAddress() {
        return (host != null && host.contains(":") ? "[" + host + "]" : host) + ":" + remotePort;
    }

    /** Higher weight first. */
    @Override
    public int compareTo(@NonNull Profile other) {
        return Integer.compare(other.weight, weight);
    }

    /** The same server: same host, port, method and password. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Profile)) return false;
        Profile p = (Profile) o;
        return remotePort == p.remotePort && Objects.equals(host, p.host)
                && Objects.equals(method, p.method) && Objects.equals(password, p.password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, remotePort, method, password);
    }

    @NonNull
    @Override
    public String toString() {
        return name + " (" + getFormattedAddress() + ")";
    }

    protected Profile(Parcel in) {
        name = in.readString();
        host = in.readString();
        remotePort = in.readInt();
        password = in.readString();
        method = in.readString();
        isoCode = in.readString();
        groupId = in.readString();
        city = in.readString();
        isp = in.readString();
        weight = in.readInt();
        score = in.readLong();
        vip = in.readInt() != 0;
        auto = in.readInt() != 0;
        ssType = in.readString();
        mbIp = in.readString();
        ssAsn = in.readString();
        gip = in.readString();
        appConnLimit = in.readInt();
        backgroundPort = in.readInt();
        proxyApps = in.readInt() != 0;
        bypass = in.readInt() != 0;
        individual = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(host);
        dest.writeInt(remotePort);
        dest.writeString(password);
        dest.writeString(method);
        dest.writeString(isoCode);
        dest.writeString(groupId);
        dest.writeString(city);
        dest.writeString(isp);
        dest.writeInt(weight);
        dest.writeLong(score);
        dest.writeInt(vip ? 1 : 0);
        dest.writeInt(auto ? 1 : 0);
        dest.writeString(ssType);
        dest.writeString(mbIp);
        dest.writeString(ssAsn);
        dest.writeString(gip);
        dest.writeInt(appConnLimit);
        dest.writeInt(backgroundPort);
        dest.writeInt(proxyApps ? 1 : 0);
        dest.writeInt(bypass ? 1 : 0);
        dest.writeString(individual);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
}
