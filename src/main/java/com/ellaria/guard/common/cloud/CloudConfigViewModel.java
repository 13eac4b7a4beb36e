/*
 * Turns config updates from CloudConfigManager into a LiveData signal that the UI can observe for
 * as long as this ViewModel lives.
 */
package com.ellaria.guard.common.cloud;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ellaria.guard.common.bean.CloudConfigResponse;
import PelnoDex.OnProgressListener;

public class CloudConfigViewModel extends AndroidViewModel {
    private MutableLiveData<Boolean> resultLiveData;

    /**
     * Ignores the config it is passed and posts true; postValue accepts a call from any thread.
     */
    private OnProgressListener<CloudConfigResponse> listener = new OnProgressListener<CloudConfigResponse>() {
        @Override
        public void onProgress(CloudConfigResponse... response) {
            getResult().postValue(true);
        }
    };

    public CloudConfigViewModel(Application application) {
        super(application);
        resultLiveData = new MutableLiveData<>();
        // addListener calls the listener at once, so the LiveData already holds true right after
        // construction.
        CloudConfigManager.getInstance().addListener(listener);
    }

    public MutableLiveData<Boolean> getResult() {
        return resultLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregisters so that the singleton manager no longer holds this ViewModel through the
        // listener.
        CloudConfigManager.getInstance().removeListener(listener);
    }
}
