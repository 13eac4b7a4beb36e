/*
 * Events go out at info level through Log.i. Each public method fixes the event name and, for
 * some, a value such as a role id; an empty value logs the name alone.
 */
package com.bribeza.chat.conversation

import android.content.Context
import android.util.Log

/** The chat screens' events, written to the log under "ChatReport" (name and value). */
object ChatReport {
    private const val TAG = "ChatReport"

    private fun log(event: String, value: String = "") {
        Log.i(TAG, if (value.isEmpty()) event else "$event: $value")
    }

    fun downloadImage(context: Context) = log("download_img")
    fun showLimitCountDialog(context: Context) = log("show_limit_count_dialog")
    fun chatCount(context: Context, roleId: String) = log("chat_count", roleId)
    fun showRolePage(context: Context, roleId: String) = log("show_role_page", roleId)
    fun entrance(context: Context, entrance: String) = log("chat_entrance", entrance)
    /**
     * Only the length is logged, not the text; e.g. "hello" logs "chat_input: 5".
     */
    fun inputMessage(context: Context, message: String) = log("chat_input", message.length.toString())
    fun clickSuggestion(context: Context) = log("click_suggestion")
    fun clickBack(context: Context) = log("click_back")
}
