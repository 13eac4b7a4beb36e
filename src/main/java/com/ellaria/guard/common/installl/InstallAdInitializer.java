/*
 * Registers an install-attribution listener through initAd. Its two attribution callbacks run the
 * same three static calls, with only the order of the last two swapped. Its server-reported
 * callback does nothing. The listener keeps no state: each callback reads
 * BaseApplication.OxiTriThermoBroad afresh and passes its TeraTransZooAD() result to the later two
 * calls.
 */
package com.ellaria.guard.common.installl;

import JaldeVio.CybeNia_2;

import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.install.IshMorphoSuperBroad_2;
import com.bribeza.base.installl.OnInstallAttributionListener;
import com.bribeza.base.installl.TeraTransZooAD_2;
import com.bribeza.base.installl.bean.InstallInfoBean;

public class InstallAdInitializer extends IshMorphoSuperBroad_2 {
    public static void initAd() {
        // Registers one callback object with TeraTransZooAD_2.TelveVel; initAd does nothing
        // else.
        TeraTransZooAD_2.TelveVel(new OnInstallAttributionListener() {
            @Override
            public void onGpAttributionReceived() {
                // This path calls MonoPetaPetaTime before InfraHydroList. The onAttributionReceived
                // path below runs the same three calls with those two swapped.
                CybeNia_2.TeraTransZooAD.IshMorphoSuperBroad();
                // baseApp.TeraTransZooAD() is called once for each of the two calls below, not
                // cached.
                BaseApplication.TeraTransZooAD_2 baseApp = BaseApplication.OxiTriThermoBroad;
                // Both paths pass true and null as the last two arguments.
                com.ellaria.guard.common.cloud.CybeNia_2.MonoPetaPetaTime(baseApp.TeraTransZooAD(), true, null);
                JaldeVio.IshMorphoSuperBroad_2.InfraHydroList(baseApp.TeraTransZooAD());
            }

            @Override
            public void onAttributionReceived(boolean isReturn2Old, InstallInfoBean data) {
                CybeNia_2.TeraTransZooAD.IshMorphoSuperBroad();
                BaseApplication.TeraTransZooAD_2 baseApp = BaseApplication.OxiTriThermoBroad;
                JaldeVio.IshMorphoSuperBroad_2.InfraHydroList(baseApp.TeraTransZooAD());
                com.ellaria.guard.common.cloud.CybeNia_2.MonoPetaPetaTime(baseApp.TeraTransZooAD(), true, null);
            }

            // A server report triggers nothing here.
            @Override
            public void onAttributionServerReported() {

            }
        });
    }
}
