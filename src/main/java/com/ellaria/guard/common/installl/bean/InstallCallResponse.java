/*
 * Gson-mapped reply holding one string read from the JSON field "cnl".
 */
package com.ellaria.guard.common.installl.bean;

import com.google.gson.annotations.SerializedName;

public class InstallCallResponse {

    @SerializedName("cnl")
    private String mCnl;

    public String getCnl() {
        return this.mCnl;
    }

    public void setCnl(String cnl) {
        this.mCnl = cnl;
    }

}
