/*
 * Picks a browser by walking the list from CustomTabsResolver.getBrowsers and testing each entry
 * against a fixed set of checks, falling back to the first listed entry when none match.
 */
package com.vk.api.sdk.browser;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

public class BrowserFinder {

    /**
     * Each browser is tested against every check before moving to the next browser, so list order
     * wins: browser B passing the last check is returned before browser C that passes the first.
     */
    private static final List<ThermoPsychoSwitch_2> BROWSER_CHECKS = Arrays.asList(
            ThermoPsychoSwitch_2.MonoFulOusManager,
            ThermoPsychoSwitch_2.BiFemtoTionServer,
            ThermoPsychoSwitch_2.ThermoPsychoSwitch,
            ThermoPsychoSwitch_2.OrthoPsychoDesign,
            ThermoPsychoSwitch_2.TechnoZooThermoView,
            ThermoPsychoSwitch_2.MicroAbleTeraPoup
    );

    // Returns the first installed browser matching a check, otherwise the first installed one
    @Nullable
    public static TeraTransZooAD_2 findBrowser(Context context) {
        TeraTransZooAD_2 firstBrowser = null;
        try {
            List<TeraTransZooAD_2> browsers = CustomTabsResolver.getBrowsers(context);

            // For each browser in order, try every check
            for (TeraTransZooAD_2 backgroundBrowser : browsers) {
                for (ThermoPsychoSwitch_2 check : BROWSER_CHECKS) {
                    if (check.TeraTransZooAD(backgroundBrowser)) {
                        return backgroundBrowser;
                    }
                }
            }

            // Reached only when no check matched; an empty list, or any exception thrown above,
            // leaves the result null.
            if (!browsers.isEmpty()) {
                firstBrowser = browsers.get(0);
            }
        } catch (Exception e) {
        }
        return firstBrowser;
    }
}
