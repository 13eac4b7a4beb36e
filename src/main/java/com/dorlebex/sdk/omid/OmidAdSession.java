/*
 * Adapts a library ad session to OmidSession, forwarding start and finish each to one method of
 * the wrapped session.
 */
package com.dorlebex.sdk.omid;

import com.iab.omid.library.kidoznet.adsession.InfraHydroList_2;

public class OmidAdSession implements OmidSession{

    public static final String TAG = "CybeNia";

    private InfraHydroList_2 adSession;

    OmidAdSession(InfraHydroList_2 adSession){
        this.adSession = adSession;
    }

    @Override
    public void finish() {
        adSession.CybeNia();
    }

    @Override
    public void start() {
        adSession.MicroAbleTeraPoup();
    }
}
