/*
 * Backs the abstract MessagesDatabase with a single-table SQLite store for chat messages. The open
 * helper from createOpenHelper creates, validates and migrates the ChatMessage table. The
 * invalidation tracker watches that table for writes. The two DAO getters each lazily build one
 * shared instance. When the database opens, onOpen stores the connection and starts invalidation
 * tracking before any registered callback runs.
 */
package com.taldelia.nobluetick.core.shared.data.database.core;

import androidx.room.InvalidationTracker;
import app.chat.db.ChatMessageDao;
import app.chat.db.ChatMessageDaoImpl;
import app.chat.db.MessageQueryDao;
import app.chat.db.MessageQueryDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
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

public final class MessagesDatabase_Impl extends MessagesDatabase {
  /**
   * Volatile so that the unlocked null check in getMessageDao sees a fully published instance
   * written by another thread.
   */
  public volatile ChatMessageDao _messageDao;

  public volatile MessageQueryDao _messageQueryDao;

  // Builds the SQLite open helper with schema creation, migration hooks and validation for version 2.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string after the delegate must match the value that createAllTables writes
    // into room_master_table. When an existing file is checked, the second hash string is also
    // accepted.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // These column constraints must stay identical to the expectations in onValidateSchema, or
        // opening an existing file fails validation. Because id is the primary key, inserting a
        // second row with the same id conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessage` (`id` TEXT NOT NULL, `appPackageName` TEXT NOT NULL, `senderName` TEXT, `messageBody` TEXT, `timeStamp` INTEGER NOT NULL, `bitmapString` TEXT, `groupName` TEXT, `isIdHashed` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ChatMessage_id` ON `ChatMessage` (`id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps exactly one identity row, even if this runs
        // again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '863b931728320ae317c51a3dc73b1b4d')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // After the table is dropped, each registered callback is told about the destructive
        // migration, in list order.
        db.execSQL("DROP TABLE IF EXISTS `ChatMessage`");
        if (MessagesDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = MessagesDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) MessagesDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (MessagesDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = MessagesDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) MessagesDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored before the invalidation tracker is initialized on it. Callbacks
        // run last, so they see a database whose tracking is already set up.
        MessagesDatabase_Impl.this.mDatabase = db;
        MessagesDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (MessagesDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = MessagesDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) MessagesDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Full-text-search sync triggers are removed before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares the on-disk ChatMessage table with the expected schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(8);
        // The arguments are name, SQL type, not-null, primary-key position (1 for id, 0
        // otherwise), default value and creation source. A difference in any one column makes the
        // equals check below fail.
        _columnsChatMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChatMessage.put("appPackageName", new TableInfo.Column("appPackageName", "TEXT", true, 0, null, 1));
        _columnsChatMessage.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("messageBody", new TableInfo.Column("messageBody", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsChatMessage.put("bitmapString", new TableInfo.Column("bitmapString", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("isIdHashed", new TableInfo.Column("isIdHashed", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysChatMessage = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(1);
        _indicesChatMessage.add(new TableInfo.Index("index_ChatMessage_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoChatMessage = new TableInfo("ChatMessage", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        // Reads the columns, foreign keys and indices that actually exist in the open file, so the
        // comparison covers all three.
        final TableInfo _existingChatMessage = TableInfo.read(db, "ChatMessage");
        // On a mismatch, the failure message carries both the expected and the found table
        // descriptions.
        if (!_infoChatMessage.equals(_existingChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatMessage(com.taldelia.nobluetick.data.databseInstances.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "863b931728320ae317c51a3dc73b1b4d", "bfb0f4d96f7ffdf0f014599a419c7af5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configuration's factory chooses the SQLite implementation. The schema callbacks above
    // run when the returned helper first opens the database, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Invalidation tracker observing the ChatMessage table.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The shadow-table and view maps are empty, so only the base ChatMessage table is observed,
    // and writes to it notify queries on that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatMessage");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDaoImpl.emptyList());
    _typeConvertersMap.put(MessageQueryDao.class, MessageQueryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecs) {
    // Returning an empty list means no automatic migration steps are applied between schema
    // versions.
    return new ArrayList<>();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public ChatMessageDao getMessageDao() {
    // Once the field is set, this fast path skips the lock. Inside the lock, the second null check
    // stops two threads that both saw null from creating two instances.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new ChatMessageDaoImpl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public MessageQueryDao getMessageQueryDao() {
    // Uses the same lazy pattern and also locks on this, so the two getters only contend with each
    // other while their instances are first created.
    if (_messageQueryDao != null) {
      return _messageQueryDao;
    } else {
      synchronized(this) {
        if(_messageQueryDao == null) {
          _messageQueryDao = new MessageQueryDaoImpl(this);
        }
        return _messageQueryDao;
      }
    }
  }
}
