/*
 * Declares the chat's queries and writes for Room. Inserts replace any row with a clashing key and
 * return the row id. Reads come back in a fixed order.
 */
package com.bribeza.chat.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bribeza.chat.data.entity.ChatConversation;
import com.bribeza.chat.data.entity.ChatMessageInfo;

import java.util.List;

/** The chat tables: conversations per role and their messages. Called off the main thread. */
@Dao
public interface ChatDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertConversation(ChatConversation conversation);

    /**
     * Rows with the same create_time fall back to row id order, so they keep the order they were
     * inserted in.
     */
    @Query("SELECT * FROM chat_conversation WHERE role_id = ? ORDER BY create_time ASC, id ASC")
    List<ChatConversation> conversationsOfRole(String roleId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertMessage(ChatMessageInfo message);

    @Update
    int updateMessage(ChatMessageInfo message);

    /**
     * Orders by row id, which rises with each new insert.
     */
    @Query("SELECT * FROM chat_message_info WHERE conversation_id = ? ORDER BY id ASC")
    List<ChatMessageInfo> messagesOf(String conversationId);
}
