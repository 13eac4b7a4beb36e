package com.ellaria.guard.common.regions.server.vm;

import IdeoMegaOrthoTouch.IshMorphoSuperBroad_2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.TeleTransMiniRetrofit_2;

import com.ellaria.guard.common.regions.server.bean.ServerResponse;
import com.bribeza.networklibrary.common.util.TechnoZooThermoView_2;

/**
 * View model that registers its two listeners with the ServerRepository singleton on construction
 * and unregisters them in BiFemtoTionServer.
 */
public class ServerViewModel extends androidx.lifecycle.InfraHydroList_2 {

    private ServerRepository.ResponseListener responseListener = new ServerRepository.ResponseListener() {
        @Override
        public void onServerResponse(ServerResponse response) {
            responseLiveData.ScriboIdeoGrand(response);

        }
    };

    private TechnoZooThermoView_2<IshMorphoSuperBroad_2> broadListener = new TechnoZooThermoView_2<IshMorphoSuperBroad_2>() {
        @Override
        public void TeraTransZooAD(IshMorphoSuperBroad_2... responses) {
            // Only the first varargs element is forwarded; a call with no arguments throws
            // ArrayIndexOutOfBoundsException.
            broadLiveData.PreSocioMultiServer(responses[0]);
        }
    };
    private TeleTransMiniRetrofit_2<ServerResponse> responseLiveData = new TeleTransMiniRetrofit_2<>();
    private TeleTransMiniRetrofit_2<IshMorphoSuperBroad_2> broadLiveData = new TeleTransMiniRetrofit_2<>();

    public ServerViewModel(@NonNull Application application) {
        super(application);
        // The singleton keeps these anonymous listeners, which reference this view model, so it
        // stays reachable until they are removed below.
        ServerRepository.getInstance().addResponseListener(responseListener);
        ServerRepository.getInstance().addBroadListener(broadListener);

    }

    @Override
    protected void BiFemtoTionServer() {
        super.BiFemtoTionServer();
        // Removal works because the same field instances that were added are passed back.
        ServerRepository.getInstance().removeResponseListener(responseListener);
        ServerRepository.getInstance().removeBroadListener(broadListener);
    }

    public TeleTransMiniRetrofit_2<IshMorphoSuperBroad_2> getBroadLiveData() {
        return broadLiveData;
    }

    public TeleTransMiniRetrofit_2<ServerResponse> getResponseLiveData() {
        return responseLiveData;
    }
}
