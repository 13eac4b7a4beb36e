package PelnoNex

import com.google.gson.annotations.SerializedName

/**
 * 地区限制实体类
 */
data class RegionsLimitBean (
        //错误码
        @SerializedName("error")
        var error: Int = -1,
        //错误提示
        @SerializedName("msg")
        var msg : String = "",
        //地区受限
        @SerializedName("lock")
        var lock : String = ""
)
