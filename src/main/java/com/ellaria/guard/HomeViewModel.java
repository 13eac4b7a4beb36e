/*
 * Forwards VpnTimeStatusManager's connect-start callbacks into LiveData for the home screen. The
 * listener is registered when the view model is created and removed in onCleared, so it lives
 * exactly as long as the view model.
 */
package com.ellaria.guard;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ellaria.guard.time.VpnTimeStatusManager;

public class HomeViewModel extends AndroidViewModel {

    public HomeViewModel(@NonNull Application application) {
        super(application);
        // Field initializers run before this constructor body, so vpnStatusListener and
        // mConnectLiveData already exist when the listener is registered.
        VpnTimeStatusManager.getInstance().addVpnStatusListener(vpnStatusListener);
    }
    @Override
    protected void onCleared() {
        super.onCleared();
        VpnTimeStatusManager.getInstance().removeVpnStatusListener(vpnStatusListener);
    }
    private VpnTimeStatusManager.VpnStatusListener vpnStatusListener = new VpnTimeStatusManager.VpnStatusListener() {

        @Override
        public void onStartConnect(Pair<Integer, Long> connectRemindType) {
            // postValue delivers the pair to observers on the main thread, so the callback may
            // arrive on any thread.
            mConnectLiveData.postValue(connectRemindType);
        }
    };
    private MutableLiveData<Pair<Integer, Long>> mConnectLiveData = new MutableLiveData();
    public MutableLiveData<Pair<Integer, Long>> getConnectLiveData() {
        return mConnectLiveData;
    }
}
