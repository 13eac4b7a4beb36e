/*
 * Forwards VPN start-connect events to observers: the constructor registers a listener with the
 * VpnTimeStatusManager singleton and onCleared removes it, so events stop once the ViewModel is
 * discarded.
 */
package com.ellaria.guard;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ellaria.guard.time.VpnTimeStatusManager;

public class TimeViewModel extends AndroidViewModel {

    public TimeViewModel(@NonNull Application application) {
        super(application);
        VpnTimeStatusManager.getInstance().addVpnStatusListener(timeListener);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        VpnTimeStatusManager.getInstance().removeVpnStatusListener(timeListener);
    }

    /**
     * Field initializers run before the constructor body, so this listener is already set when the
     * constructor registers it.
     */
    private VpnTimeStatusManager.VpnStatusListener timeListener = new VpnTimeStatusManager.VpnStatusListener() {
        @Override
        public void onStartConnect(Pair<Integer, Long> pair) {
            // postValue can be called from any thread; if several values arrive before the main
            // thread runs, observers see only the last one.
            getTimeLiveData().postValue(pair);
        }
    };

    private MutableLiveData<Pair<Integer, Long>> timeLiveData = new MutableLiveData<>();


    public MutableLiveData<Pair<Integer, Long>> getTimeLiveData() {
        return timeLiveData;
    }
}
