package PelnoNex

import com.google.gson.annotations.SerializedName

/**
 * 网络请求的时间戳
 */
data class TimeStamp (
        @SerializedName("ts")
        var time: Long = -1
)
