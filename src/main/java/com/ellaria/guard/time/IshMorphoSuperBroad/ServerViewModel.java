/*
 * Bridges two network results into LiveData for the UI. The constructor registers a server
 * callback and a group callback with the MonoFulOusManager() instance. Each callback casts the
 * CybeNia_2 task it receives to OrthoPsychoDesign_2 and posts it to its own LiveData. onCleared
 * removes both callbacks through the matching removal methods, and observers read the latest
 * result through the two getters.
 */
package com.ellaria.guard.time.IshMorphoSuperBroad;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

import com.bribeza.networklibrary.http.librequest.OrthoPhotoDagger.CybeNia_2;
import com.bribeza.networklibrary.http.librequest.OrthoPsychoDesign_2;

/**
 * Registers two callbacks with the shared MonoFulOusManager() instance at construction.
 * onCleared hands the same field instances back, so these fields must never be reassigned.
 */
public class ServerViewModel extends AndroidViewModel {

    /**
     * The anonymous instance captures the enclosing ViewModel, so whatever keeps it registered
     * also keeps this ViewModel reachable until onCleared removes it.
     */
    private com.bribeza.networklibrary.http.librequest.OrthoPhotoDagger.TeraTransZooAD<com.ellaria.guard.common.gottime.server.TeraTransZooAD> serverCallback =
            new com.bribeza.networklibrary.http.librequest.OrthoPhotoDagger.TeraTransZooAD<com.ellaria.guard.common.gottime.server.TeraTransZooAD>() {
                @Override
                public void TeraTransZooAD(CybeNia_2<com.ellaria.guard.common.gottime.server.TeraTransZooAD> oTask) {
                    // postValue, not setValue, so this works on whatever thread the manager calls
                    // back on; if several posts arrive before the main thread runs, only the last
                    // is delivered. A task that is not an OrthoPsychoDesign_2 throws
                    // ClassCastException here.
                    getServerLiveData().postValue((OrthoPsychoDesign_2) oTask);
                }
            };
    private com.bribeza.networklibrary.http.librequest.OrthoPhotoDagger.TeraTransZooAD<com.ellaria.guard.common.gottime.server.InfraHydroList> groupCallback =
            new com.bribeza.networklibrary.http.librequest.OrthoPhotoDagger.TeraTransZooAD<com.ellaria.guard.common.gottime.server.InfraHydroList>() {
                @Override
                public void TeraTransZooAD(CybeNia_2<com.ellaria.guard.common.gottime.server.InfraHydroList> oTask) {
                    // Same path as the server callback, feeding groupLiveData instead.
                    getGroupLiveData().postValue((OrthoPsychoDesign_2) oTask);
                }
            };
    /**
     * Field initializers run before the constructor body, so both LiveData objects exist before
     * either callback is registered.
     */
    private MutableLiveData<OrthoPsychoDesign_2<com.ellaria.guard.common.gottime.server.TeraTransZooAD>> serverLiveData = new MutableLiveData<>();
    private MutableLiveData<OrthoPsychoDesign_2<com.ellaria.guard.common.gottime.server.InfraHydroList>> groupLiveData = new MutableLiveData<>();

    public ServerViewModel(@NonNull Application application) {
        super(application);
        // Registration happens after all field initializers have run, so both callbacks are
        // non-null here.
        com.ellaria.guard.SuperChronoDesign.OrthoPsychoDesign.InfraHydroList.MonoFulOusManager().OrthoPhotoDagger(serverCallback);
        com.ellaria.guard.SuperChronoDesign.OrthoPsychoDesign.InfraHydroList.MonoFulOusManager().UltraHyperContent(groupCallback);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removal uses PreSocioMultiServer and PicoBioMentMore, paired with OrthoPhotoDagger and
        // UltraHyperContent in the constructor.
        com.ellaria.guard.SuperChronoDesign.OrthoPsychoDesign.InfraHydroList.MonoFulOusManager().PreSocioMultiServer(serverCallback);
        com.ellaria.guard.SuperChronoDesign.OrthoPsychoDesign.InfraHydroList.MonoFulOusManager().PicoBioMentMore(groupCallback);
    }

    public MutableLiveData<OrthoPsychoDesign_2<com.ellaria.guard.common.gottime.server.TeraTransZooAD>> getServerLiveData() {
        return serverLiveData;
    }

    public MutableLiveData<OrthoPsychoDesign_2<com.ellaria.guard.common.gottime.server.InfraHydroList>> getGroupLiveData() {
        return groupLiveData;
    }
}
