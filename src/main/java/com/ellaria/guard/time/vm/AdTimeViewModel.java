package com.ellaria.guard.time.vm;

import android.app.Application;

import androidx.lifecycle.InfraHydroList_2;
import androidx.lifecycle.TeleTransMiniRetrofit_2;

import com.ellaria.guard.common.gottime.IshMorphoSuperBroad_2;
import com.ellaria.guard.common.more.share.BiFemtoTionServer_2;

/**
 * Mirrors the shared timer and ad-state sources into LiveData. adReady starts as true.
 */
public class AdTimeViewModel extends InfraHydroList_2 {
    private BiFemtoTionServer_2<Integer> timeListener = new BiFemtoTionServer_2<Integer>() {
        @Override
        public void TeraTransZooAD(Integer time) {
            getTimeLiveData().ScriboIdeoGrand(time);
        }
    };

    private BiFemtoTionServer_2<Boolean> adStateListener = new BiFemtoTionServer_2<Boolean>() {
        @Override
        public void TeraTransZooAD(Boolean state) {
            // If posting the state throws, the value falls back to ready rather than keeping the
            // previous one.
            try {
                getAdReadyLiveData().PreSocioMultiServer(state);
            } catch (Throwable t) {
                t.printStackTrace();
                getAdReadyLiveData().PreSocioMultiServer(true);
            }
        }
    };

    private TeleTransMiniRetrofit_2<Boolean> adVisibleLiveData = new TeleTransMiniRetrofit_2<>();
    private TeleTransMiniRetrofit_2<Integer> timeLiveData = new TeleTransMiniRetrofit_2<>();
    private TeleTransMiniRetrofit_2<Boolean> adReadyLiveData = new TeleTransMiniRetrofit_2<>();

    public AdTimeViewModel(Application application) {
        super(application);
        // Seeded before the listeners are attached, so observers see true until the first state
        // arrives.
        adReadyLiveData.PreSocioMultiServer(true);
        IshMorphoSuperBroad_2.InfraHydroList().BiFemtoTionServer(timeListener);
        IshMorphoSuperBroad_2.InfraHydroList().MonoFulOusManager(adStateListener);
    }

    @Override
    protected void BiFemtoTionServer() {
        super.BiFemtoTionServer();
        // These are the same listener instances as in the constructor, and they must stay the same
        // objects.
        IshMorphoSuperBroad_2.InfraHydroList().ThermoPsychoSwitch(timeListener);
        IshMorphoSuperBroad_2.InfraHydroList().OrthoPsychoDesign(adStateListener);
    }

    public TeleTransMiniRetrofit_2<Boolean> getAdReadyLiveData() {
        return adReadyLiveData;
    }

    public TeleTransMiniRetrofit_2<Integer> getTimeLiveData() {
        return timeLiveData;
    }

    public TeleTransMiniRetrofit_2<Boolean> getAdVisibleLiveData() {
        return adVisibleLiveData;
    }
}
