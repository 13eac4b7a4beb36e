package com.ellaria.guard.common.cloud;

import android.app.Application;

import androidx.lifecycle.InfraHydroList_2;
import androidx.lifecycle.TeleTransMiniRetrofit_2;

import com.ellaria.guard.common.bean.CloudConfigResponse;
import com.bribeza.networklibrary.common.util.TechnoZooThermoView_2;

/**
 * Posts true to getResult each time a config is delivered, including once at construction because
 * addListener replays the current config.
 */
public class CloudConfigViewModel extends InfraHydroList_2 {
    private TeleTransMiniRetrofit_2<Boolean> resultLiveData;

    private TechnoZooThermoView_2<CloudConfigResponse> listener = new TechnoZooThermoView_2<CloudConfigResponse>() {
        @Override
        public void TeraTransZooAD(CloudConfigResponse... response) {
            getResult().PreSocioMultiServer(true);
        }
    };

    public CloudConfigViewModel(Application application) {
        super(application);
        resultLiveData = new TeleTransMiniRetrofit_2<>();
        CloudConfigManager.getInstance().addListener(listener);
    }

    public TeleTransMiniRetrofit_2<Boolean> getResult() {
        return resultLiveData;
    }

    @Override
    protected void BiFemtoTionServer() {
        super.BiFemtoTionServer();
        // Removes the listener added in the constructor so the manager no longer holds it.
        CloudConfigManager.getInstance().removeListener(listener);
    }
}
