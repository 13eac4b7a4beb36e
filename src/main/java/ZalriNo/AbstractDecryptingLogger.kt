/*
 * Collects OkHttp log lines between start and end markers into one block, decrypting body lines
 * with a key taken from the X-Yolo-Auth header, and emits the block through the default logger at
 * the end marker.
 */
package ZalriNo

import EnIstCryptoAction.TeraTransZooAD_2
import ElraNia.HttpConstants

import android.text.TextUtils

import okhttp3.logging.HttpLoggingInterceptor

import java.util.Locale

/**
 * 可解密报文的日志记录器
 *
 */
abstract class AbstractDecryptingLogger : HttpLoggingInterceptor.Logger {
    private val buffer = StringBuffer()
    /**
     * Persists across calls, so bodies use the latest X-Yolo-Auth value seen.
     */
    private var key: String = ""

    override fun log(message: String) {
        if (!TeraTransZooAD_2.TeraTransZooAD.MicroAbleTeraPoup()) return
        if (TextUtils.isEmpty(message)) return

        val keyValue = message.split(": ")
        if (message.lowercase(Locale.ROOT).contains("X-Yolo-Auth".lowercase(Locale.ROOT))) {
            key = keyValue[keyValue.size - 1]
        }

        if (HttpConstants.TeraTransZooAD.isRequestOrResponseStart(message)) {
            buffer.setLength(0)
            buffer.append("↓").append("\n")
        }

        // 尝试使用密钥解密
        var resultMsg = message
        // Only lines without header separators or arrow markers count as body; on success the raw
        // line is kept and followed by the decrypted one, and on any exception the raw line is
        // logged alone.
        if (!message.contains(": ") && !message.contains("-->") && !message.contains("<--")) {
            resultMsg = runCatching {
                val encryptedData = decrypt(key, message.toByteArray())
                buffer.append(resultMsg)
                if (buffer.lastIndexOf("\n") != buffer.length - 1) buffer.append("\n")
                "decrypt->$encryptedData"
            }.getOrDefault(resultMsg)
        }

        buffer.append(resultMsg).append("\n")

        if (HttpConstants.TeraTransZooAD.isRequestOrResponseEnd(message)) {
            runCatching { buffer.deleteCharAt(buffer.lastIndexOf("\n")) }
                .onFailure { it.printStackTrace() }
            val text = buffer.toString()
            HttpLoggingInterceptor.Logger.DEFAULT.log(text)
        }
    }

    abstract fun decrypt(key: String, byteArray: ByteArray): String
}
