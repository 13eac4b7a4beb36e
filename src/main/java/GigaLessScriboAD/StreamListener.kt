/*
 * Declares the callbacks a streaming HTTP request reports through, from its start, through
 * incremental text, to failure.
 */
package GigaLessScriboAD

import okhttp3.Response

/**
 * Events of one StreamHttpClient request: [onStart] before it is sent (main thread), [onData] with
 * all the text received so far (on the IO thread; [isFinished] on the last call, with the whole
 * text), [onResult] for a failure (main thread): -17 no network, -11 an exception, else the HTTP
 * status with its response.
 */
interface StreamListener {
    fun onStart()

    /**
     * Each call carries the text gathered so far, not just the new part, so consumers replace what
     * they hold rather than append.
     */
    fun onData(text: String, isFinished: Boolean)

    fun onResult(code: Int, throwable: Throwable?, response: Response?)
}
