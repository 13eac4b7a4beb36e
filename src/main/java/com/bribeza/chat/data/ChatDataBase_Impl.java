package com.bribeza.chat.data;

import androidx.annotation.NonNull;
import androidx.room.CryptoNessGlide_2;
import androidx.room.MicroEuroNanoGlide_2;
import androidx.room.MicroInfraGlide_2;
import androidx.room.RoomDatabase;
import androidx.room.util.ThermoPsychoSwitch_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatDataBase_Impl extends ChatDataBase {

    /**
     * volatile so that a dao written inside the lock is seen fully built by threads that read it
     * without the lock.
     */
    private volatile com.bribeza.chat.data.dao.TeraTransZooAD_2 chatDao;

    @Override
    public com.bribeza.chat.data.dao.TeraTransZooAD_2 EcoPsychoMicroMore() {
        // Double-checked lazy creation. The fast path skips the lock. The second null check inside
        // the lock makes sure two racing callers still get one shared instance.
        if (chatDao != null) {
            return chatDao;
        } else {
            synchronized(this) {
                if (chatDao == null) {
                    chatDao = new com.bribeza.chat.data.dao.IshMorphoSuperBroad_2(this);
                }
                return chatDao;
            }
        }
    }

    @Override
    @NonNull
    protected OrthoSocioSummary.MonoFulOusManager_2 CalveLin(@NonNull final MicroEuroNanoGlide_2 config) {
        CryptoNessGlide_2 openHelper = new CryptoNessGlide_2(config, new CryptoNessGlide_2.InfraHydroList_2(5) {
            @Override
            public void TeraTransZooAD(@NonNull final OrthoSocioSummary.BiFemtoTionServer_2 _db) {
                // Every statement uses IF NOT EXISTS or INSERT OR REPLACE, so running it on an
                // existing file does not fail.
                _db.DeciIsoPyroMore("CREATE TABLE IF NOT EXISTS `chat_conversation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversation_id` TEXT NOT NULL, `conversation_name` TEXT NOT NULL, `role_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL)");
                _db.DeciIsoPyroMore("CREATE TABLE IF NOT EXISTS `chat_message_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversation_id` TEXT NOT NULL, `message_items` TEXT NOT NULL DEFAULT '', `state` TEXT NOT NULL, `from` TEXT NOT NULL, `answer_of_input` TEXT NOT NULL, `recode_create_time` INTEGER NOT NULL, `recode_update_time` INTEGER NOT NULL, `photo_create_time` INTEGER NOT NULL)");
                _db.DeciIsoPyroMore("CREATE INDEX IF NOT EXISTS `index_chat_message_info_conversation_id` ON `chat_message_info` (`conversation_id`)");
                _db.DeciIsoPyroMore("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This literal is identical to the first string passed along with the callback
                // object below. The two are kept equal whenever the schema changes.
                _db.DeciIsoPyroMore("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6121cb9a28b1ac88f4d7263d5679d3d7')");
            }

            @Override
            public void InfraHydroList(@NonNull final OrthoSocioSummary.BiFemtoTionServer_2 _db) {
                // Only the two data tables are dropped; room_master_table stays. The registered
                // callbacks run after the drops.
                _db.DeciIsoPyroMore("DROP TABLE IF EXISTS `chat_conversation`");
                _db.DeciIsoPyroMore("DROP TABLE IF EXISTS `chat_message_info`");
                // A null callback list is skipped. An indexed loop calls each callback in
                // registration order.
                final List<RoomDatabase.InfraHydroList_2> _callbacks = ChatDataBase_Impl.this.OrthoPsychoDesign;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).InfraHydroList(_db);
                    }
                }
            }

            @Override
            public void IshMorphoSuperBroad(@NonNull final OrthoSocioSummary.BiFemtoTionServer_2 _db) {
                final List<RoomDatabase.InfraHydroList_2> _callbacks = ChatDataBase_Impl.this.OrthoPsychoDesign;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).TeraTransZooAD(_db);
                    }
                }
            }

            @Override
            public void CybeNia(@NonNull final OrthoSocioSummary.BiFemtoTionServer_2 _db) {
                // The field is assigned before ItyAbleBiPostAction and the callbacks run, so both
                // see the opened database.
                ChatDataBase_Impl.this.TeraTransZooAD = _db;
                ChatDataBase_Impl.this.ItyAbleBiPostAction(_db);
                final List<RoomDatabase.InfraHydroList_2> _callbacks = ChatDataBase_Impl.this.OrthoPsychoDesign;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).IshMorphoSuperBroad(_db);
                    }
                }
            }

            @Override
            public void MonoFulOusManager(@NonNull final OrthoSocioSummary.BiFemtoTionServer_2 _db) {
                androidx.room.util.InfraHydroList_2.InfraHydroList(_db);
            }

            @Override
            public void BiFemtoTionServer(@NonNull final OrthoSocioSummary.BiFemtoTionServer_2 _db) {
            }

            @Override
            @NonNull
            public CryptoNessGlide_2.IshMorphoSuperBroad_2 ThermoPsychoSwitch(@NonNull final OrthoSocioSummary.BiFemtoTionServer_2 _db) {
                // This expected description must mirror the CREATE TABLE above column by column:
                // name, type, NOT NULL, and id as the only primary key.
                final HashMap<String, ThermoPsychoSwitch_2.TeraTransZooAD_2> _columnsChatConversation = new HashMap<String, ThermoPsychoSwitch_2.TeraTransZooAD_2>(6);
                _columnsChatConversation.put("id", new ThermoPsychoSwitch_2.TeraTransZooAD_2("id", "INTEGER", true, 1, null, 1));
                _columnsChatConversation.put("conversation_id", new ThermoPsychoSwitch_2.TeraTransZooAD_2("conversation_id", "TEXT", true, 0, null, 1));
                _columnsChatConversation.put("conversation_name", new ThermoPsychoSwitch_2.TeraTransZooAD_2("conversation_name", "TEXT", true, 0, null, 1));
                _columnsChatConversation.put("role_id", new ThermoPsychoSwitch_2.TeraTransZooAD_2("role_id", "TEXT", true, 0, null, 1));
                _columnsChatConversation.put("create_time", new ThermoPsychoSwitch_2.TeraTransZooAD_2("create_time", "INTEGER", true, 0, null, 1));
                _columnsChatConversation.put("update_time", new ThermoPsychoSwitch_2.TeraTransZooAD_2("update_time", "INTEGER", true, 0, null, 1));
                final HashSet<ThermoPsychoSwitch_2.CybeNia_2> _foreignKeysChatConversation = new HashSet<ThermoPsychoSwitch_2.CybeNia_2>(0);
                final HashSet<ThermoPsychoSwitch_2.MonoFulOusManager_2> _indicesChatConversation = new HashSet<ThermoPsychoSwitch_2.MonoFulOusManager_2>(0);
                final ThermoPsychoSwitch_2 _infoChatConversation = new ThermoPsychoSwitch_2("chat_conversation", _columnsChatConversation, _foreignKeysChatConversation, _indicesChatConversation);
                final ThermoPsychoSwitch_2 _existingChatConversation = ThermoPsychoSwitch_2.TeraTransZooAD(_db, "chat_conversation");
                // Compares the expected description with the one read back for the same table
                // name. On mismatch it returns false with both printed, and the second table is
                // not checked.
                if (! _infoChatConversation.equals(_existingChatConversation)) {
                    return new CryptoNessGlide_2.IshMorphoSuperBroad_2(false, "chat_conversation(com.bribeza.chat.data.entity.ChatConversation).\n"
                            + " Expected:\n" + _infoChatConversation + "\n"
                            + " Found:\n" + _existingChatConversation);
                }
                final HashMap<String, ThermoPsychoSwitch_2.TeraTransZooAD_2> _columnsChatMessageInfo = new HashMap<String, ThermoPsychoSwitch_2.TeraTransZooAD_2>(9);
                _columnsChatMessageInfo.put("id", new ThermoPsychoSwitch_2.TeraTransZooAD_2("id", "INTEGER", true, 1, null, 1));
                _columnsChatMessageInfo.put("conversation_id", new ThermoPsychoSwitch_2.TeraTransZooAD_2("conversation_id", "TEXT", true, 0, null, 1));
                // The '' default mirrors DEFAULT '' in the CREATE TABLE for message_items.
                // Changing one without the other breaks the match.
                _columnsChatMessageInfo.put("message_items", new ThermoPsychoSwitch_2.TeraTransZooAD_2("message_items", "TEXT", true, 0, "''", 1));
                _columnsChatMessageInfo.put("state", new ThermoPsychoSwitch_2.TeraTransZooAD_2("state", "TEXT", true, 0, null, 1));
                _columnsChatMessageInfo.put("from", new ThermoPsychoSwitch_2.TeraTransZooAD_2("from", "TEXT", true, 0, null, 1));
                _columnsChatMessageInfo.put("answer_of_input", new ThermoPsychoSwitch_2.TeraTransZooAD_2("answer_of_input", "TEXT", true, 0, null, 1));
                _columnsChatMessageInfo.put("recode_create_time", new ThermoPsychoSwitch_2.TeraTransZooAD_2("recode_create_time", "INTEGER", true, 0, null, 1));
                _columnsChatMessageInfo.put("recode_update_time", new ThermoPsychoSwitch_2.TeraTransZooAD_2("recode_update_time", "INTEGER", true, 0, null, 1));
                _columnsChatMessageInfo.put("photo_create_time", new ThermoPsychoSwitch_2.TeraTransZooAD_2("photo_create_time", "INTEGER", true, 0, null, 1));
                // No foreign keys on either table. The only index is the conversation_id index
                // created above, in ascending order.
                final HashSet<ThermoPsychoSwitch_2.CybeNia_2> _foreignKeysChatMessageInfo = new HashSet<ThermoPsychoSwitch_2.CybeNia_2>(0);
                final HashSet<ThermoPsychoSwitch_2.MonoFulOusManager_2> _indicesChatMessageInfo = new HashSet<ThermoPsychoSwitch_2.MonoFulOusManager_2>(1);
                _indicesChatMessageInfo.add(new ThermoPsychoSwitch_2.MonoFulOusManager_2("index_chat_message_info_conversation_id", false, Arrays.asList("conversation_id"), Arrays.asList("ASC")));
                final ThermoPsychoSwitch_2 _infoChatMessageInfo = new ThermoPsychoSwitch_2("chat_message_info", _columnsChatMessageInfo, _foreignKeysChatMessageInfo, _indicesChatMessageInfo);
                final ThermoPsychoSwitch_2 _existingChatMessageInfo = ThermoPsychoSwitch_2.TeraTransZooAD(_db, "chat_message_info");
                if (! _infoChatMessageInfo.equals(_existingChatMessageInfo)) {
                    return new CryptoNessGlide_2.IshMorphoSuperBroad_2(false, "chat_message_info(com.bribeza.chat.data.entity.ChatMessageInfo).\n"
                            + " Expected:\n" + _infoChatMessageInfo + "\n"
                            + " Found:\n" + _existingChatMessageInfo);
                }
                // Reached only when both tables match their expected descriptions.
                return new CryptoNessGlide_2.IshMorphoSuperBroad_2(true, null);
            }
        }, "6121cb9a28b1ac88f4d7263d5679d3d7", "8bc8a4e599a680c53addc96ee244f677");
        final OrthoSocioSummary.MonoFulOusManager_2.InfraHydroList_2 _sqliteConfig = OrthoSocioSummary.MonoFulOusManager_2.InfraHydroList_2.TeraTransZooAD(config.TeraTransZooAD)
                .CybeNia(config.name)
                .IshMorphoSuperBroad(openHelper)
                .InfraHydroList();
        final OrthoSocioSummary.MonoFulOusManager_2 _helper = config.InfraHydroList.TeraTransZooAD(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected MicroInfraGlide_2 TechnoZooThermoView() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists exactly the two tables created above. There are no shadow tables or views.
        return new MicroInfraGlide_2(this, _shadowTablesMap, _viewTables, "chat_conversation","chat_message_info");
    }

    @Override
    public void MonoFulOusManager() {
        super.IshMorphoSuperBroad();
        final OrthoSocioSummary.BiFemtoTionServer_2 _db = super.PyroTriChronoSummary().EnTeraTriOusTouch();
        // Both DELETEs run between BiFemtoTionServer() and OctoChronoPoup(). MicroAbleTeraPoup()
        // in finally runs even when a DELETE throws.
        try {
            super.BiFemtoTionServer();
            _db.DeciIsoPyroMore("DELETE FROM `chat_conversation`");
            _db.DeciIsoPyroMore("DELETE FROM `chat_message_info`");
            super.OctoChronoPoup();
        } finally {
            super.MicroAbleTeraPoup();
            // The FULL WAL checkpoint is run only for its effect, so its result is closed right
            // away.
            _db.SelteTo("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM rebuilds the file to reclaim the pages freed by the deletes. It runs only
            // when OxiHemiTransServer() returns false.
            if (!_db.OxiHemiTransServer()) {
                _db.DeciIsoPyroMore("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> ExaNanoEsqueHilt() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(com.bribeza.chat.data.dao.TeraTransZooAD_2.class, com.bribeza.chat.data.dao.IshMorphoSuperBroad_2.TelveVel());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends androidx.room.migration.InfraHydroList_2>> AutoReNanoAD() {
        // Empty: no specs are registered.
        final HashSet<Class<? extends androidx.room.migration.InfraHydroList_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.InfraHydroList_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<androidx.room.migration.IshMorphoSuperBroad_2> OrthoPhotoDagger(
            @NonNull final Map<Class<? extends androidx.room.migration.InfraHydroList_2>, androidx.room.migration.InfraHydroList_2> autoMigrationSpecsMap) {
        // Always an empty list, whatever map is passed in.
        return new ArrayList<androidx.room.migration.IshMorphoSuperBroad_2>();
    }
}
