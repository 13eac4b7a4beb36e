/*
 * Relays server responses for box credit and reward-video credit from CreditManager to the UI as
 * LiveData. The constructor registers one completion listener per request type on the singleton,
 * and onCleared removes both. Observers therefore receive each completed Task without holding the
 * manager themselves, and the manager stops referencing this ViewModel once it is cleared.
 */
package com.ellaria.guard.time.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ellaria.guard.common.gottime.server.CreditBoxResponse;
import com.ellaria.guard.common.gottime.server.CreditRewardVideoResponse;
import com.ellaria.guard.dialog.time.CreditManager;
import com.bribeza.networklibrary.http.librequest.RequestTask;
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener;
import com.bribeza.networklibrary.http.librequest.task.Task;

public class CreditViewModel extends AndroidViewModel {

    private OnCompleteListener<CreditBoxResponse> mPlayServerResponseListener = new OnCompleteListener<CreditBoxResponse>() {
        @Override
        public void onComplete(Task<CreditBoxResponse> task) {
            // The cast requires CreditManager to hand over a RequestTask; any other Task subtype
            // would throw ClassCastException here. postValue allows the callback to arrive on a
            // background thread, but if several tasks are posted before the main thread runs, only
            // the latest one is delivered.
            getBoxCreditLiveData().postValue((RequestTask) task);
        }
    };

    private OnCompleteListener<CreditRewardVideoResponse> mVideoServerResponseListener = new OnCompleteListener<CreditRewardVideoResponse>() {
        @Override
        public void onComplete(Task<CreditRewardVideoResponse> task) {
            // Same relay for reward-video responses, with the same cast requirement and the same
            // last-value-wins behaviour of postValue.
            getVideoCatCreditLiveData().postValue((RequestTask) task);
        }
    };

    private MutableLiveData<RequestTask<CreditBoxResponse>> mBoxCreditLiveData = new MutableLiveData<>();
    private MutableLiveData<RequestTask<CreditRewardVideoResponse>> mVideoCreditLiveData = new MutableLiveData<>();

    public CreditViewModel(@NonNull Application application) {
        super(application);
        CreditManager.getInstance().registerBoxListener(mPlayServerResponseListener);
        CreditManager.getInstance().registerVideoServerListener(mVideoServerResponseListener);
    }

    /**
     * Returned as MutableLiveData, so callers can also write values into the stream that the
     * listeners feed.
     */
    public MutableLiveData<RequestTask<CreditBoxResponse>> getBoxCreditLiveData() {
        return mBoxCreditLiveData;
    }

    public MutableLiveData<RequestTask<CreditRewardVideoResponse>> getVideoCatCreditLiveData() {
        return mVideoCreditLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        CreditManager.getInstance().removeBoxListener(mPlayServerResponseListener);
        CreditManager.getInstance().removeVideoServerListener(mVideoServerResponseListener);
    }

}
