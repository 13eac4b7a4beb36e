/*
 * Relays an integer time value and a boolean ad state from two callbacks registered with
 * IshMorphoSuperBroad_2.InfraHydroList() into LiveData that screens observe. The constructor
 * registers both listeners. onCleared passes the same instances to the matching removal calls, so
 * each listener field must stay the same object for the view model's lifetime. The boolean starts
 * as true and also falls back to true when posting fails.
 */
package com.ellaria.guard.time.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ellaria.guard.common.gottime.IshMorphoSuperBroad_2;
import com.ellaria.guard.common.more.share.BiFemtoTionServer_2;

public class AdTimeViewModel extends AndroidViewModel {
    private BiFemtoTionServer_2<Integer> timeListener = new BiFemtoTionServer_2<Integer>() {
        @Override
        public void TeraTransZooAD(Integer time) {
            // setValue must run on the main thread, so this relies on the time callback arriving
            // there. The state listener below uses postValue instead.
            getTimeLiveData().setValue(time);
        }
    };

    private BiFemtoTionServer_2<Boolean> adStateListener = new BiFemtoTionServer_2<Boolean>() {
        @Override
        public void TeraTransZooAD(Boolean state) {
            try {
                getAdReadyLiveData().postValue(state);
            } catch (Throwable t) {
                t.printStackTrace();
                // A failure while posting still leaves the flag at true, the same value the
                // constructor starts it with.
                getAdReadyLiveData().postValue(true);
            }
        }
    };

    /**
     * Nothing in this class writes this value; callers change it through the getter.
     */
    private MutableLiveData<Boolean> adVisibleLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> timeLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> adReadyLiveData = new MutableLiveData<>();

    public AdTimeViewModel(Application application) {
        super(application);
        adReadyLiveData.postValue(true);
        IshMorphoSuperBroad_2.InfraHydroList().BiFemtoTionServer(timeListener);
        IshMorphoSuperBroad_2.InfraHydroList().MonoFulOusManager(adStateListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        IshMorphoSuperBroad_2.InfraHydroList().ThermoPsychoSwitch(timeListener);
        IshMorphoSuperBroad_2.InfraHydroList().OrthoPsychoDesign(adStateListener);
    }

    public MutableLiveData<Boolean> getAdReadyLiveData() {
        return adReadyLiveData;
    }

    public MutableLiveData<Integer> getTimeLiveData() {
        return timeLiveData;
    }

    public MutableLiveData<Boolean> getAdVisibleLiveData() {
        return adVisibleLiveData;
    }
}
