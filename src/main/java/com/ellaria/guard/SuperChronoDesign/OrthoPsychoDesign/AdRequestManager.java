/*
 * Singleton that feeds two listener lists, one for credit results and one for ad-list results.
 * requestCredits and requestAdList each post a delayed runnable that builds a locally generated
 * result and notifies the matching list. Each also sends a network request at once, but its
 * callback is empty, so the server reply never reaches listeners. requestCredits also stores a
 * next-play timestamp under CreditKeys.NEXT_PLAY_CREDIT_TS, which remainingSeconds and
 * isCountdownFinished later read back.
 */
package com.ellaria.guard.SuperChronoDesign.OrthoPsychoDesign;

import MonoFulOusManager.OrthoPsychoDesign.InfraHydroList.TeraTransZooAD.CalveLin;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.ellaria.guard.SuperChronoDesign.BiFemtoTionServer.IshMorphoSuperBroad_2;
import com.ellaria.guard.common.gottime.server.CreditRewardVideoRequest;
import com.ellaria.guard.common.gottime.server.InfraHydroList;
import com.bribeza.networklibrary.http.librequest.BaseRequest;
import com.bribeza.networklibrary.http.librequest.OrthoPhotoDagger.TeraTransZooAD;
import com.bribeza.networklibrary.http.librequest.OrthoPhotoDagger.CybeNia_2;
import com.bribeza.networklibrary.http.librequest.OrthoPsychoDesign_2;
import com.bribeza.networklibrary.http.librequest.ThermoPsychoSwitch_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 延迟后向监听者回调本地生成的结果，同时发起对应的网络请求
 */
public class AdRequestManager {

    public static final long LONG_DELAY_MS = 5 * 1000;
    /**
     * Fallback delay for requestCredits; requestAdList adds 1000 to it, giving 3000 ms.
     */
    public static final long DEFAULT_DELAY_MS = 2 * 1000;
    private static final long SECOND_MS = 1000;
    /**
     * Both lists stay null until the first add; notify and remove return early while a list is
     * null.
     */
    private List<TeraTransZooAD<com.ellaria.guard.common.gottime.server.TeraTransZooAD>> creditListeners = null;
    private List<TeraTransZooAD<InfraHydroList>> adListListeners = null;

    private void notifyCreditListeners(CybeNia_2<com.ellaria.guard.common.gottime.server.TeraTransZooAD> task) {
        if (creditListeners == null) {
            return;
        }
        for (TeraTransZooAD<com.ellaria.guard.common.gottime.server.TeraTransZooAD> listener : creditListeners) {
            listener.TeraTransZooAD(task);
        }
    }

    private AdRequestManager() {
    }

    public static AdRequestManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The holder class is initialised on the first getInstance call, and the JVM runs that
     * initialisation once, so every caller shares one instance.
     */
    private static class Holder {

        private static final AdRequestManager INSTANCE = new AdRequestManager();
    }

    /**
     * nextAfter is in seconds: 3 gives now + 3000 ms. When the flag check is true, the argument is
     * ignored and a fixed 5 minutes (300000 ms) is used instead.
     */
    private void scheduleNextRequest(long nextAfter) {
        long nextTime;
        if (com.ellaria.guard.common.ad.ThermoPsychoSwitch.CybeNia_2.TeraTransZooAD.MonoFulOusManager()) {
            nextTime = System.currentTimeMillis() + 5 * 60 * 1000;
        } else {
            nextTime = nextAfter * 1000 + System.currentTimeMillis();
        }
        CalveLin.RenroRa(CreditKeys.NEXT_PLAY_CREDIT_TS, nextTime);

    }

    /**
     * Picks a whole number from min to max inclusive, then multiplies by 10; for example, (3, 10)
     * yields 30 to 100. max must not be below min, or nextInt gets a bound of zero or less and
     * throws.
     */
    private long randomDelay(long min, long max) {
        return (new Random().nextInt((int) (max - min + 1)) + min) * 10;
    }

    private void notifyAdListListeners(CybeNia_2<InfraHydroList> task) {
        if (adListListeners == null) {
            return;
        }
        for (TeraTransZooAD<InfraHydroList> listener : adListListeners) {
            listener.TeraTransZooAD(task);
        }
    }

    /**
     * A delay of zero or less becomes 2000 ms.
     */
    public void requestCredits(Context context, long delayCallBack) {
        if (delayCallBack <= 0) {
            delayCallBack = DEFAULT_DELAY_MS;
        }

        long tmp = delayCallBack;
        // The no-argument Handler binds to the calling thread's Looper, so the caller must be on a
        // Looper thread (such as the main thread) and listeners run there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CybeNia_2<com.ellaria.guard.common.gottime.server.TeraTransZooAD> task = new OrthoPsychoDesign_2<>();
                long delayMs = randomDelay(3, 10);
                // Runs before listeners are notified, so a listener that calls remainingSeconds
                // already sees the new timestamp, about 3 seconds ahead.
                scheduleNextRequest(3);

                com.ellaria.guard.common.gottime.server.TeraTransZooAD latestRespData = new com.ellaria.guard.common.gottime.server.TeraTransZooAD();
                latestRespData.BiFemtoTionServer(delayMs);
                latestRespData.MonoFulOusManager(3);
                latestRespData.OrthoPsychoDesign(2);
                task.MonoFulOusManager(latestRespData);
                task.BiFemtoTionServer(0);

                notifyCreditListeners(task);
            }
        }, tmp);

        // Sent at once, not after the delay; the empty callback drops the response.
        ThermoPsychoSwitch_2.CybeNia().InfraHydroList(IshMorphoSuperBroad_2.PicoBioMentMore,
                new BaseRequest(),
                com.ellaria.guard.common.gottime.server.TeraTransZooAD.class,
                new TeraTransZooAD<com.ellaria.guard.common.gottime.server.TeraTransZooAD>() {
                    @Override
                    public void TeraTransZooAD(@NonNull CybeNia_2<com.ellaria.guard.common.gottime.server.TeraTransZooAD> task) {
                    }
                });
    }

    public boolean isCountdownFinished() {
        return remainingSeconds() <= 0;
    }

    public void addCreditListener(TeraTransZooAD<com.ellaria.guard.common.gottime.server.TeraTransZooAD> listener) {
        if (creditListeners == null) {
            creditListeners = new ArrayList<>();
        }
        creditListeners.add(listener);
    }

    public void removeAdListListener(TeraTransZooAD<InfraHydroList> listener) {
        if (adListListeners == null) {
            return;
        }
        adListListeners.remove(listener);
    }

    public void removeCreditListener(TeraTransZooAD<com.ellaria.guard.common.gottime.server.TeraTransZooAD> listener) {
        if (creditListeners == null) {
            return;
        }
        creditListeners.remove(listener);
    }

    /**
     * isDone goes into both the request body and the local result, and it widens the random range:
     * 50 to 150 when true, 20 to 50 when false.
     */
    public void requestAdList(Context context, boolean isDone, long delayCallBack) {
        if (delayCallBack <= 0) {
            delayCallBack = DEFAULT_DELAY_MS + 1000;
        }

        CreditRewardVideoRequest adListReq = new CreditRewardVideoRequest();
        adListReq.setDone(isDone);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CybeNia_2<InfraHydroList> task = new OrthoPsychoDesign_2<>();
                long delayMs = randomDelay(isDone ? 5 : 2, isDone ? 15 : 5);
                com.ellaria.guard.common.gottime.server.InfraHydroList adList = new com.ellaria.guard.common.gottime.server.InfraHydroList();
                adList.IshMorphoSuperBroad(delayMs);
                adList.CybeNia(isDone);
                task.MonoFulOusManager(adList);
                task.BiFemtoTionServer(0);

                notifyAdListListeners(task);
            }
        }, delayCallBack);

        ThermoPsychoSwitch_2.CybeNia().InfraHydroList(IshMorphoSuperBroad_2.PreSocioMultiServer, adListReq,
                com.ellaria.guard.common.gottime.server.InfraHydroList.class,
                new TeraTransZooAD<InfraHydroList>() {
                    @Override
                    public void TeraTransZooAD(@NonNull CybeNia_2<InfraHydroList> task) {
                    }
                });
    }

    /**
     * Subtracts the current time from the stored timestamp and divides by 1000. Integer division
     * truncates toward zero, so 2500 ms ahead gives 2 and 999 ms ahead gives 0, which
     * isCountdownFinished treats as finished.
     */
    public long remainingSeconds() {
        return (CalveLin.SuperChronoDesign(CreditKeys.NEXT_PLAY_CREDIT_TS, System.currentTimeMillis())
                -  System.currentTimeMillis())/SECOND_MS;
    }

    public void addAdListListener(TeraTransZooAD<InfraHydroList> listener) {
        if (adListListeners == null) {
            adListListeners = new ArrayList<>();
        }
        adListListeners.add(listener);
    }
}
