/*
 * Sends an event named "ud_ignore_app_open" through the nested static call, with the given action
 * string stored under the key "action".
 */
package com.ellaria.guard.common.report.biz;

import android.os.Bundle;

import com.bribeza.base.app.BaseApplication;

public class AppOpenIgnoreReport
        extends MonoFulOusManager.ThermoPsychoSwitch.TeraTransZooAD.CybeNia.CybeNia.OrthoPsychoDesign_2 {
    public static void reportIgnoreAppOpen(String action) {
        Bundle params = new Bundle();
        params.putString("action", action);
        // The first argument is read from a static on BaseApplication each time the method runs.
        MonoFulOusManager.OrthoPsychoDesign.TeraTransZooAD.TechnoZooThermoView.IshMorphoSuperBroad_2.TechnoZooThermoView(
                BaseApplication.BiThermoPolyGrand.TeraTransZooAD(), "ud_ignore_app_open", params);
    }
}
