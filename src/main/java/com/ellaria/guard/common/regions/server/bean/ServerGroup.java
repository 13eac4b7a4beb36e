/*
 * Describes one group of server profiles parsed by Gson from the server list, plus a mode type
 * that decides how the group is named and keyed. The list getters sort the shared servers list in
 * place, copy the group's isoCode and groupId onto each Profile, and filter by the VIP or auto
 * flag. The available variants then narrow those lists by recorded latency. The object can travel
 * in a Parcel, with its fields written and read in one fixed order.
 */
package com.ellaria.guard.common.regions.server.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.optimizer.ServerLatency;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServerGroup implements Parcelable {

    @SerializedName("group_id")
    public String groupId;

    @SerializedName("iso_code")
    public String isoCode;

    @SerializedName("desc")
    public String desc;

    @SerializedName("vip_show_cnt")
    public int vipShowCount;

    @SerializedName("normal_show_cnt")
    public int normalShowCount;

    @SerializedName("servers")
    public ArrayList<Profile> servers;

    /**
     * Holds a ModeType value. It has no SerializedName, so Gson maps it from a JSON key named
     * type. Any value other than SINGLE or GROUP is treated like ALL by getTypeName and
     * getGroupKey.
     */
    public int type;

    /**
     * Not written to the Parcel, so a copy made through CREATOR has it null.
     */
    private String responseSource;

    public class ModeType {
        public static final int SINGLE = 0;
        public static final int GROUP = 1;
        public static final int ALL = 2;
    }

    public void setResponseSource(String responseSource) {
        this.responseSource = responseSource;
    }

    public String getResponseSource() {
        return responseSource;
    }

    public ServerGroup() {
    }

    @NonNull
    public ArrayList<Profile> getNormalServers() {
        ArrayList<Profile> normalServers = new ArrayList<>();
        if (servers == null) {
            return normalServers;
        }
        // Sorting reorders the servers field itself by Profile's natural order, so every getter
        // sees and leaves the same order.
        Collections.sort(servers);
        for (Profile p : servers) {
            // Each Profile is stamped with this group's isoCode and groupId, overwriting whatever
            // it held, even when the filter then drops it.
            p.setIsoCode(isoCode);
            p.setGroupId(groupId);
            if (!p.isVip()) {
                normalServers.add(p);
            }
        }
        return normalServers;
    }

    @NonNull
    public List<Profile> getAutoServers() {
        List<Profile> autoServers = new ArrayList<>();
        if (servers == null) {
            return autoServers;
        }
        Collections.sort(servers);
        for (Profile p : servers) {
            p.setIsoCode(isoCode);
            p.setGroupId(groupId);
            // The auto flag is checked independently of VIP, so a profile can appear here and also
            // in the VIP or normal list.
            if (p.isAuto()) {
                autoServers.add(p);
            }
        }
        return autoServers;
    }

    @NonNull
    public ArrayList<Profile> getVipServers() {
        ArrayList<Profile> vipServers = new ArrayList<>();
        if (servers == null) {
            return vipServers;
        }
        Collections.sort(servers);
        for (Profile p : servers) {
            p.setIsoCode(isoCode);
            p.setGroupId(groupId);
            if (p.isVip()) {
                vipServers.add(p);
            }
        }
        return vipServers;
    }

    /**
     * Whether every server of this group is VIP-only.
     */
    public boolean isAllVip() {
        if (servers == null) {
            return false;
        }

        // In GROUP and ALL modes every server must be VIP; an empty list gives true.
        if(type == ModeType.ALL || type == ModeType.GROUP){
            for (Profile profile : servers) {
                if(!profile.isVip()){
                    return false;
                }
            }
            return true;
        }

        // In SINGLE mode the answer is true only for exactly one server that is VIP; two VIP
        // servers give false.
        if(type == ModeType.SINGLE){
            return servers.size() == 1 && servers.get(0).isVip();
        }

        return false;
    }

    @NonNull
    public List<Profile> getAvailableVipServers() {
        List<Profile> vipServers = getVipServers();
        // A lone server is returned without a latency check, so it stays selectable even when
        // unmeasured.
        if (vipServers.size() == 1) {
            return vipServers;
        }
        List<Profile> result = new ArrayList<>();
        for (Profile p : vipServers ) {
            // Only servers with a positive recorded latency are kept; for latencies of 0, 80 and
            // -1 the result holds just the server at 80.
            if (ServerLatency.getLatency(p.getFormattedAddress()) > 0) {
                result.add(p);
            }
        }
        if (result.size() > 0) {
            return result;
        }
        // When no server has a positive latency, the whole VIP list is returned instead of an
        // empty one.
        return vipServers;
    }

    @NonNull
    public List<Profile> getAvailableNormalServers() {
        List<Profile> normalServers = getNormalServers();
        if (normalServers.size() == 1) {
            return normalServers;
        }
        List<Profile> result = new ArrayList<>();
        for (Profile p : normalServers) {
            if (ServerLatency.getLatency(p.getFormattedAddress()) > 0) {
                result.add(p);
            }
        }
        if (result.size() > 0) {
            return result;
        }
        return normalServers;
    }

    public String getTypeName(){
        switch (type){
            case ModeType.SINGLE:
                return "single-server";
            case ModeType.GROUP:
                return "group-smart";
            default:
                return "all-smart";
        }
    }

    /**
     * For group id us, SINGLE gives us_single and GROUP gives us_smart, while ALL or any other
     * type gives the shared key smart regardless of groupId.
     */
    public String getGroupKey(){
        switch (type){
            case ModeType.SINGLE:
                return groupId + "_single";
            case ModeType.GROUP:
                return groupId + "_smart";
            default:
                return "smart";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly: isoCode, groupId, desc,
        // normalShowCount, vipShowCount, servers, type.
        dest.writeString(this.isoCode);
        dest.writeString(this.groupId);
        dest.writeString(this.desc);
        dest.writeInt(this.normalShowCount);
        dest.writeInt(this.vipShowCount);
        dest.writeTypedList(this.servers);
        dest.writeInt(this.type);
    }

    protected ServerGroup(Parcel in) {
        this.isoCode = in.readString();
        this.groupId = in.readString();
        this.desc = in.readString();
        this.normalShowCount = in.readInt();
        this.vipShowCount = in.readInt();
        this.servers = in.createTypedArrayList(Profile.CREATOR);
        this.type = in.readInt();
    }

    public static final Creator<ServerGroup> CREATOR = new Creator<ServerGroup>() {
        @Override
        public ServerGroup createFromParcel(Parcel source) {
            return new ServerGroup(source);
        }

        @Override
        public ServerGroup[] newArray(int size) {
            return new ServerGroup[size];
        }
    };
}
