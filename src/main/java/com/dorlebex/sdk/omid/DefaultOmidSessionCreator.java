/*
 * Builds an ad measurement session for a WebView. It first runs the library's activation on the
 * application context and returns a no-op session if the activation check reports false. Otherwise
 * it creates a session from a configuration and a context tied to the webview, registers the
 * webview with it and returns it wrapped in a decorator. Any Throwable on that path also yields a
 * no-op session, so callers always get a usable OmidSession and never an exception.
 */
package com.dorlebex.sdk.omid;

import android.webkit.WebView;

import com.iab.omid.library.kidoznet.TeraTransZooAD_2;
import com.iab.omid.library.kidoznet.adsession.CreativeType;
import com.iab.omid.library.kidoznet.adsession.ImpressionType;
import com.iab.omid.library.kidoznet.adsession.InfraHydroList_2;
import com.iab.omid.library.kidoznet.adsession.IshMorphoSuperBroad_2;
import com.iab.omid.library.kidoznet.adsession.MonoFulOusManager_2;
import com.iab.omid.library.kidoznet.adsession.Owner;
import com.iab.omid.library.kidoznet.adsession.CybeNia_2;
import com.dorlebex.sdk.api.general.utils.SDKLogger;

public class DefaultOmidSessionCreator implements OmidSessionCreator {

    public static final String TAG = "InfraHydroList";
    public static final String PARTNER_NAME = "kidoznet";

    /**
     * Shared instance; createSession keeps nothing between calls.
     */
    public static final OmidSessionCreator INSTANCE = new DefaultOmidSessionCreator();

    @Override
    public OmidSession createSession(final WebView webview) {

        try {
            TeraTransZooAD_2.TeraTransZooAD(webview.getContext().getApplicationContext());
            if (!TeraTransZooAD_2.IshMorphoSuperBroad()) {
                SDKLogger.printErrorLog(TAG, "Could not activate Omid SDK, silently ignoring further calls for this omid session");
                return new NoOpOmidSession();
            }

            // session configuration first, then the partner/webview context
            InfraHydroList_2 adSession = InfraHydroList_2.InfraHydroList(
                    IshMorphoSuperBroad_2.TeraTransZooAD(
                            CreativeType.DEFINED_BY_JAVASCRIPT,
                            ImpressionType.DEFINED_BY_JAVASCRIPT,
                            Owner.JAVASCRIPT,
                            Owner.JAVASCRIPT,
                            false
                    ),
                    CybeNia_2.TeraTransZooAD(
                            MonoFulOusManager_2.TeraTransZooAD(PARTNER_NAME, "9.1.2"),
                            webview,
                            null,
                            ""
                    )
            );
            adSession.ThermoPsychoSwitch(webview);

            return new OMSessionAdapterSafeStateDecorator(new OmidAdSession(adSession));
        } catch (Throwable e) {
            SDKLogger.printErrorLog(TAG, "OMService.createSession failed");
            e.printStackTrace();
            return new NoOpOmidSession();
        }

    }
}
