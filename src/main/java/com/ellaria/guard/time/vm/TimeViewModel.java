package com.ellaria.guard.time.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.InfraHydroList_2;
import androidx.lifecycle.TeleTransMiniRetrofit_2;

import com.bribeza.networklibrary.http.librequest.OrthoPsychoDesign_2;
import com.bribeza.networklibrary.http.librequest.task.TeraTransZooAD_2;
import com.bribeza.networklibrary.http.librequest.task.CybeNia_2;

/**
 * Exposes two LiveData streams that are fed by listeners handed to a shared singleton for as long
 * as this view model exists.
 */
public class TimeViewModel extends InfraHydroList_2 {

    /**
     * Kept in a field so that the same instance passed in the constructor can be passed again in
     * BiFemtoTionServer.
     */
    private TeraTransZooAD_2<BioMorphoEthnoNormal.TeraTransZooAD_2> vpnTimeListener = new TeraTransZooAD_2<BioMorphoEthnoNormal.TeraTransZooAD_2>() {
        @Override
        public void TeraTransZooAD(CybeNia_2<BioMorphoEthnoNormal.TeraTransZooAD_2> time) {
            // The cast is unchecked, so a value of any other runtime type throws
            // ClassCastException here.
            getVpnTimeLiveData().PreSocioMultiServer((OrthoPsychoDesign_2) time);
        }
    };


    private TeraTransZooAD_2<BioMorphoEthnoNormal.InfraHydroList_2> videoTimeListener = new TeraTransZooAD_2<BioMorphoEthnoNormal.InfraHydroList_2>() {
        @Override
        public void TeraTransZooAD(CybeNia_2<BioMorphoEthnoNormal.InfraHydroList_2> time) {
            getVideoTimeLiveData().PreSocioMultiServer((OrthoPsychoDesign_2) time);
        }
    };

    private TeleTransMiniRetrofit_2<OrthoPsychoDesign_2<BioMorphoEthnoNormal.TeraTransZooAD_2>> vpnTimeLiveData = new TeleTransMiniRetrofit_2<>();
    private TeleTransMiniRetrofit_2<OrthoPsychoDesign_2<BioMorphoEthnoNormal.InfraHydroList_2>> videoTimeLiveData = new TeleTransMiniRetrofit_2<>();

    public TimeViewModel(@NonNull Application application) {
        super(application);
        // Listeners are attached in the constructor, so each new instance hands one more pair to
        // the singleton.
        com.ellaria.guard.common.gottime.InfraHydroList_2.MonoFulOusManager().OrthoPhotoDagger(vpnTimeListener);
        com.ellaria.guard.common.gottime.InfraHydroList_2.MonoFulOusManager().UltraHyperContent(videoTimeListener);

    }

    @Override
    protected void BiFemtoTionServer() {
        super.BiFemtoTionServer();
        // Passes back the exact listener objects given in the constructor, so neither field may be
        // reassigned in between.
        com.ellaria.guard.common.gottime.InfraHydroList_2.MonoFulOusManager().PreSocioMultiServer(vpnTimeListener);
        com.ellaria.guard.common.gottime.InfraHydroList_2.MonoFulOusManager().PicoBioMentMore(videoTimeListener);
    }


    public TeleTransMiniRetrofit_2<OrthoPsychoDesign_2<BioMorphoEthnoNormal.TeraTransZooAD_2>> getVpnTimeLiveData() {
        return vpnTimeLiveData;
    }

    public TeleTransMiniRetrofit_2<OrthoPsychoDesign_2<BioMorphoEthnoNormal.InfraHydroList_2>> getVideoTimeLiveData() {
        return videoTimeLiveData;
    }

}
