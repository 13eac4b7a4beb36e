/*
 * registerListener hooks one callback object into install-referrer attribution. The referrer and
 * Play attribution callbacks both log the ad state first. Each then starts splash ad setup and a
 * server-config request with the app context, and the two differ only in the order of those last
 * calls. The server-reported callback does nothing.
 */
package com.ellaria.guard.common.installl;

import android.content.Context;

import com.ellaria.guard.common.ad.ThermoPsychoSwitch.AdInitializer;
import JaldeVio.UserLimitHandler;
import com.ellaria.guard.common.cloud.ServerConfigLoader;
import com.bribeza.base.app.ProxyBaseApplication;
import com.bribeza.base.install.BaseAppOpenOptionHelper;
import com.bribeza.base.installl.InstallReferrerAttributionHandler;
import com.bribeza.base.installl.OnInstallAttributionListener;
import com.bribeza.base.installl.bean.InstallInfoBean;

/**
 * Refreshes the ad state, ad handler and regional cloud config once install attribution arrives.
 */

public class AppOpenOptionHelper extends BaseAppOpenOptionHelper {

    public static void registerListener() {
        InstallReferrerAttributionHandler.registerInstallInfoBeanListener(new OnInstallAttributionListener() {
            @Override
            public void onAttributionReceived(boolean isSuccess, InstallInfoBean installBean) {
                // Neither isSuccess nor installBean is inspected, so the same refresh runs whether
                // attribution succeeded or failed.
                UserLimitHandler.INSTANCE.logAdState();
                Context context = ProxyBaseApplication.INSTANCE.getAppContext();
                // The cast assumes the app context is an Application instance; any other Context
                // type throws ClassCastException here.
                AdInitializer.startSplash((android.app.Application) context);
                ServerConfigLoader.requestServers(context, true, null);
            }

            @Override
            public void onGpAttributionReceived() {
                UserLimitHandler.INSTANCE.logAdState();
                Context context = ProxyBaseApplication.INSTANCE.getAppContext();
                ServerConfigLoader.requestServers(context, true, null);
                AdInitializer.startSplash((android.app.Application) context);
            }

            @Override
            public void onAttributionServerReported() {

            }
        });
    }
}
