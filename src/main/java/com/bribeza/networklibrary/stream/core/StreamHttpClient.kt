/*
 * Sends a request to a named endpoint through one shared OkHttp client and streams the response
 * text back to a StreamListener. Every request passes through AuthInterceptor, which adds
 * X-Yolo-Auth and x-token headers. For octet-stream POSTs it also encrypts the body with a fresh
 * 16-character random string, Base64-encodes it and signs it with HMAC-MD5. sendMessage checks
 * connectivity, calls onStart and reads the body in pieces cut at UTF-8 character boundaries. It
 * emits the text gathered so far at most every 100 ms, then once more with the end flag, and
 * reports failures through onResult.
 */
package com.bribeza.networklibrary.stream.core

import GigaLessScriboAD.StreamListener
import PsychoShipNative.HmacMd5
import PyroOxiIcIstGrand.SignKeys
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.bribeza.networklibrary.common.model.RequestContent
import com.bribeza.networklibrary.common.util.MediaTypes
import com.bribeza.base.util.NetworkUtils
import com.bribeza.networklibrary.common.util.RandomStrings
import com.bribeza.networklibrary.common.util.cipher.RequestCipher
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * Stream 专用 HTTP 客户端
 *
 * 职责：
 * - 管理 Stream 系列接口的请求发送
 * - 统一超时/协议/拦截器配置
 * - 请求体加密后传输
 * - HMAC-MD5 请求签名 + X-Yolo-Auth 头
 *
 * 固定使用 HTTP/1.1。
 *
 */
internal object StreamHttpClient {

    private const val TAG = "StreamHttpClient"

    /**
     * The read and write timeouts apply to each socket operation, so a long stream keeps running
     * while bytes arrive within each two-minute gap.
     */
    private const val CONNECT_TIMEOUT_MS = 15_000L
    private const val READ_TIMEOUT_MS    = 120_000L
    private const val WRITE_TIMEOUT_MS   = 120_000L

    /**
     * Built on first use and shared by every sendMessage call.
     */
    private val client: OkHttpClient by lazy { buildClient() }

    private fun buildClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
            .retryOnConnectionFailure(true)
            .addInterceptor(AuthInterceptor())
            .build()
    }

    /**
     * Number of leading bytes in [buffer] that end on a whole UTF-8 character.
     */
    private fun utf8CompleteLength(buffer: Buffer): Long {
        val size = buffer.size
        var i = size - 1
        var back = 0
        // The loop walks back at most four bytes to the last lead or ASCII byte and checks whether
        // the whole character it starts is present. For example, "ab" followed by E4 B8 gives size
        // 4; the lead E4 at index 2 needs 3 bytes but only 2 remain, so the result is 2. An empty
        // buffer returns 0.
        while (i >= 0 && back < 4) {
            val b = buffer[i].toInt() and 0xFF
            if ((b and 0xC0) != 0x80) {
                val need = when {
                    b < 0x80 -> 1
                    (b and 0xE0) == 0xC0 -> 2
                    (b and 0xF0) == 0xE0 -> 3
                    (b and 0xF8) == 0xF0 -> 4
                    else -> 1
                }
                return if (size - i >= need) size else i
            }
            i--
            back++
        }
        return size
    }

    /**
     * 认证拦截器：请求体加密 + HMAC-MD5 签名 + X-Yolo-Auth 头
     */
    private class AuthInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val body = original.body
            val builder = original.newBuilder()

            // 为本次请求生成随机字符串（16 位），同时用于请求体加密和 X-Yolo-Auth 值
            val randomStr = RandomStrings.randomString(16)
            // Only POSTs whose body type equals MediaTypes.octetStream(), as sendMessage builds
            // them, are encrypted. Other requests get only the headers.
            if (original.method == "POST" && body != null && body.contentType() == MediaTypes.octetStream()) {
                val buffer = Buffer()
                body.writeTo(buffer)
                val text = buffer.snapshot().utf8()


                val encrypted = RequestCipher.encrypt(Utils.getApp(),randomStr, text)


                val collect = android.util.Base64.encodeToString(encrypted, android.util.Base64.DEFAULT)

                // HMAC-MD5 签名
                val sign = HmacMd5.encode(collect, SignKeys.hmacMd5Key()) ?: ""
                if (!TextUtils.isEmpty(sign)) {
                    builder.addHeader("Authorization", sign)
                }


                // 上传加密文本
                val encryptedBody = collect
                    .toRequestBody(MediaTypes.octetStream())
                builder.post(encryptedBody)
            }
            // This header is added even when the body was not encrypted.
            builder.addHeader("X-Yolo-Auth", randomStr)

            // 追加公共请求头
            builder.addHeader("x-token", EnIstCryptoAction.Session.config().token)


            return chain.proceed(builder.build())
        }


    }

    suspend fun sendMessage(funName: String, extraParams: Any, listener: StreamListener? = null) {
        withContext(Dispatchers.IO) {
            // Code -17 means no network; no request is made.
            if (!NetworkUtils.isConnected(EnIstCryptoAction.Session.networkState())) {
                withContext(Dispatchers.Main) {
                    listener?.onResult(-17, null, null)
                }
                return@withContext
            }
           val content=RequestContent.create(extraParams);
            val json = GsonUtils.toJson(content);
            val request = Request.Builder()
                .url(EnIstCryptoAction.Session.config().baseUrl+"$funName")
                .addHeader("Content-Type", "application/octet-stream")
                .post(json.toRequestBody(MediaTypes.octetStream()))
                .build();


            val stringBuilder= StringBuilder()
            withContext(Dispatchers.Main) {
                listener?.onStart()
            }
            // runCatching also catches exceptions thrown by the listener's callbacks, and reports
            // them as -11.
            runCatching {
                client.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        response.body?.source()?.use { source ->
                            val chunkIntervalMs = 100L

                            var lastEmitTime = 0L
                            while(!source.exhausted()) {


                                val temp = StringBuilder()
                                var readable = utf8CompleteLength(source.buffer)
                                // If only a partial character is buffered, the code asks for one
                                // more byte. When the stream ends first, the leftover bytes are
                                // decoded as they are.
                                if (readable == 0L && !source.request(source.buffer.size + 1)) {
                                    readable = source.buffer.size
                                }
                                if (readable == 0L) continue
                                temp.append(source.readUtf8(readable))
                                stringBuilder.append(temp)
                                // lastEmitTime starts at 0, so the first piece is emitted at once.
                                // Each onData call gets the whole accumulated text, not just the
                                // new part, and runs on the IO thread, unlike onStart and
                                // onResult.
                                if (System.currentTimeMillis() - lastEmitTime >= chunkIntervalMs) {
                                    val chunk: String = stringBuilder.toString()
                                    listener?.onData(chunk, false)
                                    lastEmitTime = System.currentTimeMillis()
                                }
                            }
                        }

                        // Sent even when the body is null, with an empty string.
                        listener?.onData(stringBuilder.toString(),true)
                    } else {

                        withContext(Dispatchers.Main) {

                            // Runs inside use, so the response is still open during this callback.
                            listener?.onResult(response.code, null, response)
                        }
                    }
                }
            }.onFailure { e->
                e.printStackTrace()

                withContext(Dispatchers.Main) {
                    listener?.onResult(-11, e, null)
                }
            };

        }
    }

}
