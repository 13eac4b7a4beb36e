/*
 * Request fields on top of BaseRequest, serialized by Gson under the short JSON names st, et, ct
 * and plat: three long values and one string.
 */
package com.ellaria.guard.common.server.request.vip;

import com.google.gson.annotations.SerializedName;
import com.bribeza.networklibrary.http.librequest.BaseRequest;

public class VipRemainTimeRequest extends BaseRequest {

    /**
     * 开始时间
     */
    @SerializedName("st")
    public long st;

    /**
     * 结束时间
     */
    @SerializedName("et")
    public long et;

    @SerializedName("ct")
    public long ct;

    /**
     * 平台
     */
    @SerializedName("plat")
    public String plat;

}
