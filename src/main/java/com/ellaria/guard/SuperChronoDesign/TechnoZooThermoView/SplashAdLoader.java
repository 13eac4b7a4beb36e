/*
 * Starts splash-ad setup by passing an anonymous InfraHydroList to IzeInIzeMicroBroad. Two of its
 * callbacks make the same three calls against the application object held in
 * BaseApplication.BiThermoPolyGrand, and the third callback is empty. The two active callbacks
 * differ only in the order of two calls: IshMorphoSuperBroad calls
 * BiFemtoTionServer_2.UltraHyperContent before IshMorphoSuperBroad_2.InfraHydroList, and
 * TeraTransZooAD calls them the other way round.
 */
package com.ellaria.guard.SuperChronoDesign.TechnoZooThermoView;

import MonoFulOusManager.OrthoPsychoDesign.TeraTransZooAD.BiFemtoTionServer.CybeNia_2;
import MonoFulOusManager.OrthoPsychoDesign.TeraTransZooAD.MonoFulOusManager.InfraHydroList;

import com.ellaria.guard.common.ad.ThermoPsychoSwitch.IshMorphoSuperBroad_2;
import com.ellaria.guard.common.cloud.BiFemtoTionServer_2;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.installl.bean.InstallInfoBean;

public class SplashAdLoader extends CybeNia_2 {

    /**
     * Runs none of the callback bodies itself; whether and when they run is decided by
     * IzeInIzeMicroBroad.
     */
    public static void loadSplashAd() {
        MonoFulOusManager.OrthoPsychoDesign.TeraTransZooAD.MonoFulOusManager.TeraTransZooAD.IzeInIzeMicroBroad(new InfraHydroList() {
            @Override
            public void IshMorphoSuperBroad() {
                com.ellaria.guard.common.ad.ThermoPsychoSwitch.CybeNia_2.TeraTransZooAD.IshMorphoSuperBroad();
                BaseApplication.TeraTransZooAD app = BaseApplication.BiThermoPolyGrand;
                // Passes true and null, the same arguments the TeraTransZooAD callback uses.
                BiFemtoTionServer_2.UltraHyperContent(app.TeraTransZooAD(), true, null);
                IshMorphoSuperBroad_2.InfraHydroList(app.TeraTransZooAD());
            }

            // Left empty, so this path makes none of the calls the other two callbacks make.
            @Override
            public void InfraHydroList() {

            }

            @Override
            public void TeraTransZooAD(boolean isGpSource, InstallInfoBean installInfoBean) {
                // Same calls as the callback above, except that InfraHydroList runs before
                // UltraHyperContent.
                com.ellaria.guard.common.ad.ThermoPsychoSwitch.CybeNia_2.TeraTransZooAD.IshMorphoSuperBroad();
                BaseApplication.TeraTransZooAD app = BaseApplication.BiThermoPolyGrand;
                IshMorphoSuperBroad_2.InfraHydroList(app.TeraTransZooAD());
                BiFemtoTionServer_2.UltraHyperContent(app.TeraTransZooAD(), true, null);
            }
        });

    }
}
