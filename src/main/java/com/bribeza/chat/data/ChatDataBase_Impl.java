/*
 * Room database implementation for the chat store with two tables, chat_conversation and
 * chat_message_info. createOpenHelper wraps a RoomOpenHelper delegate at schema version 5 that
 * creates, drops, opens and validates those tables, and passes it to the SQLite helper factory
 * from the configuration. The identity hash written into room_master_table on create is compared
 * against the one passed to RoomOpenHelper when the file is opened. The invalidation tracker
 * watches both tables so observers hear about writes, and chatDao() lazily builds one ChatDao_Impl
 * shared by all callers. clearAllTables empties both tables in one transaction, then checkpoints
 * and vacuums.
 */
package com.bribeza.chat.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatDataBase_Impl extends ChatDataBase {

    /**
     * volatile so a thread taking the unlocked fast path in chatDao() sees a fully constructed
     * DAO.
     */
    private volatile com.bribeza.chat.data.dao.ChatDao chatDao;

    @Override
    public com.bribeza.chat.data.dao.ChatDao chatDao() {
        // Fast path with no lock once the DAO exists.
        if (chatDao != null) {
            return chatDao;
        } else {
            synchronized(this) {
                // Checked again under the lock so two threads racing past the first check still
                // create only one ChatDao_Impl.
                if (chatDao == null) {
                    chatDao = new com.bribeza.chat.data.dao.ChatDao_Impl(this);
                }
                return chatDao;
            }
        }
    }

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The version given to the delegate is the schema version RoomOpenHelper compares with the
        // stored one to decide whether to create, migrate or just open.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
                // Both tables use an auto-increment integer id; every other column is NOT NULL,
                // and message_items alone has a default, the empty string.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_conversation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversation_id` TEXT NOT NULL, `conversation_name` TEXT NOT NULL, `role_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversation_id` TEXT NOT NULL, `message_items` TEXT NOT NULL DEFAULT '', `state` TEXT NOT NULL, `from` TEXT NOT NULL, `answer_of_input` TEXT NOT NULL, `recode_create_time` INTEGER NOT NULL, `recode_update_time` INTEGER NOT NULL, `photo_create_time` INTEGER NOT NULL)");
                // Non-unique index for lookups by conversation; onValidateSchema expects exactly
                // this name and column, or opening fails.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_message_info_conversation_id` ON `chat_message_info` (`conversation_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 of room_master_table holds the identity hash; INSERT OR REPLACE keeps it
                // a single row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6121cb9a28b1ac88f4d7263d5679d3d7')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
                // Only the two data tables are dropped here; callbacks then get
                // onDestructiveMigration so they can react to the lost data.
                _db.execSQL("DROP TABLE IF EXISTS `chat_conversation`");
                _db.execSQL("DROP TABLE IF EXISTS `chat_message_info`");
                final List<RoomDatabase.Callback> _callbacks = ChatDataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
                // Runs after createAllTables on a brand-new database, letting each registered
                // callback seed or adjust it.
                final List<RoomDatabase.Callback> _callbacks = ChatDataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
                // The field is assigned before internalInitInvalidationTracker and the callbacks
                // run, so both see the opened database.
                ChatDataBase_Impl.this.mDatabase = _db;
                ChatDataBase_Impl.this.internalInitInvalidationTracker(_db);
                final List<RoomDatabase.Callback> _callbacks = ChatDataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
                // Removes any full-text-search sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase _db) {
                // Expected schema; Column arguments are name, type, not-null flag, primary key
                // position (1 for id, 0 otherwise), default value and origin.
                final HashMap<String, TableInfo.Column> _columnsChatConversation = new HashMap<String, TableInfo.Column>(6);
                _columnsChatConversation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsChatConversation.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 0, null, 1));
                _columnsChatConversation.put("conversation_name", new TableInfo.Column("conversation_name", "TEXT", true, 0, null, 1));
                _columnsChatConversation.put("role_id", new TableInfo.Column("role_id", "TEXT", true, 0, null, 1));
                _columnsChatConversation.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
                _columnsChatConversation.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChatConversation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChatConversation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChatConversation = new TableInfo("chat_conversation", _columnsChatConversation, _foreignKeysChatConversation, _indicesChatConversation);
                final TableInfo _existingChatConversation = TableInfo.read(_db, "chat_conversation");
                // A mismatch returns a failed result carrying both the expected and found
                // descriptions; RoomOpenHelper treats a failed result as a failed open.
                if (! _infoChatConversation.equals(_existingChatConversation)) {
                    return new RoomOpenHelper.ValidationResult(false, "chat_conversation(com.bribeza.chat.data.entity.ChatConversation).\n"
                            + " Expected:\n" + _infoChatConversation + "\n"
                            + " Found:\n" + _existingChatConversation);
                }
                final HashMap<String, TableInfo.Column> _columnsChatMessageInfo = new HashMap<String, TableInfo.Column>(9);
                _columnsChatMessageInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsChatMessageInfo.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 0, null, 1));
                // The expected default "''" must match DEFAULT '' in the CREATE statement, or
                // every freshly created database would fail validation.
                _columnsChatMessageInfo.put("message_items", new TableInfo.Column("message_items", "TEXT", true, 0, "''", 1));
                _columnsChatMessageInfo.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
                _columnsChatMessageInfo.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, 1));
                _columnsChatMessageInfo.put("answer_of_input", new TableInfo.Column("answer_of_input", "TEXT", true, 0, null, 1));
                _columnsChatMessageInfo.put("recode_create_time", new TableInfo.Column("recode_create_time", "INTEGER", true, 0, null, 1));
                _columnsChatMessageInfo.put("recode_update_time", new TableInfo.Column("recode_update_time", "INTEGER", true, 0, null, 1));
                _columnsChatMessageInfo.put("photo_create_time", new TableInfo.Column("photo_create_time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessageInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChatMessageInfo = new HashSet<TableInfo.Index>(1);
                // Expected as non-unique and ascending on conversation_id, matching the CREATE
                // INDEX in createAllTables.
                _indicesChatMessageInfo.add(new TableInfo.Index("index_chat_message_info_conversation_id", false, Arrays.asList("conversation_id"), Arrays.asList("ASC")));
                final TableInfo _infoChatMessageInfo = new TableInfo("chat_message_info", _columnsChatMessageInfo, _foreignKeysChatMessageInfo, _indicesChatMessageInfo);
                final TableInfo _existingChatMessageInfo = TableInfo.read(_db, "chat_message_info");
                if (! _infoChatMessageInfo.equals(_existingChatMessageInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "chat_message_info(com.bribeza.chat.data.entity.ChatMessageInfo).\n"
                            + " Expected:\n" + _infoChatMessageInfo + "\n"
                            + " Found:\n" + _existingChatMessageInfo);
                }
                // Reached only when both tables match their expected definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6121cb9a28b1ac88f4d7263d5679d3d7", "8bc8a4e599a680c53addc96ee244f677");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openHelper)
                .build();
        // The factory from the configuration decides the concrete SQLite helper; the
        // RoomOpenHelper above acts as its callback.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views, so the tracker watches only the two named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_conversation","chat_message_info");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread before any SQL runs.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // Both DELETEs run between beginTransaction() and setTransactionSuccessful(). endTransaction()
        // in finally runs even when a DELETE throws.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `chat_conversation`");
            _db.execSQL("DELETE FROM `chat_message_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint copies logged pages into the main file; the cursor is closed
            // at once since only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM rebuilds the file to reclaim the pages freed by the deletes. It runs only
            // when inTransaction() returns false.
            if (!_db.inTransaction()) {
                // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller
                // still holds an outer one.
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Converters the DAO needs, keyed by the DAO class.
        _typeConvertersMap.put(com.bribeza.chat.data.dao.ChatDao.class, com.bribeza.chat.data.dao.ChatDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
        // Empty set: no auto-migration specs are declared.
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<androidx.room.migration.Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecsMap) {
        // Empty list: no automatic migrations are supplied.
        return new ArrayList<androidx.room.migration.Migration>();
    }
}
