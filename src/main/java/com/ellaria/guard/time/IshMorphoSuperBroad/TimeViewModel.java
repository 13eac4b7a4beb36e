/*
 * Feeds a count and a boolean from IshMorphoSuperBroad_2.InfraHydroList() into LiveData. The
 * constructor seeds the flag with true and registers both callbacks. onCleared removes them
 * through ThermoPsychoSwitch and OrthoPsychoDesign. The boolean result is posted to flagLiveData.
 */
package com.ellaria.guard.time.IshMorphoSuperBroad;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

import com.ellaria.guard.SuperChronoDesign.OrthoPsychoDesign.IshMorphoSuperBroad_2;
import com.ellaria.guard.common.more.share.BiFemtoTionServer_2;

/**
 * Listens for a count and a result through IshMorphoSuperBroad_2.InfraHydroList(). The callbacks
 * added in the constructor are handed back in onCleared.
 */
public class TimeViewModel extends AndroidViewModel {

    private BiFemtoTionServer_2<Integer> countCallback = new BiFemtoTionServer_2<Integer>() {
        @Override
        public void TeraTransZooAD(Integer aLong) {
            // setValue must run on the main thread, because LiveData throws otherwise, so the
            // count source has to call back there.
            getCountLiveData().setValue(aLong);
        }
    };
    private BiFemtoTionServer_2<Boolean> resultCallback = new BiFemtoTionServer_2<Boolean>() {
        @Override
        public void TeraTransZooAD(Boolean isSuccess) {
            try {
                // postValue may be called from any thread and is applied later on the main thread.
                getFlagLiveData().postValue(isSuccess);
            } catch (Throwable t) {
                t.printStackTrace();
                // fall back to true
                getFlagLiveData().postValue(true);
            }
        }
    };
    private MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();

    public TimeViewModel(Application application) {
        super(application);
        // postValue is asynchronous. If the result callback posts before the main thread runs,
        // only the latest pending value is delivered, so true reaches observers only when nothing
        // else arrives first.
        flagLiveData.postValue(true);
        IshMorphoSuperBroad_2.InfraHydroList().BiFemtoTionServer(countCallback);
        IshMorphoSuperBroad_2.InfraHydroList().MonoFulOusManager(resultCallback);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        IshMorphoSuperBroad_2.InfraHydroList().ThermoPsychoSwitch(countCallback);
        IshMorphoSuperBroad_2.InfraHydroList().OrthoPsychoDesign(resultCallback);
    }

    public MutableLiveData<Boolean> getFlagLiveData() {
        return flagLiveData;
    }

    public MutableLiveData<Integer> getCountLiveData() {
        return countLiveData;
    }

    public MutableLiveData<Boolean> getResultLiveData() {
        return resultLiveData;
    }
}
