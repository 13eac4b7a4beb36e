/*
 * Exposes connection-time events from the VpnTimeStatusManager singleton as LiveData for the UI. A
 * listener registered in the constructor posts each pair it receives, and onCleared unregisters
 * it.
 */
package com.ellaria.guard;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ellaria.guard.time.VpnTimeStatusManager;

public class ConnectTimeViewModel extends AndroidViewModel {

    private VpnTimeStatusManager.VpnStatusListener listener;

    private MutableLiveData<Pair<Integer, Long>> resultData;

    public ConnectTimeViewModel(@NonNull Application application) {
        super(application);
        listener = new VpnTimeStatusManager.VpnStatusListener() {
            @Override
            public void onStartConnect(Pair<Integer, Long> pair) {
                // postValue lets the callback arrive on any thread, and observers receive the
                // value on the main thread.
                resultData.postValue(pair);
            }
        };
        resultData = new MutableLiveData<>();

        VpnTimeStatusManager.getInstance().addVpnStatusListener(listener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Without this removal the singleton would keep a reference to this view model and go on
        // posting to it after it is cleared.
        VpnTimeStatusManager.getInstance().removeVpnStatusListener(listener);
    }

    public MutableLiveData<Pair<Integer, Long>> getResultData() {
        return resultData;
    }
}
