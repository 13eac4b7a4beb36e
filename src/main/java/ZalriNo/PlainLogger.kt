/*
 * Gathers OkHttp log lines from a start marker to an end marker into one buffer, one per line,
 * after a down-arrow line.
 */
package ZalriNo

import ElraNia.HttpConstants

import android.text.TextUtils

import okhttp3.logging.HttpLoggingInterceptor

/**
 * 普通日志记录器
 *
 */
class PlainLogger : HttpLoggingInterceptor.Logger {
    private val buffer = StringBuffer()
    override fun log(message: String) {
        if (TextUtils.isEmpty(message)) return
        if (HttpConstants.isRequestOrResponseStart(message)) {
            buffer.setLength(0)
            buffer.append("↓").append("\n")
        }
        buffer.append(message).append("\n")
        if (HttpConstants.isRequestOrResponseEnd(message)) {
            // Drops the trailing newline at the end marker; failures are printed, not thrown.
            runCatching { buffer.deleteCharAt(buffer.lastIndexOf("\n")) }
                .onFailure { it.printStackTrace() }
            val text = buffer.toString()
        }
    }
}
