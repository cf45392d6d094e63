/*
 * Supplies what Room needs to open and track ContactInfoDatabase: an open helper with the schema,
 * a version and identity check, a light validation, an invalidation tracker over both tables, and
 * the DAOs. Room calls createOpenHelper and createInvalidationTracker when the database is built.
 * Each DAO getter creates its DAO on first use and keeps it.
 */
package com.taldelia.nobluetick.core.shared.data.database.core;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.contact.data.ContactInfoDao;
import app.contact.data.ContactInfoDao2;
import chat.ChatStorage;
import chat.ChatStorageImpl;

/**
 * Room's database class for ContactInfoDatabase, written out by hand in the form of
 * MessagesDatabase_Impl (the build runs no Room compiler).
 */
public final class ContactInfoDatabase_Impl extends ContactInfoDatabase {
  /**
   * Volatile, so the unsynchronized first read in the getter sees a fully built DAO created on
   * another thread.
   */
  private volatile ContactInfoDao _contactInfoDao;

  private volatile ChatStorage _chatStorage;

  /**
   * Written to room_master_table on create and passed to RoomOpenHelper, which compares it with
   * the stored value when opening.
   */
  private static final String IDENTITY_HASH = "c0a7d1e0b1f14e6c9c1a8e5b2f3d4a61";

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here must match the @Database version of ContactInfoDatabase.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column names and NOT NULL flags must agree with the entities and with the SQL in
        // ChatStorageImpl.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContactInfo` (`senderName` TEXT NOT NULL, `packageName` TEXT NOT NULL, `groupName` TEXT, `isNotificationMuted` INTEGER NOT NULL, `isRemoveOriginalChatAppNotification` INTEGER NOT NULL, `isMessagesLocked` INTEGER NOT NULL, `specificHiddenMessagesIdsList` TEXT NOT NULL, `isPinned` INTEGER NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContactBitmapData` (`senderName` TEXT NOT NULL, `packName` TEXT NOT NULL, `groupName` TEXT, `bitmapString` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps the hash in row 42; OR REPLACE keeps exactly one such row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ContactInfo`");
        db.execSQL("DROP TABLE IF EXISTS `ContactBitmapData`");
        // Callbacks learn of a destructive migration only after both tables are gone.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so a
        // callback's writes are tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before migrating; this schema creates none.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Checks only that each table has columns, since TableInfo.read returns no columns for a
        // missing table. Column types and flags are not compared.
        for (String table : new String[]{"ContactInfo", "ContactBitmapData"}) {
          if (TableInfo.read(db, table).columns.isEmpty()) {
            return new RoomOpenHelper.ValidationResult(false, table + " is missing");
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views. The two names list the tables whose writes notify observers, such
    // as ContactInfoDao's Flow queries.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "ContactInfo", "ContactBitmapData");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactInfoDao.class, ContactInfoDao2.getRequiredConverters());
    // ChatStorage needs no converters, so it gets an empty list.
    _typeConvertersMap.put(ChatStorage.class, new ArrayList<Class<?>>());
    return _typeConvertersMap;
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecs) {
    // No auto-migrations or specs, as the schema has only version 1.
    return new ArrayList<>();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public ContactInfoDao getContactInfoDao() {
    // Fast path without the lock; the synchronized block repeats the check, so two threads never
    // build two DAOs.
    if (_contactInfoDao != null) {
      return _contactInfoDao;
    }
    synchronized (this) {
      if (_contactInfoDao == null) {
        _contactInfoDao = new ContactInfoDao2(this);
      }
      return _contactInfoDao;
    }
  }

  @Override
  public ChatStorage getChatStorage() {
    // Same pattern; ChatStorageImpl gets this database and runs its SQL on it.
    if (_chatStorage != null) {
      return _chatStorage;
    }
    synchronized (this) {
      if (_chatStorage == null) {
        _chatStorage = new ChatStorageImpl(this);
      }
      return _chatStorage;
    }
  }
}
