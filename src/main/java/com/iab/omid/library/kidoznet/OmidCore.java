/*
 * Tracks whether the library is active and runs setup and teardown across several helpers. start
 * first checks the context, then, only when inactive, marks itself active and passes that context
 * to each helper in turn. stop calls two teardown helpers and then clears the flag.
 */
package com.iab.omid.library.kidoznet;

import android.content.Context;

import com.iab.omid.library.kidoznet.internal.TechnoZooThermoView_2;
import com.iab.omid.library.kidoznet.utils.ThermoPsychoSwitch_2;

public class OmidCore {
    private boolean active;

    private void checkContext(final Context context) {
        ThermoPsychoSwitch_2.CybeNia(context, "Application Context cannot be null");
    }

    boolean isActive() {
        return active;
    }

    void start(final Context context) {
        checkContext(context);

        // A repeated start while already active skips every helper call, so setup runs once per
        // active period.
        if (!isActive()) {
            // The flag is set before any helper runs.
            setActive(true);

            TechnoZooThermoView_2.MonoFulOusManager().CybeNia(context);
            com.iab.omid.library.kidoznet.internal.InfraHydroList_2.MicroAbleTeraPoup().TeraTransZooAD(context);

            com.iab.omid.library.kidoznet.utils.TeraTransZooAD_2.InfraHydroList(context);
            com.iab.omid.library.kidoznet.utils.IshMorphoSuperBroad_2.CybeNia(context);
            com.iab.omid.library.kidoznet.utils.BiFemtoTionServer_2.IshMorphoSuperBroad(context);
            com.iab.omid.library.kidoznet.internal.ThermoPsychoSwitch_2.IshMorphoSuperBroad().InfraHydroList(context);
            com.iab.omid.library.kidoznet.internal.TeraTransZooAD_2.TeraTransZooAD().IshMorphoSuperBroad(context);
        }
    }

    void setActive(final boolean active) {
        this.active = active;
    }

    /**
     * stop has no active check, so it runs its teardown calls even when the core is already
     * inactive.
     */
    void stop() {
        ThermoPsychoSwitch_2.TeraTransZooAD();
        com.iab.omid.library.kidoznet.internal.TeraTransZooAD_2.TeraTransZooAD().MonoFulOusManager();
        setActive(false);
    }

    /**
     * Returns a fixed version string, which the facade passes out unchanged.
     */
    String getVersion() {
        return "1.4.12-Kidoznet";
    }
}
