/*
 * Declares the Room database of conversations and messages with its one DAO, and opens it as a
 * single instance for the whole process.
 */
package com.bribeza.chat.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bribeza.chat.data.dao.ChatConverters
import com.bribeza.chat.data.dao.ChatDao
import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatMessageInfo

/** The chat's Room database (file chat.db); Room opens its ChatDataBase_Impl. */
@Database(entities = [ChatConversation::class, ChatMessageInfo::class], version = 5, exportSchema = false)
@TypeConverters(ChatConverters::class)
abstract class ChatDataBase : RoomDatabase() {
    abstract fun chatDao(): ChatDao

    companion object {
        @Volatile
        private var instance: ChatDataBase? = null

        /**
         * Double-checked locking: the volatile field lets most calls skip the lock, and the second
         * check inside the lock stops two threads from building two databases.
         */
        fun get(context: Context): ChatDataBase =
            instance ?: synchronized(this) {
                // Uses the application context so the instance holds no activity; a change of
                // schema version wipes the tables instead of migrating them.
                instance ?: Room.databaseBuilder(context.applicationContext, ChatDataBase::class.java, "chat.db")
                    .fallbackToDestructiveMigration()
                    .build().also { instance = it }
            }
    }
}
