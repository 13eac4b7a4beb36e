/*
 * Carries four install fields, on top of what BaseRequest holds, that Gson writes under the
 * snake_case keys given in @SerializedName.
 */
package com.ellaria.guard.common.installl.bean;

import com.google.gson.annotations.SerializedName;
import com.bribeza.networklibrary.http.librequest.BaseRequest;

public class InstallParamsRequest extends BaseRequest {
    @SerializedName(value = "referrer")
    public String mReferrer;
    @SerializedName(value="cpi_cost")
    public String mCpiCost;
    @SerializedName(value="info_source")
    public String mInfoSource;
    /**
     * A primitive, so it reads false until set.
     */
    @SerializedName("is_first_install")
    public boolean isFirstInstall;
}
