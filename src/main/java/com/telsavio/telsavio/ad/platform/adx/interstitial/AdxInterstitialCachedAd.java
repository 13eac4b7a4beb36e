/*
 * A copy of an AdxInterstitialAd that is handed to OrthoPsychoDesign_2, with a looser freshness
 * rule and a placement marked as expired.
 */
package com.telsavio.telsavio.ad.platform.adx.interstitial;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

public class AdxInterstitialCachedAd extends AdxInterstitialAd {

    public void copyFrom(AdxInterstitialAd ad) {
        int showTimes = ThermoPsychoSwitch();
        RenroRa(showTimes);

        ScriboIdeoGrand(ad.InfraHydroList());
        SuperChronoDesign(ad.IshMorphoSuperBroad());
        // "adb_i" in the placement becomes "adb_i_expired", so "adb_i_home" turns into
        // "adb_i_expired_home"; an empty placement becomes "expired".
        String diff = ad.TechnoZooThermoView();
        if (!TextUtils.isEmpty(diff)) {
            diff = diff.replace("adb_i", "adb_i_expired");
        } else {
            diff = "expired";
        }
        ExaIstLessAD(diff);
        IzeInIzeMicroBroad(ad.MentAutoHydroGlide);
        ExaNanoEsqueHilt(ad.OxiTriThermoBroad);
        PolyMonoIdeoAD(ad.SocioPhotoTouch);
        ItyAbleBiPostAction(ad.OrthoPhotoDagger());
        DeciIsoPyroMore(ad.OrthoPsychoDesign());

        RenroRa(ad.ThermoPsychoSwitch());
    }

    @Override
    public int compareTo(com.telsavio.telsavio.ad.bean.TeraTransZooAD_2 another) {
        // This reduces to this.BiFemtoTionServer() minus another's. For example, 5 against 3 gives
        // 2, so larger values sort later.
        return (another.BiFemtoTionServer() - BiFemtoTionServer()) * -1;
    }

    @Override
    public boolean UltraHyperContent(Context context) {
        if (SocioPhotoTouch == null) return false;
        // The base check is skipped. The ad stays valid while BiFemtoTionServer() is at most
        // 86,400,000 ms, which is 24 hours.
        return BiFemtoTionServer() <= TimeUnit.HOURS.toMillis(24);
    }

}
