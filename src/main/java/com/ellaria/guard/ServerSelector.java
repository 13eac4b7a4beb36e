/*
 * Picks a server profile from a region's list while avoiding servers connected to recently, then
 * configures and starts that profile. recordConnection appends to a static in-memory list of
 * connection records, and filterRecent reads that list and prunes one region's records from it.
 * connect runs filterRecent first, writes the narrowed list back into the group and passes it to
 * the profile chooser. The chosen profile is kept in selectedProfile.
 */
package com.ellaria.guard;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;
import com.ellaria.guard.SuperChronoDesign.InfraHydroList;
import com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.BiFemtoTionServer_2;
import com.ellaria.guard.common.appproxy.IshMorphoSuperBroad_2;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.common.report.biz.ConnectReporter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ServerSelector {
    /**
     * This is 900000 ms, or 15 minutes. A record younger than this keeps its host and port out of
     * selection.
     */
    public static final int RECENT_WINDOW_MS = 60 * 15 * 1000;
    /**
     * Shared by the whole process and not bounded here. Entries older than the window stay until
     * filterRecent clears their region.
     */
    private static final List<ConnectionRecord> recentConnections = new ArrayList<>();
    public static final int TIMEOUT_MS = 10000;
    public static final int DELAY_MS = 2000;
    public static final int ONE_SECOND_MS = 1000;
    public static final int MAX_RECORDS = 20;
    public static final int SHORT_DELAY_MS = 300;
    /**
     * Holds the result of the latest connect call and is replaced on each call. It is null when no
     * profile was chosen.
     */
    public static Profile selectedProfile;

    private static class ConnectionRecord {
        public String host;
        public int port;
        public String isoCode;
        public long connectedAt;

        public ConnectionRecord(String serverIp, int serverPort, String isoCode, long connectedTs) {
            this.host = serverIp;
            this.port = serverPort;
            this.isoCode = isoCode;
            this.connectedAt = connectedTs;
        }
    }

    /**
     * Returns true only for a non-empty list in which the call on each profile's formatted address
     * returns zero or less. A null or empty list gives false, and the first positive value ends
     * the scan.
     */
    public static boolean allServersClear(List<Profile> list) {
        boolean result = false;
        if (list != null && list.size() > 0) {
            result = true;
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Profile profile = (Profile)iterator.next();
                if (com.github.shadowsocks.CalveLin.CybeNia_2.BiFemtoTionServer(profile.getFormattedAddress()) > 0L) {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Appends a record stamped with the current time unless one with the same host and port
     * already exists. A match returns without any change, so that record keeps its original time
     * and region.
     */
    public static void recordConnection(String serverIp, int port, String isoCode) {
        Iterator iterator = recentConnections.iterator();

        ConnectionRecord record;
        do {
            if (!iterator.hasNext()) {
                recentConnections.add(new ConnectionRecord(serverIp, port, isoCode, System.currentTimeMillis()));
                return;
            }

            record = (ConnectionRecord)iterator.next();
        } while(!TextUtils.equals(serverIp, record.host) || port != record.port);

    }

    public static void connect(Activity activity, ServerGroup serverGroup, boolean reload) {
        // The group's list is narrowed and stored back, so the group itself loses recently used
        // servers unless all of them were recent.
        ArrayList<Profile> servers = filterRecent(serverGroup.OxiTriThermoBroad, serverGroup.BiThermoPolyGrand);
        serverGroup.OxiTriThermoBroad = servers;
        Profile profile = com.github.shadowsocks.CalveLin.CybeNia_2.InfraHydroList(servers);
        selectedProfile = profile;
        if (profile != null) {
            ConnectReporter.CybeNia(serverGroup.OrthoPsychoDesign(), profile, servers);
            InfraHydroList.TeraTransZooAD_4 = serverGroup.OrthoPsychoDesign();
            // A negative weight is passed on as 0.
            int weight = profile.getWeight() > 0 ? profile.getWeight() : 0;
            BiFemtoTionServer_2 server = BiFemtoTionServer_2.TeraTransZooAD;
            server.OrthoPsychoDesign(weight);
            // More than one remaining candidate is reported as "auto", a single one as "user".
            if (servers.size() > 1) {
                server.MonoFulOusManager("auto");
            } else {
                server.MonoFulOusManager("user");
            }

            String proxyApps = IshMorphoSuperBroad_2.BiFemtoTionServer(activity.getApplicationContext());
            // Per-app proxying in bypass mode, with the returned string as the app list, is set
            // only when that string is non-empty and the check returns false. Otherwise proxy-apps
            // is switched off, so an earlier setting on the profile does not carry over.
            if (!IshMorphoSuperBroad_2.ThermoPsychoSwitch() && !TextUtils.isEmpty(proxyApps)) {
                profile.setProxyApps(true);
                profile.setBypass(true);
                profile.setIndividual(proxyApps);
            } else {
                profile.setProxyApps(false);
            }

            // With reload, the selector gets 13 and the profile goes to EuroPyroGeoLayout.
            // Otherwise it goes to InfraHydroList.
            if (reload) {
                server.BiFemtoTionServer(13);
                Core.BiThermoPolyGrand.EuroPyroGeoLayout(profile);
            } else {
                Core.BiThermoPolyGrand.InfraHydroList(profile);
            }
        }

    }

    // Drops servers connected within the recent window; if none are left, forgets
    // the records of this region and returns the unfiltered list.
    @Nullable
    public static ArrayList<Profile> filterRecent(ArrayList<Profile> servers, String isoCode) {
        // A null list returns null without touching the records.
        if (servers == null) {
            return null;
        }
        // The copy is taken before pruning, because the caller's list is modified in place and may
        // need to be replaced.
        ArrayList<Profile> allServers = new ArrayList<>(servers);
        long now = System.currentTimeMillis();
        List<ConnectionRecord> recent = new ArrayList<>();
        for (ConnectionRecord record : recentConnections) {
            // Example: with a 900000 ms window, a record 600000 ms old counts as recent, while one
            // 1200000 ms old is ignored here but not deleted.
            if (now - record.connectedAt < RECENT_WINDOW_MS) {
                recent.add(record);
            }
        }

        // Removes every profile whose host and port match a recent record. Region codes are not
        // compared, so a recent server is excluded from any group.
        Iterator<Profile> serverIterator = servers.iterator();
        while (serverIterator.hasNext()) {
            Profile profile = serverIterator.next();
            for (ConnectionRecord record : recent) {
                if (TextUtils.equals(profile.getHost(), record.host)
                        && profile.getRemotePort() == record.port) {
                    serverIterator.remove();
                }
            }
        }

        // If every server was recent, this region's records are dropped regardless of age and the
        // full copy is returned. The caller's own list stays empty, but connect stores the
        // returned list. Example: two servers both used five minutes ago come back as both
        // servers.
        if (servers.isEmpty()) {
            Iterator<ConnectionRecord> recordIterator = recentConnections.iterator();
            while (recordIterator.hasNext()) {
                if (TextUtils.equals(recordIterator.next().isoCode, isoCode)) {
                    recordIterator.remove();
                }
            }
            servers = allServers;
        }
        return servers;
    }
}
