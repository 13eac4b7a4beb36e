/*
 * Picks and starts a VPN server for a chosen group, and keeps a static, in-memory list of recently
 * connected servers so that a new connection avoids them. connectOrReloadVpn runs filterServers,
 * then randomGetBestServer, then applies per-app proxy rules to the chosen Profile before handing
 * it to Core to connect or reload. addConnectServerInfo fills the shared list that filterServers
 * reads and trims. delayReloadVpn reuses the server last stored in MMKVStore and schedules a
 * reload after a random delay.
 */
package com.ellaria.guard;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.optimizer.ServerOptimizer;
import com.github.shadowsocks.preference.MMKVStore;
import com.ellaria.guard.common.CommonHomeSupplement;
import com.ellaria.guard.common.appproxy.ProxyAppsConfig;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.SuperChronoDesign.UltraPreTransSwitch.ConnectEvents;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ConnectManager {

    private static final String TAG = "ConnectManager";

    /**
     * Set on every connectOrReloadVpn call, including to null when the group has no usable server.
     */
    public static Profile sCurrentBestServer = null;

    public static final int MIN_WAIT_TIME_IN_MS = 300;
    public static final int MIN_CONNECT_WAIT_TIME_IN_MS = 2000;
    public static final int MIN_DISCONNECT_WAIT_TIME_IN_MS = 1000;
    /**
     * 15 * 60 * 1000 = 900,000 ms; a server connected less than this long ago is skipped by
     * filterServers.
     */
    public static final int CURRENT_CONNECT_INTERVAL_IN_MS = 15 * 60 * 1000;
    public static final int CONNECTED_WAIT_ADS_TIME_COUNT = 20;
    public static final int STOPPED_WAIT_ADS_TIME_COUNT = 10;
    /**
     * Entries are added by addConnectServerInfo and removed only in filterServers, when every
     * server of a country is filtered out.
     */
    private static final List<ConnectedServerInfo> sConnectedServerInfos = new ArrayList<>();

    public static void connectOrReloadVpn(Context context, ServerGroup serverGroup, final boolean reload) {
        // filterServers may shrink the group's list in place, and the result is written back, so
        // the group keeps the filtered list afterwards.
        Profile bestServer = randomGetBestServer(serverGroup.servers = filterServers(serverGroup.servers, serverGroup.isoCode));
        sCurrentBestServer = bestServer;
        if (bestServer == null) {
            return;
        }
        CommonHomeSupplement.kSelectServerType = serverGroup.getTypeName();
        CommonHomeSupplement.kResponseSource = serverGroup.getResponseSource();

        HomeSupplement.addConnectCount();

        // Both calls change the Profile before it is passed to Core, so they must run before the
        // connect or reload below.
        setDebugProxy(bestServer);
        setAppFilter(context, bestServer);
        if (reload) {
            ConnectEvents.logConnect(context, serverGroup.getGroupKey(), bestServer.isVip(), "home_reload");
            Core.INSTANCE.reloadVpnService(bestServer);
        } else {
            ConnectEvents.logConnect(context, serverGroup.getGroupKey(), bestServer.isVip(), "home_connect");
            Core.INSTANCE.connectVpnService(bestServer);
        }
        // 存储当前的服务器
        MMKVStore.INSTANCE.setBestServer(bestServer);
    }

    public static void delayReloadVpn(Context context) {
        Profile profile = MMKVStore.INSTANCE.getBestServer();
        if (profile == null) {
            return;
        }
        // generateSecureRandomInt(1, 6) gives 1 to 6, so the delay is between 60,000 and 360,000
        // ms.
        final long delayMs = generateSecureRandomInt(1, 6) * 60 * 1000L;
        setDebugProxy(profile);
        setAppFilter(context, profile);
        Core.INSTANCE.delayReloadVpnService(profile, delayMs);
    }

    // 直接在调用这边设置当前的appfilter规则，不在profile这边对proxyApp字段进行计算
    private static void setAppFilter(Context context, @NonNull final Profile profile) {
        String selectAppsPkgStr = ProxyAppsConfig.getSelectedAppsString(context) ;
        // Global mode or an empty selection turns per-app proxying off; otherwise only the
        // selected package string is given to the profile.
        if (ProxyAppsConfig.isGlobalProxyMode() || TextUtils.isEmpty(selectAppsPkgStr)) {
            profile.setProxyApps(false);
        } else {
            // 仅指定app
            profile.setProxyApps(true);
            profile.setBypass(true);
            profile.setIndividual(selectAppsPkgStr);
        }
    }

    private static void setDebugProxy(@NonNull Profile profile) {
    }

    private static int generateSecureRandomInt(int min, int max) {
        SecureRandom random = new SecureRandom();
        // The bound is max - min + 1, so both ends are included; for (1, 6) that is nextInt(6) +
        // 1, which gives 1..6.
        return random.nextInt((max - min) + 1) + min;
    }

    /**
     * Returns null for a null or empty list; otherwise it picks one entry uniformly and also
     * stores it as the best server in MMKVStore.
     */
    public static @Nullable Profile randomGetBestServer(List<Profile> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        int randomIndex = 0;
        if (list.size() > 1) {
            Random random = new Random();
            randomIndex = random.nextInt(list.size());
        }
        Profile profile = list.get(randomIndex);
        profile.getFormattedAddress();
        profile.getIsoCode();
        profile.getScore();
        profile.getWeight();
        profile.getGip();
        MMKVStore.INSTANCE.setBestServer(profile);
        return profile;
    }

    /**
     * Returns true only when the list has entries and none of them has a score above 0; a null or
     * empty list gives false.
     */
    public static boolean allServersAreTimeout(List<Profile> serverList) {
        boolean timeout = true;
        if (serverList != null && serverList.size() > 0) {
            for (Profile profile : serverList) {
                if (ServerOptimizer.getServerScore(profile.getFormattedAddress()) > 0) {
                    timeout = false;
                    break;
                }
            }
        } else {
            timeout = false;
        }
        return timeout;
    }

    private static class ConnectedServerInfo {

        public String serverIp;
        public int serverPort;
        public String isoCode;
        public long connectedTs;

        public ConnectedServerInfo(String serverIp, int serverPort, String isoCode, long connectedTs) {
            this.serverIp = serverIp;
            this.serverPort = serverPort;
            this.isoCode = isoCode;
            this.connectedTs = connectedTs;
        }
    }

    public static @Nullable ArrayList<Profile> filterServers(ArrayList<Profile> serverList, String countryCode) {
        ArrayList<Profile> result = serverList;
        if (result == null) {
            return null;
        }
        // A copy taken before removal, used as the fallback when filtering leaves nothing.
        ArrayList<Profile> all = new ArrayList<>(serverList);
        long currentTs = System.currentTimeMillis();
        final List<ConnectedServerInfo> appConnectedServerList = new ArrayList<>();
        for (ConnectedServerInfo serverInfo : sConnectedServerInfos) {
            // Example: a server connected 10 minutes ago is 600,000 ms old, which is under
            // 900,000, so it is still excluded.
            if (currentTs - serverInfo.connectedTs < CURRENT_CONNECT_INTERVAL_IN_MS) {
                appConnectedServerList.add(serverInfo);
            }
        }
        Iterator<Profile> list = result.iterator();
        while (list.hasNext()) {
            Profile server = list.next();
            for (ConnectedServerInfo serverInfo : appConnectedServerList) {
                // A server matches on both host and port; the same host on another port stays.
                if (TextUtils.equals(server.getHost(), serverInfo.serverIp) && server.getRemotePort() == serverInfo.serverPort) {
                    list.remove();
                }
            }
        }
        // When all servers were recent, the history for this country code is cleared and the
        // unfiltered list is returned, so the caller is not left without servers.
        if (result.isEmpty()) {
            Iterator<ConnectedServerInfo> it = sConnectedServerInfos.iterator();
            while (it.hasNext()) {
                ConnectedServerInfo serverInfo = it.next();
                if (TextUtils.equals(serverInfo.isoCode, countryCode)) {
                    it.remove();
                }
            }
            result = all;
        }
        return result;
    }

    /**
     * Duplicates by IP and port are not added again, so the first connect time is kept and is not
     * refreshed.
     */
    public static void addConnectServerInfo(String serverIp, int serverPort, String isoCode) {
        boolean add = true;
        for (ConnectedServerInfo serverInfo : sConnectedServerInfos) {
            if (TextUtils.equals(serverIp, serverInfo.serverIp) && serverPort == serverInfo.serverPort) {
                add = false;
                break;
            }
        }
        if (add) {
            sConnectedServerInfos.add(new ConnectedServerInfo(serverIp, serverPort, isoCode, System.currentTimeMillis()));
        }
    }
}
