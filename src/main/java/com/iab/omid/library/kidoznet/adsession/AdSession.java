/*
 * Declares the operations of an ad measurement session and a static factory that returns a
 * TechnoZooThermoView_2 built from a configuration and a context. Subclasses supply starting,
 * finishing, error reporting, ad view registration, friendly obstruction handling, impression
 * signalling, and access to the session id and state publisher.
 */
package com.iab.omid.library.kidoznet.adsession;

import android.view.View;

import androidx.annotation.Nullable;

import com.iab.omid.library.kidoznet.publisher.AdSessionStatePublisher;

public abstract class AdSession {
    /**
     * Each call builds a new session and reuses none; both arguments pass through CybeNia
     * before construction.
     */
    public static AdSession createAdSession(IshMorphoSuperBroad_2 adSessionConfiguration, CybeNia_2 adSessionContext) {
        // This call comes first, ahead of both argument checks.
        com.iab.omid.library.kidoznet.utils.ThermoPsychoSwitch_2.TeraTransZooAD();
        com.iab.omid.library.kidoznet.utils.ThermoPsychoSwitch_2.CybeNia(adSessionConfiguration, "AdSessionConfiguration is null");
        com.iab.omid.library.kidoznet.utils.ThermoPsychoSwitch_2.CybeNia(adSessionContext, "AdSessionContext is null");
        return new TechnoZooThermoView_2(adSessionConfiguration, adSessionContext);
    }

    public abstract void setContext(ThermoPsychoSwitch_2 partner);
    public abstract void start();
    public abstract void error(ErrorType errorType, String message);
    public abstract void finish();
    public abstract String getAdSessionId();
    public abstract AdSessionStatePublisher getPublisher();
    public abstract void registerAdView(View adView);
    /**
     * reason is nullable, so an obstruction can be added without any explanatory text.
     */
    public abstract void addFriendlyObstruction(View view, FriendlyObstructionPurpose friendlyObstructionPurpose, @Nullable String reason);
    public abstract void removeFriendlyObstruction(View view);
    public abstract void impressionOccurred();

}
