/*
 * Turns ServerRepository callbacks into two LiveData streams for the UI, so observers receive
 * server responses and broad events for as long as the view model lives.
 */
package com.ellaria.guard.common.regions.server.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ellaria.guard.common.regions.server.bean.ServerResponse;

import PelnoDex.OnProgressListener;

/**
 * View model that registers its two listeners with the ServerRepository singleton on construction
 * and unregisters them in onCleared.
 */
public class ServerViewModel extends AndroidViewModel {

    private ServerRepository.ResponseListener responseListener = new ServerRepository.ResponseListener() {
        @Override
        public void onServerResponse(ServerResponse response) {
            // postValue hands the value over to the main thread, so dispatchResponse may run on
            // any thread; several posts made before delivery keep only the last one.
            responseLiveData.postValue(response);

        }
    };

    private OnProgressListener<Object> broadListener = new OnProgressListener<Object>() {
        @Override
        public void onProgress(Object... responses) {
            // setValue must run on the main thread, so dispatchBroad has to be called there. Only
            // the first vararg is published, and an empty array throws
            // ArrayIndexOutOfBoundsException.
            broadLiveData.setValue(responses[0]);
        }
    };
    private MutableLiveData<ServerResponse> responseLiveData = new MutableLiveData<>();
    private MutableLiveData<Object> broadLiveData = new MutableLiveData<>();

    public ServerViewModel(@NonNull Application application) {
        super(application);
        // Field initializers have already run before this body, so both listeners point at
        // non-null LiveData by the time they are registered.
        ServerRepository.getInstance().addResponseListener(responseListener);
        ServerRepository.getInstance().addBroadListener(broadListener);

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ServerRepository.getInstance().removeResponseListener(responseListener);
        ServerRepository.getInstance().removeBroadListener(broadListener);
    }

    public MutableLiveData<Object> getBroadLiveData() {
        return broadLiveData;
    }

    public MutableLiveData<ServerResponse> getResponseLiveData() {
        return responseLiveData;
    }
}
