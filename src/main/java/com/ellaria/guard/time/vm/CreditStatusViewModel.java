/*
 * Exposes CreditStatusManager's box countdown and credit availability to the UI as LiveData. The
 * constructor registers both listeners on the singleton, and onCleared removes them, so the
 * singleton references this ViewModel only while it is alive. Credit availability is posted as
 * true before any callback arrives, so observers start from "available".
 */
package com.ellaria.guard.time.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ellaria.guard.common.gottime.CreditStatusManager;
import com.ellaria.guard.common.more.share.OnRefreshListener;

public class CreditStatusViewModel extends AndroidViewModel {

    private OnRefreshListener<Integer> mOnBoxCountDownListener = new OnRefreshListener<Integer>() {
        @Override
        public void onRefresh(Integer countDown) {
            // LiveData requires setValue to run on the main thread, so this listener must be
            // called there; the credit listener uses postValue instead and can be called from any
            // thread.
            getBoxCountDownLiveData().setValue(countDown);
        }
    };

    private OnRefreshListener<Boolean> mCreditStatusListener = new OnRefreshListener<Boolean>() {
        @Override
        public void onRefresh(Boolean creditOpen) {
            // If posting throws, true is posted instead, so a failure reads as credit available.
            try {
                getCreditAvailableLiveData().postValue(creditOpen);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                getCreditAvailableLiveData().postValue(true);
            }
        }
    };

    /**
     * Neither listener feeds this field; it changes only when callers write through the
     * MutableLiveData that the getter returns.
     */
    private MutableLiveData<Boolean> mBoxStatusLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> mBoxCountDownLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mCreditAvailableLiveData = new MutableLiveData<>();

    public CreditStatusViewModel(Application application) {
        super(application);
        mCreditAvailableLiveData.postValue(true);
        CreditStatusManager.getInstance().registerBoxCountDownListener(mOnBoxCountDownListener);
        CreditStatusManager.getInstance().registerCreditStatusListener(mCreditStatusListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        CreditStatusManager.getInstance().removeBoxCountDownListener(mOnBoxCountDownListener);
        CreditStatusManager.getInstance().removeCreditStatusListener(mCreditStatusListener);
    }

    public MutableLiveData<Boolean> getBoxStatusLiveData() {
        return mBoxStatusLiveData;
    }

    public MutableLiveData<Integer> getBoxCountDownLiveData() {
        return mBoxCountDownLiveData;
    }

    public MutableLiveData<Boolean> getCreditAvailableLiveData() {
        return mCreditAvailableLiveData;
    }
}
