/*
 * Loads the VPN server list and keeps it in one static cache that every method here reads and
 * writes. requestServers answers from that cache when the device is offline, when a request is
 * already running, or when the last refresh is under a minute old. Otherwise it sends a remote
 * request, and onRequestResult either stores and persists the result or falls back to
 * getServerResponse. If the VPN is idle, a background speed test then runs over every server
 * before the cache goes to ServerRepository and the callback. getServerResponse fills an empty
 * cache from stored preferences or the bundled default, and testConnections times each server and
 * saves a score for its address.
 */
package com.ellaria.guard.common.cloud;

import com.x.swift.guard.vpn.R;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.shadowsocks.database.Profile;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellaria.guard.common.regions.server.bean.ServerGroup;
import com.ellaria.guard.common.regions.server.bean.ServerResponse;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.BackgroundExecutor;
import com.bribeza.base.util.ToastUtils;
import com.bribeza.base.util.NetworkUtils;
import com.bribeza.cache.storage.KvStorage;
import com.bribeza.networklibrary.http.librequest.RequestClient;
import com.bribeza.networklibrary.http.librequest.task.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ServerConfigLoader {

    private static String TAG = "ServerConfigLoader";

    /**
     * Set just before the remote request and cleared when its result arrives; while it is set,
     * requestServers answers from the cache instead of sending a second request.
     */
    private static boolean isRequesting;

    /**
     * Last known server response, shared by all the static methods; it stays null until
     * getServerResponse or a successful remote request fills it, so requestServers can pass null
     * to the repository and callback.
     */
    private static ServerResponse cachedResponse;

    /**
     * Splits input into a number of consecutive sublist views whose sizes differ by at most one,
     * with the first remainder parts each taking one extra element; for example, 10 items into 3
     * parts gives quotient 3 and remainder 1, so the ranges are [0,4), [4,7) and [7,10). The views
     * are backed by input, and a parts value of zero throws ArithmeticException.
     */
    private static <T> List<List<T>> partition(List<T> input, int parts) {
        List<List<T>> result = new ArrayList<>();
        int remainder = input.size() % parts;
        int quotient = input.size() / parts;
        int extraOffset = 0;
        for (int i = 0; i < parts; i++) {
            int fromIndex;
            int toIndex;
            // extraOffset counts how many earlier parts took an extra element, and every later
            // start index is shifted by that many.
            if (remainder > 0) {
                fromIndex = i * quotient + extraOffset;
                toIndex = (i + 1) * quotient + extraOffset + 1;
                remainder--;
                extraOffset++;
            } else {
                fromIndex = i * quotient + extraOffset;
                toIndex = (i + 1) * quotient + extraOffset;
            }
            List<T> item = input.subList(fromIndex, toIndex);
            result.add(item);
        }
        return result;
    }



    /**
     * Parses the bundled config leniently and always returns a non-null response tagged
     * default_cfg; a parse error or a null config string (Gson returns null for null input) yields
     * an empty ServerResponse.
     */
    private static ServerResponse loadDefaultConfig() {
        ServerResponse response = new ServerResponse();
        String config = readLocalConfig();
        try {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            response = gson.fromJson(config, ServerResponse.class);
        } catch (Exception ignored) {
            ignored.printStackTrace();
            response =  new ServerResponse();
        }
        if (response == null) {
            response = new ServerResponse();
        }
        response.setResponseSource("default_cfg");
        return response;
    }

    /**
     * Returns null: the bundled encrypted config stays undecoded in this build (no key, no
     * decoder), so the caller takes its empty default.
     */
    @Nullable
    private static String readLocalConfig() {
        Application applicationContext = BaseApplication.get();
        String key = getLocalKey(applicationContext);
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        // The bundled encrypted config is not decoded in this build (no decoder is shipped).
        return null;
    }

    /**
     * True once more than 60,000 ms have passed since the stored refresh time; when no time is
     * stored, the default 0 makes it true, so the first check always allows a refresh.
     */
    private static boolean isRefreshDue() {
        long lastTs = KvStorage.getLong(
                "sp_key_app_last_refresh_server_time",
                0L
        );
        return lastTs + (1000 * 60) < System.currentTimeMillis();
    }

    /**
     * Skips the network and dispatches the cached response when offline (also showing a toast),
     * when a request is in flight, or when force is false and the last refresh is recent;
     * otherwise it starts an asynchronous GET whose result goes to onRequestResult. The callback
     * may be null.
     */
    public static void requestServers(Context context, boolean force, ServerListCallback callback) {
        try {
            if (!NetworkUtils.isConnected(context)) {
                ToastUtils.showToast(
                        R.string.network_unavailable_warning_str
                );
                com.ellaria.guard.common.regions.server.vm.ServerRepository.getInstance()
                        .dispatchResponse(cachedResponse);
                if (callback != null) {
                    callback.onResult(cachedResponse);
                }
                return;
            }

            if (isRequesting) {
                com.ellaria.guard.common.regions.server.vm.ServerRepository.getInstance()
                        .dispatchResponse(cachedResponse);
                if (callback != null) {
                    callback.onResult(cachedResponse);
                }
                return;
            }

            if (!force && !isRefreshDue()) {
                com.ellaria.guard.common.regions.server.vm.ServerRepository.getInstance()
                        .dispatchResponse(cachedResponse);
                if (callback != null) {
                    callback.onResult(cachedResponse);
                }
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }

        // Set before the request is sent, so overlapping calls take the cached path above until
        // onRequestResult clears the flag.
        isRequesting = true;

        // The URL comes from configKey() and no query parameters are sent.
        RequestClient.getInstance().get(
                JaldeVio.UserLimitHandler.INSTANCE.configKey(),
                new HashMap<>(),
                ServerResponse.class,
                result -> onRequestResult(callback, context, result)
        );
    }

    /**
     * Clears the in-flight flag first, then replaces the cache with the remote result on success
     * or with getServerResponse otherwise; exactly one of the branches below dispatches the cache
     * and calls the listener.
     */
    private static void onRequestResult(ServerListCallback listener, Context context, Task<ServerResponse> result) {
        isRequesting = false;
        if (result.isSuccessful() && result.getResult() != null) {
            // Only a successful, non-null result is persisted, under the same key
            // getServerResponse reads, together with the timestamp that isRefreshDue compares
            // against.
            cachedResponse = result.getResult();
            cachedResponse.setResponseSource("remote_cfg");

            // cache it
            KvStorage.putObject(
                    "sp_key_app_default_server_group", cachedResponse, true
            );
            KvStorage.put(
                    "sp_key_app_last_refresh_server_time",
                    System.currentTimeMillis()
            );
        } else {
            // load local
            cachedResponse = getServerResponse();
        }

        // run speed test
        if (BelveRix.VpnIdleCheck.isVpnIdle()) {
            BackgroundExecutor.get().async(
                    () -> runSpeedTest(context),
                    new com.garrotra.easythread.TaskCallback< Integer >() {
                        @Override
                        public void onFailure(Throwable error) {
                            com.ellaria.guard.common.regions.server.vm.ServerRepository.getInstance()
                                    .dispatchResponse(cachedResponse);
                            if (listener != null) {
                                listener.onResult(cachedResponse);
                            }
                        }

                        @Override
                        public void onSuccess(Integer result) {
                            com.ellaria.guard.common.regions.server.vm.ServerRepository.getInstance()
                                    .dispatchResponse(cachedResponse);
                            if (listener != null) {
                                listener.onResult(cachedResponse);
                            }
                        }
                    }
            );
        } else {
            com.ellaria.guard.common.regions.server.vm.ServerRepository.getInstance()
                    .dispatchResponse(cachedResponse);
            if (listener != null) {
                listener.onResult(cachedResponse);
            }
        }
    }

    /**
     * Collects every server from all groups in the cache into one list and passes it to
     * ServerOptimizer.testServers; the returned 0 only satisfies the Integer type of the task
     * callback.
     */
    private static Integer runSpeedTest(Context context) throws Exception {
        List<Profile> list = new ArrayList<>();
        for (ServerGroup serverGroup : cachedResponse.serverGroups) {
            list.addAll(serverGroup.servers);
        }
        com.github.shadowsocks.optimizer.ServerOptimizer.testServers(context, list);
        return 0;
    }

    /**
     * Would return the first 16 characters of the key, or null when the key is missing or shorter
     * than 16 characters; because aesKey is set to null, it always returns null.
     */
    @Nullable
    private static String getLocalKey(Context applicationContext) {
        // The bundled config's key is not shipped in this build, so there is none to read.
        byte[] aesKey = null;
        if (aesKey == null) {
            return null;
        }
        String key = new String(aesKey);
        if (TextUtils.isEmpty(key) || key.length() < 16) {
            return null;
        } else {
            return key.substring(0, 16);
        }
    }

    /**
     * Receives the server response when a requestServers call finishes; the value can be null if
     * the cache was never filled.
     */
    public interface ServerListCallback {
        public void onResult(ServerResponse serverResponse);
    }

    /**
     * Builds a new list ordered by descending weight, with profiles of the same weight in random
     * order, by counting weights in a 100-slot array; a weight outside 0..99 throws
     * ArrayIndexOutOfBoundsException. For weights [5, 90, 5], the 90 profile comes first, then the
     * two 5 profiles in random order.
     */
    private static List<Profile> shuffleByWeight(List<Profile> connectionTestResults) {
        List<Profile> result = new ArrayList<>(connectionTestResults.size());
        int maxWeight = 100;
        int[] weightCount = new int[maxWeight];
        for (Profile connectionTestResult : connectionTestResults) {
            weightCount[connectionTestResult.getWeight()]++;
        }
        for (int weight = maxWeight - 1; weight >= 0; weight --) {
            int weightNum = weightCount[weight];
            if (weightNum > 0) {
                List<Profile> profilesOfWeight = new ArrayList<>(weightNum);
                for (Profile profile : connectionTestResults) {
                    if (profile.getWeight() == weight)
                        profilesOfWeight.add(profile);
                }
                Collections.shuffle(profilesOfWeight);
                result.addAll(profilesOfWeight);
            }
        }

        return result;
    }

    /**
     * Times every cached server on the background executor and stores a score for each address; it
     * returns without doing anything when offline or when the VPN is not idle, and it swallows any
     * error.
     */
    public static void testConnections(Context context) {
        try {
            if (!NetworkUtils.isConnected(context)) {
                return;
            }

            if (!BelveRix.VpnIdleCheck.isVpnIdle()) {
                return;
            }

            // This local hides the static field, but getServerResponse also fills the field.
            ServerResponse cachedResponse = getServerResponse();
            List<Profile> profileList = new ArrayList<>();
            for (ServerGroup serverGroup : cachedResponse.serverGroups) {
                profileList.addAll(serverGroup.servers);
            }

            // Old scores are cleared before any new test is submitted, so only the scores from
            // this run remain.
            com.github.shadowsocks.optimizer.ServerOptimizer.clearServerScores();

            // reorder a bit
            Collections.sort(profileList);
            shuffleByWeight(profileList);

            for (final Profile profile : profileList) {
                // Each profile gets its own task, so the tests may finish in any order.
                BackgroundExecutor.get().execute(()-> {
                    testProfile(context, profile);
                });
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the cache if it is set. Otherwise, after an app version upgrade, it loads the
     * bundled default and overwrites the stored copy with it; without an upgrade, it reads the
     * stored copy and falls back to the bundled default. It never returns null, because
     * loadDefaultConfig never does.
     */
    @NonNull
    public static ServerResponse getServerResponse() {
        if (cachedResponse != null) {
            return cachedResponse;
        }

        try {
            if (com.bribeza.base.install.BaseAppOpenOptionHelper.isVersionUpgraded()) {
                if (cachedResponse == null) {
                    cachedResponse = loadDefaultConfig();
                }
                if (cachedResponse != null) {
                    KvStorage.putObject(
                            "sp_key_app_default_server_group",
                            cachedResponse,
                            true
                    );
                }
                return cachedResponse;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // load from prefs
        try {
            cachedResponse = KvStorage.getObject(
                    "sp_key_app_default_server_group",
                    null,
                    ServerResponse.class
            );
            // If getObject returns the null default, this call throws NullPointerException; the
            // catch absorbs it and the default config is loaded below.
            cachedResponse.setResponseSource("remote_cfg");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (cachedResponse == null) {
            cachedResponse = loadDefaultConfig();
        }
        return cachedResponse;
    }




    /**
     * Runs a blocking timing of the profile and saves the time under the profile's formatted
     * address, whose score testConnections cleared beforehand.
     */
    private static void testProfile(Context context, Profile profile) {
        long timeCost = com.github.shadowsocks.optimizer.connection.ConnectionUtils.getConnectionResultMultipleSync(context, profile);
        com.github.shadowsocks.optimizer.ServerOptimizer.saveServerScore(
                profile.getFormattedAddress(),
                timeCost
        );
    }

}
