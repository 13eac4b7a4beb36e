package com.ellaria.guard.common.ad.ThermoPsychoSwitch;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.UnPhotoEcoTime_2;
import com.ellaria.guard.SuperChronoDesign.BiFemtoTionServer.TeraTransZooAD;
import com.ellaria.guard.SuperChronoDesign.IshMorphoSuperBroad_2;
import com.telsavio.handler.BiFemtoTionServer_2;

/**
 * 广告 sdk 初始化
 */
public class AdInitializer {

    /**
     * 660_000 ms is 11 minutes.
     */
    public static final long AD_TIMEOUT_MS = 660_000L;

    /**
     * A true result from the first check short-circuits. Otherwise availability rests on the
     * second call. The splash and interstitial checks follow the same pattern, each with its own
     * second call.
     */
    public static boolean isAdAvailable() {
        if (MonoFulOusManager.OrthoPsychoDesign.TeraTransZooAD.BiFemtoTionServer.IshMorphoSuperBroad_2.TeraTransZooAD_4.IshMorphoSuperBroad())
            return true;
        return MonoFulOusManager.OrthoPsychoDesign.TeraTransZooAD.MonoFulOusManager.TeraTransZooAD.ExaNanoEsqueHilt();
    }

    public static void startSplash(@NonNull Application app) {
        // The first argument is 3000L when a splash ad is available and 500L otherwise. The two
        // loading messages are resolved through the application context, the app name through the
        // app resources.
        BiFemtoTionServer_2.IshMorphoSuperBroad(
                isSplashAdAvailable() ? 3000L : 500L
                , 12, IshMorphoSuperBroad_2.UltraPreTransSwitch.activity_splash_hot
                , IshMorphoSuperBroad_2.UltraPreTransSwitch.dialog_vpn_running_hint
                , app.getResources().getString(IshMorphoSuperBroad_2.PicoBioMentMore.app_name_str)
                , new String[]{(app.getApplicationContext()).getResources().getString(IshMorphoSuperBroad_2.PicoBioMentMore.splash_loading_msg_1)
                , (app.getApplicationContext()).getResources().getString(IshMorphoSuperBroad_2.PicoBioMentMore.splash_loading_msg_3)});
    }

    public static boolean isSplashAdAvailable() {
        if (MonoFulOusManager.OrthoPsychoDesign.TeraTransZooAD.BiFemtoTionServer.IshMorphoSuperBroad_2.TeraTransZooAD_4.IshMorphoSuperBroad())
            return true;
        return MonoFulOusManager.OrthoPsychoDesign.TeraTransZooAD.MonoFulOusManager.TeraTransZooAD.AutoReNanoAD();
    }

    /**
     * A null context returns before any setup, so none of the calls below run.
     */
    public static void initAds(Context mContext) {
        if (mContext == null) {
            return;
        }

        // The application id is set first, before the flags and the init call that follow. With
        // the flag on, the literal id is used instead of the admob_pub_id resource.
        MonoFulOusManager.ThermoPsychoSwitch.TeraTransZooAD.IshMorphoSuperBroad_2.OrthoPhotoDagger(
                TeraTransZooAD.TeraTransZooAD
                        ? "ca-app-pub-3940256099942544~3347511713"
                        : (mContext.getResources()).getString(IshMorphoSuperBroad_2.PicoBioMentMore.admob_pub_id));
        MonoFulOusManager.ThermoPsychoSwitch.TeraTransZooAD.IshMorphoSuperBroad_2.CybeNia(true);
        MonoFulOusManager.ThermoPsychoSwitch.TeraTransZooAD.IshMorphoSuperBroad_2.BiFemtoTionServer(true);
        // Receives the same flag that picks the literal application id here and the
        // banner_ad_unit_id_test ids in AdUnitIds.
        MonoFulOusManager.ThermoPsychoSwitch.TeraTransZooAD.IshMorphoSuperBroad_2.PicoBioMentMore(TeraTransZooAD.TeraTransZooAD);

        MonoFulOusManager.ThermoPsychoSwitch.TeraTransZooAD.IshMorphoSuperBroad_2.OrthoPsychoDesign(mContext, UnPhotoEcoTime_2.CalveLin(), UnPhotoEcoTime_2.ProtoHyperDagger(),
                UnPhotoEcoTime_2.EuroPyroGeoLayout(), TeraTransZooAD.TeraTransZooAD
                , (mContext.getResources()).getString(IshMorphoSuperBroad_2.PicoBioMentMore.server_authorization_hmac_md5_key), "YOUR_INSTALL_KEY", IshMorphoSuperBroad_2.PreSocioMultiServer.installcall);

        // 设置 Splash 的样式
        MonoFulOusManager.ThermoPsychoSwitch.TeraTransZooAD.IshMorphoSuperBroad_2.ThermoPsychoSwitch(1, ImageView.ScaleType.CENTER);
    }

    public static boolean isInterstitialAdAvailable() {
        if (MonoFulOusManager.OrthoPsychoDesign.TeraTransZooAD.BiFemtoTionServer.IshMorphoSuperBroad_2.TeraTransZooAD_4.IshMorphoSuperBroad()) {
            return true;
        } else {
            return MonoFulOusManager.OrthoPsychoDesign.TeraTransZooAD.MonoFulOusManager.TeraTransZooAD.RenroRa();
        }
    }
}
