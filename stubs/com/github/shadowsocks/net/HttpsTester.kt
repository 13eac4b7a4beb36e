// Stand-in for the VPN core's connection check (com.github.shadowsocks.net.HttpsTester): an HTTP GET
// of the backend base URL (system property swift.api.base_url, read at each check) over a plain
// socket whose bytes are counted; while the core is connected they are its traffic. Code 0 when an
// HTTP response came back, 1 otherwise (no base URL, refused, timed out).
package com.github.shadowsocks.net

import android.content.Context
import com.github.shadowsocks.Core
import com.github.shadowsocks.bg.BaseService
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import javax.net.ssl.SSLSocketFactory

object HttpsTester {
    private const val TIMEOUT_MS = 10_000

    class Result(val code: Int)

    internal class Probe(val code: Int, val sent: Long, val received: Long)

    /** Runs the check off the main thread; the callback (may be null) gets the result on it. */
    fun test(context: Context, callback: ((Result) -> Unit)?) {
        Core.executor.execute {
            val probe = probe()
            Core.handler.post {
                if (Core.state == BaseService.State.Connected) Core.addTraffic(probe.sent, probe.received)
                callback?.invoke(Result(probe.code))
            }
        }
    }

    /** Blocking GET of the base URL; counts the bytes written and read on the socket. */
    internal fun probe(): Probe {
        val base = System.getProperty("swift.api.base_url")
        if (base.isNullOrBlank()) return Probe(1, 0L, 0L)
        var sent = 0L
        var received = 0L
        try {
            val url = URL(base)
            val port = if (url.port > 0) url.port else url.defaultPort
            val socket: Socket = if (url.protocol == "https") SSLSocketFactory.getDefault().createSocket() else Socket()
            socket.use { s ->
                s.connect(InetSocketAddress(url.host, port), TIMEOUT_MS)
                s.soTimeout = TIMEOUT_MS
                val path = url.file.ifEmpty { "/" }
                val request = ("GET $path HTTP/1.1\r\nHost: ${url.host}:$port\r\n" +
                        "Accept: */*\r\nConnection: close\r\n\r\n").toByteArray(Charsets.ISO_8859_1)
                s.getOutputStream().apply {
                    write(request)
                    flush()
                }
                sent = request.size.toLong()
                val input = s.getInputStream()
                val head = ByteArrayOutputStream()
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    received += n
                    if (head.size() < 16) head.write(buffer, 0, minOf(n, 16 - head.size()))
                }
                val ok = head.toString("ISO-8859-1").startsWith("HTTP/")
                return Probe(if (ok) 0 else 1, sent, received)
            }
        } catch (e: IOException) {
            return Probe(1, sent, received)
        } catch (e: IllegalArgumentException) {
            return Probe(1, sent, received)
        }
    }
}
