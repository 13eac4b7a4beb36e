/*
 * Implements ChatDao on Room's runtime classes. Each write binds an entity into a prepared
 * statement inside its own transaction. Each read binds its key, walks a cursor and builds
 * entities through their setters, passing the item and date columns through ChatConverters. The
 * three entity adapters are built once in the constructor and reused; the static bindMessage fills
 * the nine columns that the message insert and update share.
 */
package com.bribeza.chat.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bribeza.chat.data.entity.ChatConversation;
import com.bribeza.chat.data.entity.ChatMessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ChatDao implementation in the form Room 2.4's compiler gives it (the build runs no annotation
 * processor): prepared statements with bound parameters, rows read by column index.
 */
public final class ChatDao_Impl implements ChatDao {
    /**
     * The database every statement runs on; it also opens and ends the transactions.
     */
    private final RoomDatabase __db;
    /**
     * Each adapter holds one reusable prepared statement for its SQL and binds it for each entity.
     */
    private final EntityInsertionAdapter<ChatConversation> __insertionAdapterOfChatConversation;
    private final EntityInsertionAdapter<ChatMessageInfo> __insertionAdapterOfChatMessageInfo;
    private final EntityDeletionOrUpdateAdapter<ChatMessageInfo> __updateAdapterOfChatMessageInfo;

    public ChatDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChatConversation = new EntityInsertionAdapter<ChatConversation>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id; OR
                // REPLACE makes any other id delete and rewrite the row with that id. Example: id
                // 0 adds a new row, and id 7 overwrites row 7.
                return "INSERT OR REPLACE INTO `chat_conversation` (`id`,`conversation_id`,`conversation_name`,`role_id`,`create_time`,`update_time`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatConversation value) {
                // Parameter indexes follow the column list in the SQL and start at 1; the id is
                // bound as is, and nullif handles 0.
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getConversationId());
                stmt.bindString(3, value.getConversationName());
                stmt.bindString(4, value.getRoleId());
                stmt.bindLong(5, value.getCreateTime());
                stmt.bindLong(6, value.getUpdateTime());
            }
        };
        this.__insertionAdapterOfChatMessageInfo = new EntityInsertionAdapter<ChatMessageInfo>(__db) {
            @Override
            public String createQuery() {
                // Same nullif rule as the conversation insert; `from` is back-quoted because it is
                // an SQL keyword.
                return "INSERT OR REPLACE INTO `chat_message_info` (`id`,`conversation_id`,`message_items`,`state`,`from`,`answer_of_input`,`recode_create_time`,`recode_update_time`,`photo_create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatMessageInfo value) {
                bindMessage(stmt, value);
            }
        };
        this.__updateAdapterOfChatMessageInfo = new EntityDeletionOrUpdateAdapter<ChatMessageInfo>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT stops this statement on a constraint clash. The WHERE id is bound
                // tenth, after the nine SET values, so the row keeps its own id, and an id with no
                // row updates nothing.
                return "UPDATE OR ABORT `chat_message_info` SET `id` = ?,`conversation_id` = ?,`message_items` = ?,`state` = ?,`from` = ?,`answer_of_input` = ?,`recode_create_time` = ?,`recode_update_time` = ?,`photo_create_time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatMessageInfo value) {
                bindMessage(stmt, value);
                // Binds the WHERE id after bindMessage has filled indexes 1 to 9.
                stmt.bindLong(10, value.getId());
            }
        };
    }

    /**
     * Shared by insert and update, so both write the same nine columns in the same order: items as
     * JSON text, and both record dates as epoch millis, with a null date stored as 0.
     */
    private static void bindMessage(SupportSQLiteStatement stmt, ChatMessageInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getConversationId());
        stmt.bindString(3, ChatConverters.itemsToText(value.getMessageItems()));
        stmt.bindString(4, value.getState());
        stmt.bindString(5, value.getFrom());
        stmt.bindString(6, value.getAnswerOfInput());
        stmt.bindLong(7, ChatConverters.dateToMillis(value.getRecordCreateTime()));
        stmt.bindLong(8, ChatConverters.dateToMillis(value.getRecordUpdateTime()));
        stmt.bindLong(9, value.getPhotoCreateTime());
    }

    @Override
    public long insertConversation(final ChatConversation conversation) {
        // Room rejects this blocking call inside a suspending transaction. Otherwise the call gets
        // its own transaction, and endTransaction commits it only if setTransactionSuccessful was
        // reached; an exception rolls it back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row's SQLite row id, which MessageManager writes back into the
            // conversation.
            long _result = __insertionAdapterOfChatConversation.insertAndReturnId(conversation);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertMessage(final ChatMessageInfo message) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The returned row id is what MessageManager.save writes into message.id.
            long _result = __insertionAdapterOfChatMessageInfo.insertAndReturnId(message);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateMessage(final ChatMessageInfo message) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle gives the number of rows changed, 1 when the id exists and 0 otherwise, and
            // that count is the result.
            _total += __updateAdapterOfChatMessageInfo.handle(message);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ChatConversation> conversationsOfRole(final String roleId) {
        final String _sql = "SELECT * FROM chat_conversation WHERE role_id = ? ORDER BY create_time ASC, id ASC";
        // Takes a pooled query object sized for one bound argument; the finally block releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds NULL, and role_id = NULL is never true in SQL, so the result is then an
        // empty list.
        if (roleId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, roleId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // instead of reading the wrong one.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
            final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_name");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            // The cursor's count sets the list's starting size; no matching rows give an empty
            // list, never null.
            final List<ChatConversation> _result = new ArrayList<ChatConversation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each row is built with the no-argument constructor and filled through setters,
                // so every field comes from the row.
                final ChatConversation _item = new ChatConversation();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setConversationId(_cursor.getString(_cursorIndexOfConversationId));
                _item.setConversationName(_cursor.getString(_cursorIndexOfConversationName));
                _item.setRoleId(_cursor.getString(_cursorIndexOfRoleId));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChatMessageInfo> messagesOf(final String conversationId) {
        final String _sql = "SELECT * FROM chat_message_info WHERE conversation_id = ? ORDER BY id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Same null rule as conversationsOfRole: a null id matches no row.
        if (conversationId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, conversationId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
            final int _cursorIndexOfMessageItems = CursorUtil.getColumnIndexOrThrow(_cursor, "message_items");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfAnswerOfInput = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_of_input");
            final int _cursorIndexOfRecordCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recode_create_time");
            final int _cursorIndexOfRecordUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recode_update_time");
            final int _cursorIndexOfPhotoCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_create_time");
            final List<ChatMessageInfo> _result = new ArrayList<ChatMessageInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatMessageInfo _item = new ChatMessageInfo();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setConversationId(_cursor.getString(_cursorIndexOfConversationId));
                // The JSON text is parsed back into a mutable item list; empty or null text gives
                // an empty list.
                _item.setMessageItems(ChatConverters.textToItems(_cursor.getString(_cursorIndexOfMessageItems)));
                _item.setState(_cursor.getString(_cursorIndexOfState));
                _item.setFrom(_cursor.getString(_cursorIndexOfFrom));
                _item.setAnswerOfInput(_cursor.getString(_cursorIndexOfAnswerOfInput));
                // A stored 0 comes back as a Date at the epoch, not as null.
                _item.setRecordCreateTime(ChatConverters.millisToDate(_cursor.getLong(_cursorIndexOfRecordCreateTime)));
                _item.setRecordUpdateTime(ChatConverters.millisToDate(_cursor.getLong(_cursorIndexOfRecordUpdateTime)));
                _item.setPhotoCreateTime(_cursor.getLong(_cursorIndexOfPhotoCreateTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
