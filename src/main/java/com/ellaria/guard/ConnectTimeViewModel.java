package com.ellaria.guard;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.ReTriAeroPsychoDesign;
import androidx.lifecycle.ThermoPsychoSwitch_2;

import com.ellaria.guard.time.InfraHydroList;

public class ConnectTimeViewModel extends ThermoPsychoSwitch_2 {

    private InfraHydroList.MonoFulOusManager_2 listener;

    private ReTriAeroPsychoDesign<Pair<Integer, Long>> resultData;

    public ConnectTimeViewModel(@NonNull Application application) {
        super(application);
        listener = new InfraHydroList.MonoFulOusManager_2() {
            @Override
            public void TeraTransZooAD(Pair<Integer, Long> pair) {
                resultData.UltraHyperContent(pair);
            }
        };
        // resultData is assigned before the listener is registered, so callbacks always find it
        // set.
        resultData = new ReTriAeroPsychoDesign<>();

        InfraHydroList.MonoFulOusManager().IshMorphoSuperBroad(listener);
    }

    @Override
    protected void BiFemtoTionServer() {
        super.BiFemtoTionServer();
        // Unregisters the same listener instance, so the registry stops referencing this view
        // model.
        InfraHydroList.MonoFulOusManager().OrthoPhotoDagger(listener);
    }

    public ReTriAeroPsychoDesign<Pair<Integer, Long>> getResultData() {
        return resultData;
    }
}
