/*
 * Gives Room its column conversions; the type token for the item list is built once so that Gson
 * can read the generic element type.
 */
package com.bribeza.chat.data.dao

import androidx.room.TypeConverter
import com.bribeza.chat.data.entity.MessageItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/** Column conversions of the chat tables: message items as JSON text, dates as epoch millis. */
object ChatConverters {
    private val gson = Gson()
    private val itemsType = object : TypeToken<MutableList<MessageItem>>() {}.type

    @TypeConverter
    @JvmStatic
    fun itemsToText(items: MutableList<MessageItem>?): String = gson.toJson(items ?: mutableListOf<MessageItem>())

    @TypeConverter
    @JvmStatic
    fun textToItems(text: String?): MutableList<MessageItem> =
        if (text.isNullOrEmpty()) mutableListOf() else gson.fromJson(text, itemsType) ?: mutableListOf()

    @TypeConverter
    @JvmStatic
    fun dateToMillis(date: Date?): Long = date?.time ?: 0L

    @TypeConverter
    @JvmStatic
    fun millisToDate(millis: Long): Date = Date(millis)
}
