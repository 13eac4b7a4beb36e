/*
 * Single-method callback; as a fun interface, a Kotlin lambda can implement it.
 */
package OusIshTriMilliRetrofit

/** Told by the chat when it closes, or when it may not send (no access). */
fun interface ChatCallback {
    fun onCallback()
}
