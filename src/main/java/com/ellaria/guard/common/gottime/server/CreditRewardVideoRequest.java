/*
 * Extends BaseRequest, so RequestClient.post serialises "done" together with the inherited account
 * and channel fields. done stays false until setDone is called.
 */
package com.ellaria.guard.common.gottime.server;

import com.bribeza.networklibrary.http.librequest.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the reward-video time request: whether the video was watched to the end.
 */
public class CreditRewardVideoRequest extends BaseRequest {

    @SerializedName("done")
    private boolean done;

    public void setDone(boolean done) {
        this.done = done;
    }
}
