/*
 * Turns two GotTimeManager listener callbacks into LiveData that screens observe, one for
 * CreditBoxResponse tasks and one for CreditRewardVideoResponse tasks. The constructor adds both
 * listeners and onCleared removes the same instances, so results stop arriving once the view model
 * is cleared. Each completed task is posted whole as a RequestTask, success or failure, so
 * observers check isSuccessful and read the result themselves. Every instance of this view model
 * hears every result, which is why observers need their own way to tell whose request an answer
 * belongs to.
 */
package com.ellaria.guard.time.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bribeza.networklibrary.http.librequest.RequestTask;
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener;
import com.bribeza.networklibrary.http.librequest.task.Task;

import com.ellaria.guard.common.gottime.server.CreditBoxResponse;
import com.ellaria.guard.common.gottime.server.CreditRewardVideoResponse;

public class TimeViewModel extends AndroidViewModel {

    /**
     * Kept in a field so that the same instance passed in the constructor can be passed again in
     * onCleared.
     */
    private OnCompleteListener<CreditBoxResponse> vpnTimeListener = new OnCompleteListener<CreditBoxResponse>() {
        @Override
        public void onComplete(Task<CreditBoxResponse> time) {
            // postValue lets the manager complete tasks on any thread. The cast assumes each Task
            // it delivers is a RequestTask; any other Task type would throw ClassCastException
            // here.
            getVpnTimeLiveData().postValue((RequestTask) time);
        }
    };


    private OnCompleteListener<CreditRewardVideoResponse> videoTimeListener = new OnCompleteListener<CreditRewardVideoResponse>() {
        @Override
        public void onComplete(Task<CreditRewardVideoResponse> time) {
            // This is the same hand-off as the other listener. postValue keeps only the latest
            // value if several arrive before the main thread runs, so an observer may see just the
            // last one.
            getVideoTimeLiveData().postValue((RequestTask) time);
        }
    };

    private MutableLiveData<RequestTask<CreditBoxResponse>> vpnTimeLiveData = new MutableLiveData<>();
    private MutableLiveData<RequestTask<CreditRewardVideoResponse>> videoTimeLiveData = new MutableLiveData<>();

    public TimeViewModel(@NonNull Application application) {
        super(application);
        com.ellaria.guard.common.gottime.GotTimeManager.getInstance().addListener(vpnTimeListener);
        com.ellaria.guard.common.gottime.GotTimeManager.getInstance().addVideoListener(videoTimeListener);

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        com.ellaria.guard.common.gottime.GotTimeManager.getInstance().removeListener(vpnTimeListener);
        com.ellaria.guard.common.gottime.GotTimeManager.getInstance().removeVideoListener(videoTimeListener);
    }


    public MutableLiveData<RequestTask<CreditBoxResponse>> getVpnTimeLiveData() {
        return vpnTimeLiveData;
    }

    public MutableLiveData<RequestTask<CreditRewardVideoResponse>> getVideoTimeLiveData() {
        return videoTimeLiveData;
    }

}
