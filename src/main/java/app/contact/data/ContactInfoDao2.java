/*
 * Stores and reads per-contact settings rows in the ContactInfo table of a Room database. A row
 * with a NULL groupName is a one-to-one contact, identified by sender and app package; a row with
 * a group set is a group-chat entry, identified by sender, package and group. Writes use one
 * insert-or-replace adapter and two shared delete statements, and each write runs in its own
 * transaction. One-shot lookups query on the calling thread and map at most one row to a
 * ContactInfo. The observe methods and getAll return Flows that re-run their query whenever
 * ContactInfo is written. Row mapping turns stored 0/1 integers into booleans and converts the
 * hidden-message ID list through a lazily fetched RoomTypeConverters.
 */
package app.contact.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldelia.nobluetick.core.shared.data.database.core.RoomTypeConverters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import app.chat2.ContactInfo;

/**
 * Implements ContactInfoDao over one RoomDatabase. Every method touches only the ContactInfo
 * table, and that table is also the one each Flow below watches for changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactInfoDao2 implements ContactInfoDao {
  // Database that every statement and query runs against. It also provides the transactions and
  // the shared type converter instance.
  private final RoomDatabase __db;

  // Binds the nine columns of a ContactInfo in table order for INSERT OR REPLACE; upsert writes
  // through it.
  private final EntityInsertionAdapter<ContactInfo> __insertAdapterOfContactInfo;

  // Rewrites every column of the row whose key equals the entity's key.
  private final EntityDeletionOrUpdateAdapter<ContactInfo> __updateAdapterOfContactInfo;

  // One DELETE statement shared across calls. acquire hands it out for binding and release hands
  // it back, so the next caller can rebind fresh arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySender;

  // Shared DELETE for group rows, handled with the same acquire and release protocol as the sender
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroup;

  // Stays null until the first read or write that needs list conversion. Read it only through
  // __getRoomTypeConverters, which fills it.
  private RoomTypeConverters __roomTypeConverters;

  // Only keeps the database and wraps each SQL text in its adapter or shared statement; the SQL
  // runs only when a method below uses it.
  public ContactInfoDao2(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfContactInfo = new EntityInsertionAdapter<ContactInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Because of OR REPLACE, a conflict on the key deletes the old row and inserts this one.
        // Upserting an existing key therefore overwrites all nine columns instead of failing.
        return "INSERT OR REPLACE INTO `ContactInfo` (`senderName`,`packageName`,`groupName`,`isNotificationMuted`,`isRemoveOriginalChatAppNotification`,`isMessagesLocked`,`specificHiddenMessagesIdsList`,`isPinned`,`key`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfo entity) {
        // Placeholders 1 to 9 follow the column list above. Sender and package are bound with
        // bindString and no null check, so ContactInfo must supply non-null values for them; only
        // the group may be null.
        statement.bindString(1, entity.getSenderName());
        statement.bindString(2, entity.getPackageName());
        // A null group is stored as SQL NULL, which marks a one-to-one contact. The IS NULL
        // filters in the lookups and in deleteBySender depend on this.
        if (entity.getGroupName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGroupName());
        }
        // Each boolean is stored as the integer 1 or 0; for example, a muted contact writes 1 into
        // isNotificationMuted. The readers treat any non-zero value as true.
        final int _tmp = entity.isNotificationMuted() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isRemoveOriginalChatAppNotification() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.isMessagesLocked() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        // The converter flattens the list into a single string column. Readers reverse this with
        // stringToList, so the two converter methods must stay in step.
        final String _tmp_3 = __getRoomTypeConverters().listToString(entity.getSpecificHiddenMessagesIdsList());
        statement.bindString(7, _tmp_3);
        final int _tmp_4 = entity.isPinned() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        // The key fills the last placeholder, matching its last position in the column list.
        statement.bindString(9, entity.getKey());
      }
    };
    this.__updateAdapterOfContactInfo = new EntityDeletionOrUpdateAdapter<ContactInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets every column, key included, on the row whose key matches. OR REPLACE lets the
        // update overwrite another row instead of failing when the new values clash with it on a
        // unique column.
        return "UPDATE OR REPLACE `ContactInfo` SET `senderName` = ?,`packageName` = ?,`groupName` = ?,`isNotificationMuted` = ?,`isRemoveOriginalChatAppNotification` = ?,`isMessagesLocked` = ?,`specificHiddenMessagesIdsList` = ?,`isPinned` = ?,`key` = ? WHERE `key` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfo entity) {
        // Placeholders 1 to 9 are bound exactly as in the insert adapter, including the NULL
        // handling for the group.
        statement.bindString(1, entity.getSenderName());
        statement.bindString(2, entity.getPackageName());
        if (entity.getGroupName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGroupName());
        }
        final int _tmp = entity.isNotificationMuted() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isRemoveOriginalChatAppNotification() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.isMessagesLocked() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final String _tmp_3 = __getRoomTypeConverters().listToString(entity.getSpecificHiddenMessagesIdsList());
        statement.bindString(7, _tmp_3);
        final int _tmp_4 = entity.isPinned() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        statement.bindString(9, entity.getKey());
        // Placeholder 10 is the WHERE key and takes the same value as the SET key. The row is
        // therefore found by the entity's own key, and that key keeps its value.
        statement.bindString(10, entity.getKey());
      }
    };
    this.__preparedStmtOfDeleteBySender = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes only the one-to-one entry for a sender in an app. Because of the IS NULL filter,
        // group rows with the same sender and package are kept.
        final String _query = "\n"
                + "            DELETE FROM ContactInfo WHERE groupName IS NULL AND\n"
                + "            senderName = ? AND packageName = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGroup = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row for this group in this app, whatever its sender. One-to-one rows never
        // match, because their groupName is NULL.
        final String _query = "\n"
                + "        DELETE FROM ContactInfo WHERE groupName IS NOT NULL AND\n"
                + "        groupName = ? AND packageName = ? \n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public void upsert(final ContactInfo contactInfo) {
    // Rejects this blocking write when it is made inside a suspending Room transaction on the
    // current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The commit happens only if setTransactionSuccessful is reached. If insert throws, that
      // call is skipped and endTransaction rolls the write back.
      __insertAdapterOfContactInfo.insert(contactInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySender(final String senderName, final String packageName) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens. The outer finally returns the statement to
    // its shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySender.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, senderName);
    _argIndex = 2;
    _stmt.bindString(_argIndex, packageName);
    try {
      __db.beginTransaction();
      try {
        // The count of removed rows is discarded, so deleting a sender that has no row simply does
        // nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBySender.release(_stmt);
    }
  }

  @Override
  public void deleteByGroup(final String groupName, final String packageName) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, transaction and release sequence as deleteBySender. Argument 1 here is
    // the group rather than the sender.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroup.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, groupName);
    _argIndex = 2;
    _stmt.bindString(_argIndex, packageName);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByGroup.release(_stmt);
    }
  }

  @Override
  public Flow observeNotificationMuted(final String senderName, final String packageName) {
    // Reads only the one-to-one row. LIMIT 1 returns a single value even if several rows match.
    final String _sql = "\n"
            + "        SELECT isNotificationMuted FROM ContactInfo WHERE \n"
            + "        groupName IS NULL AND \n"
            + "        senderName = ? AND \n"
            + "        packageName = ?\n"
            + "        LIMIT 1\n"
            + "        ";
    // Pooled query with two argument slots. It stays bound for the life of the Flow, is reused on
    // every re-run and is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, senderName);
    _argIndex = 2;
    _statement.bindString(_argIndex, packageName);
    // The false means the read is not wrapped in a transaction. The table array makes the Flow run
    // call() again and emit a new value each time ContactInfo changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ContactInfo"}, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        // Runs on every emission with the same bound arguments, so each result reflects the table
        // at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // When no row matches, the result is null, which lets collectors tell an unset contact
          // from one whose muting is off. For example, a stored 1 emits true and a stored 0 emits
          // false.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL in the column also becomes null rather than false.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is kept until this callable is garbage-collected, because every re-run
      // needs it. release then returns it to the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow getAll() {
    // Emits the whole table after every change. An empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM ContactInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ContactInfo"}, new Callable<List<ContactInfo>>() {
      @Override
      @NonNull
      public List<ContactInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop. The mapping
          // therefore does not depend on the column order of SELECT *, and a missing column
          // throws.
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfIsNotificationMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotificationMuted");
          final int _cursorIndexOfIsRemoveOriginalChatAppNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoveOriginalChatAppNotification");
          final int _cursorIndexOfIsMessagesLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessagesLocked");
          final int _cursorIndexOfSpecificHiddenMessagesIdsList = CursorUtil.getColumnIndexOrThrow(_cursor, "specificHiddenMessagesIdsList");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          // The list is pre-sized to the cursor's row count, so adding every row needs no
          // regrowth.
          final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContactInfo _item;
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpGroupName;
            // groupName is the only column read with a null check; a NULL maps back to a null
            // group, which marks a one-to-one entry.
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final boolean _tmpIsNotificationMuted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNotificationMuted);
            // Any non-zero integer becomes true; for example, a stored 1 becomes true and a stored
            // 0 becomes false.
            _tmpIsNotificationMuted = _tmp != 0;
            final boolean _tmpIsRemoveOriginalChatAppNotification;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemoveOriginalChatAppNotification);
            _tmpIsRemoveOriginalChatAppNotification = _tmp_1 != 0;
            final boolean _tmpIsMessagesLocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMessagesLocked);
            _tmpIsMessagesLocked = _tmp_2 != 0;
            final List<String> _tmpSpecificHiddenMessagesIdsList;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSpecificHiddenMessagesIdsList);
            // Rebuilds the hidden-message ID list from its stored string form, reversing
            // listToString.
            _tmpSpecificHiddenMessagesIdsList = __getRoomTypeConverters().stringToList(_tmp_3);
            final boolean _tmpIsPinned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPinned);
            _tmpIsPinned = _tmp_4 != 0;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            // Constructor arguments follow the same order as the insert columns, ending with the
            // key.
            _item = new ContactInfo(_tmpSenderName,_tmpPackageName,_tmpGroupName,_tmpIsNotificationMuted,_tmpIsRemoveOriginalChatAppNotification,_tmpIsMessagesLocked,_tmpSpecificHiddenMessagesIdsList,_tmpIsPinned,_tmpKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow observeRemoveOriginalChatAppNotification(final String senderName,
      final String packageName) {
    // Same pattern as observeNotificationMuted, but it reads the remove-original flag of the
    // one-to-one row.
    final String _sql = "SELECT isRemoveOriginalChatAppNotification FROM ContactInfo WHERE\n"
            + "            groupName IS NULL AND\n"
            + "            senderName = ? AND\n"
            + "            packageName = ?\n"
            + "            LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, senderName);
    _argIndex = 2;
    _statement.bindString(_argIndex, packageName);
    // Emits null when no one-to-one row exists for this sender and package; otherwise it emits the
    // stored flag as a boolean.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ContactInfo"}, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow observeRemoveOriginalInGroup(final String senderName, final String packageName,
      final String groupName) {
    // Group version of the remove-original lookup. It matches sender, package and group, and rows
    // without a group are excluded.
    final String _sql = "\n"
            + "            SELECT isRemoveOriginalChatAppNotification FROM ContactInfo WHERE\n"
            + "            senderName = ? AND\n"
            + "            packageName = ? AND\n"
            + "            groupName IS NOT NULL AND\n"
            + "            groupName = ?\n"
            + "            LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, senderName);
    _argIndex = 2;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 3;
    _statement.bindString(_argIndex, groupName);
    // Re-run whenever ContactInfo changes. No matching row, or a NULL value, emits null rather
    // than false.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ContactInfo"}, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ContactInfo findIndividual(final String senderName, final String packageName) {
    // Blocking one-shot lookup of the one-to-one row. It returns null when no such row exists.
    final String _sql = "\n"
            + "        SELECT * FROM ContactInfo WHERE\n"
            + "        senderName=? AND\n"
            + "        packageName= ? AND\n"
            + "        groupName IS NULL\n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, senderName);
    _argIndex = 2;
    _statement.bindString(_argIndex, packageName);
    // Checked after binding and before the query runs synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfIsNotificationMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotificationMuted");
      final int _cursorIndexOfIsRemoveOriginalChatAppNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoveOriginalChatAppNotification");
      final int _cursorIndexOfIsMessagesLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessagesLocked");
      final int _cursorIndexOfSpecificHiddenMessagesIdsList = CursorUtil.getColumnIndexOrThrow(_cursor, "specificHiddenMessagesIdsList");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final ContactInfo _result;
      // At most one row, because of LIMIT 1. If the cursor is empty, the method returns null
      // instead of a ContactInfo.
      if (_cursor.moveToFirst()) {
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final boolean _tmpIsNotificationMuted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNotificationMuted);
        _tmpIsNotificationMuted = _tmp != 0;
        final boolean _tmpIsRemoveOriginalChatAppNotification;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemoveOriginalChatAppNotification);
        _tmpIsRemoveOriginalChatAppNotification = _tmp_1 != 0;
        final boolean _tmpIsMessagesLocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMessagesLocked);
        _tmpIsMessagesLocked = _tmp_2 != 0;
        final List<String> _tmpSpecificHiddenMessagesIdsList;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSpecificHiddenMessagesIdsList);
        _tmpSpecificHiddenMessagesIdsList = __getRoomTypeConverters().stringToList(_tmp_3);
        final boolean _tmpIsPinned;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPinned);
        _tmpIsPinned = _tmp_4 != 0;
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _result = new ContactInfo(_tmpSenderName,_tmpPackageName,_tmpGroupName,_tmpIsNotificationMuted,_tmpIsRemoveOriginalChatAppNotification,_tmpIsMessagesLocked,_tmpSpecificHiddenMessagesIdsList,_tmpIsPinned,_tmpKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow queries, this statement is released as soon as the single read finishes,
      // and the cursor is closed first.
      _statement.release();
    }
  }

  @Override
  public ContactInfo findByGroup(final String senderName, final String packageName,
      final String groupName) {
    // Finds the row for a sender inside a specific group. The group comparison uses plain
    // equality.
    final String _sql = "\n"
            + "        SELECT * FROM ContactInfo WHERE \n"
            + "        senderName = ? AND \n"
            + "        packageName = ? AND \n"
            + "        groupName = ?\n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, senderName);
    _argIndex = 2;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 3;
    // A null group is bound as SQL NULL. Because groupName = NULL is never true in SQL, such a
    // call returns null; rows without a group are found with findIndividual.
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfIsNotificationMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotificationMuted");
      final int _cursorIndexOfIsRemoveOriginalChatAppNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoveOriginalChatAppNotification");
      final int _cursorIndexOfIsMessagesLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessagesLocked");
      final int _cursorIndexOfSpecificHiddenMessagesIdsList = CursorUtil.getColumnIndexOrThrow(_cursor, "specificHiddenMessagesIdsList");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final ContactInfo _result;
      // Maps the first row exactly as findIndividual does; an empty cursor yields null.
      if (_cursor.moveToFirst()) {
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final boolean _tmpIsNotificationMuted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNotificationMuted);
        _tmpIsNotificationMuted = _tmp != 0;
        final boolean _tmpIsRemoveOriginalChatAppNotification;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemoveOriginalChatAppNotification);
        _tmpIsRemoveOriginalChatAppNotification = _tmp_1 != 0;
        final boolean _tmpIsMessagesLocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMessagesLocked);
        _tmpIsMessagesLocked = _tmp_2 != 0;
        final List<String> _tmpSpecificHiddenMessagesIdsList;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSpecificHiddenMessagesIdsList);
        _tmpSpecificHiddenMessagesIdsList = __getRoomTypeConverters().stringToList(_tmp_3);
        final boolean _tmpIsPinned;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPinned);
        _tmpIsPinned = _tmp_4 != 0;
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _result = new ContactInfo(_tmpSenderName,_tmpPackageName,_tmpGroupName,_tmpIsNotificationMuted,_tmpIsRemoveOriginalChatAppNotification,_tmpIsMessagesLocked,_tmpSpecificHiddenMessagesIdsList,_tmpIsPinned,_tmpKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow observeNotificationMutedInGroup(final String senderName, final String packageName,
      final String groupName) {
    // Emits the muted flag for a sender within a group. The equality test against a bound string
    // cannot match a NULL group, so one-to-one rows are excluded.
    final String _sql = "\n"
            + "            SELECT isNotificationMuted FROM ContactInfo WHERE\n"
            + "            senderName = ? AND\n"
            + "            packageName = ? AND\n"
            + "            groupName = ?\n"
            + "            LIMIT 1\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, senderName);
    _argIndex = 2;
    _statement.bindString(_argIndex, packageName);
    _argIndex = 3;
    _statement.bindString(_argIndex, groupName);
    // Emits null for an unknown sender, group or package pair; otherwise it emits true or false
    // from the stored integer.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ContactInfo"}, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow observeLockedContacts() {
    // Emits every locked row, both group and one-to-one. The filter compares with 1, the value the
    // writers store for true.
    final String _sql = "SELECT * FROM ContactInfo WHERE isMessagesLocked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ContactInfo"}, new Callable<List<ContactInfo>>() {
      @Override
      @NonNull
      public List<ContactInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfIsNotificationMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotificationMuted");
          final int _cursorIndexOfIsRemoveOriginalChatAppNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoveOriginalChatAppNotification");
          final int _cursorIndexOfIsMessagesLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessagesLocked");
          final int _cursorIndexOfSpecificHiddenMessagesIdsList = CursorUtil.getColumnIndexOrThrow(_cursor, "specificHiddenMessagesIdsList");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
          // Each locked row is mapped the same way as in getAll. When nothing is locked, the
          // emitted list is empty.
          while (_cursor.moveToNext()) {
            final ContactInfo _item;
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final boolean _tmpIsNotificationMuted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNotificationMuted);
            _tmpIsNotificationMuted = _tmp != 0;
            final boolean _tmpIsRemoveOriginalChatAppNotification;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemoveOriginalChatAppNotification);
            _tmpIsRemoveOriginalChatAppNotification = _tmp_1 != 0;
            final boolean _tmpIsMessagesLocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMessagesLocked);
            _tmpIsMessagesLocked = _tmp_2 != 0;
            final List<String> _tmpSpecificHiddenMessagesIdsList;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSpecificHiddenMessagesIdsList);
            _tmpSpecificHiddenMessagesIdsList = __getRoomTypeConverters().stringToList(_tmp_3);
            final boolean _tmpIsPinned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPinned);
            _tmpIsPinned = _tmp_4 != 0;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item = new ContactInfo(_tmpSenderName,_tmpPackageName,_tmpGroupName,_tmpIsNotificationMuted,_tmpIsRemoveOriginalChatAppNotification,_tmpIsMessagesLocked,_tmpSpecificHiddenMessagesIdsList,_tmpIsPinned,_tmpKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow observeHasLockedContacts() {
    // The aggregate always returns exactly one row holding 0 or 1. For example, two locked rows
    // give COUNT 2 > 0, which is 1 and is read as true.
    final String _sql = "SELECT COUNT (*) > 0 FROM ContactInfo WHERE isMessagesLocked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ContactInfo"}, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            // The false fallback keeps the result non-null, as the @NonNull on call() requires.
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // The converter instance is provided by the database and cached on first use.
  private synchronized RoomTypeConverters __getRoomTypeConverters() {
    // Because the method is synchronized on this DAO, Flow queries running on different threads
    // fetch and store the same converter instance.
    if (__roomTypeConverters == null) {
      __roomTypeConverters = __db.getTypeConverter(RoomTypeConverters.class);
    }
    return __roomTypeConverters;
  }

  // Lists the converter classes the database must provide for this DAO; here that is only
  // RoomTypeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(RoomTypeConverters.class);
  }
}
