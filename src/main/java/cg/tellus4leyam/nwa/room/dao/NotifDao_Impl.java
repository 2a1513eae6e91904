/*
 * Stores, changes and reads rows of the `notifications` table as NotifPrecis objects, and maps
 * some of those rows to UserLightPrecis. The constructor builds reusable insert, delete and update
 * adapters plus two shared fixed statements, all tied to the one RoomDatabase held in __db. Each
 * write method wraps its statement in a begin/success/end transaction so that a thrown exception
 * rolls the change back. Lookups bind their arguments, walk a cursor, copy columns by name into
 * new objects, and close the cursor and release the query in finally. Two methods return paging
 * factories whose data sources page their query with LIMIT and OFFSET and are invalidated when the
 * notifications table changes.
 */
package cg.tellus4leyam.nwa.room.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cg.tellus4leyam.nwa.room.entity.NotifPrecis;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements NotifDao directly in SQL. Every blocking method first calls
 * assertNotSuspendingTransaction, so the checks and the transaction handling below are identical
 * from method to method.
 */
@SuppressWarnings("unchecked")
public final class NotifDao_Impl implements NotifDao {
  /**
   * The database that every adapter, shared statement and query in this class runs against. It
   * also supplies the transaction calls that the write methods use.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter built once in the constructor. Its statement is compiled from createQuery and
   * refilled by bind for each NotifPrecis passed to addNotif.
   */
  private final EntityInsertionAdapter<NotifPrecis> __insertionAdapterOfNotifPrecis;

  /**
   * Delete adapter keyed by id alone. No other field of the passed object is read.
   */
  private final EntityDeletionOrUpdateAdapter<NotifPrecis> __deletionAdapterOfNotifPrecis;

  /**
   * Update adapter that rewrites every column of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<NotifPrecis> __updateAdapterOfNotifPrecis;

  /**
   * Shared compiled statement for removeFromRequestList. Each use must pair acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveFromRequestList;

  /**
   * Shared compiled statement for markAllNotifAsRead. It takes no arguments, so acquiring it binds
   * nothing.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAllNotifAsRead;

  public NotifDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotifPrecis = new EntityInsertionAdapter<NotifPrecis>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so such an object gets no explicit key, while
        // any other id is written as given. OR ABORT makes a constraint conflict, such as a
        // duplicate id, throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `notifications` (`id`,`notifItemId`,`notificationState`,`notifType`,`sharableId`,`requestId`,`message`,`timeStamp`,`ownerId`,`ownerPseudo`,`ownerAvatar`,`l_s_id`,`l_s_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotifPrecis value) {
        // Placeholders are filled in the same order as the column list in createQuery. String
        // fields go through a null check because only non-null values are handed to bindString.
        // Numeric fields are bound directly.
        stmt.bindLong(1, value.getId());
        if (value.getNotifItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotifItemId());
        }
        stmt.bindLong(3, value.getNotificationState());
        stmt.bindLong(4, value.getNotifType());
        stmt.bindLong(5, value.getSharableId());
        if (value.getRequestId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRequestId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        stmt.bindLong(8, value.getTimeStamp());
        stmt.bindLong(9, value.getOwnerId());
        if (value.getOwnerPseudo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOwnerPseudo());
        }
        if (value.getOwnerAvatar() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOwnerAvatar());
        }
        // The property names differ from the column names here: linkedSharableId goes to l_s_id
        // and linkedSharableType to l_s_type. The read methods map them back the same way.
        stmt.bindLong(12, value.getLinkedSharableId());
        if (value.getLinkedSharableType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLinkedSharableType());
        }
      }
    };
    this.__deletionAdapterOfNotifPrecis = new EntityDeletionOrUpdateAdapter<NotifPrecis>(__db) {
      @Override
      public String createQuery() {
        // Only rows whose id equals the object's id are removed. If no row has that id, nothing is
        // deleted and no error is raised.
        return "DELETE FROM `notifications` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotifPrecis value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNotifPrecis = new EntityDeletionOrUpdateAdapter<NotifPrecis>(__db) {
      @Override
      public String createQuery() {
        // There are 14 placeholders: 13 for the SET list and a 14th for the WHERE id.
        return "UPDATE OR ABORT `notifications` SET `id` = ?,`notifItemId` = ?,`notificationState` = ?,`notifType` = ?,`sharableId` = ?,`requestId` = ?,`message` = ?,`timeStamp` = ?,`ownerId` = ?,`ownerPseudo` = ?,`ownerAvatar` = ?,`l_s_id` = ?,`l_s_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotifPrecis value) {
        stmt.bindLong(1, value.getId());
        if (value.getNotifItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotifItemId());
        }
        stmt.bindLong(3, value.getNotificationState());
        stmt.bindLong(4, value.getNotifType());
        stmt.bindLong(5, value.getSharableId());
        if (value.getRequestId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRequestId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        stmt.bindLong(8, value.getTimeStamp());
        stmt.bindLong(9, value.getOwnerId());
        if (value.getOwnerPseudo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOwnerPseudo());
        }
        if (value.getOwnerAvatar() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOwnerAvatar());
        }
        stmt.bindLong(12, value.getLinkedSharableId());
        if (value.getLinkedSharableType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLinkedSharableType());
        }
        // The WHERE placeholder gets the same id as position 1, so the row keeps its key. For
        // example, an object with id 5 rewrites only row 5, and an object whose id has no row
        // changes nothing.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfRemoveFromRequestList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are bound in query order by removeFromRequestList, which differs from
        // its parameter order. A row is deleted only when all three columns match.
        final String _query = "delete from notifications where requestId = ? and notifItemId = ? and ownerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAllNotifAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement has no WHERE clause, so it sets notificationState to 1000 on every row of
        // the table.
        final String _query = "update notifications set notificationState = 1000";
        return _query;
      }
    };
  }

  @Override
  public void addNotif(final NotifPrecis notif) {
    // Fails fast if called from a suspending transaction on the wrong thread, before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    // If insert throws, for example on an OR ABORT conflict, setTransactionSuccessful is skipped
    // and endTransaction rolls the insert back before the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotifPrecis.insert(notif);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotif(final NotifPrecis notif) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the id-only delete. The count of affected rows it returns is not used.
      __deletionAdapterOfNotifPrecis.handle(notif);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotif(final NotifPrecis notif) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the object's id matches no row, the update completes with no change and no exception.
      __updateAdapterOfNotifPrecis.handle(notif);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeFromRequestList(final String post_id, final String requestId, final int userId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must go back through release, which is
    // done in finally below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFromRequestList.acquire();
    int _argIndex = 1;
    // requestId fills placeholder 1 (the requestId column) even though it is the second parameter.
    if (requestId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, requestId);
    }
    _argIndex = 2;
    // post_id fills placeholder 2, which is compared against notifItemId.
    if (post_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, post_id);
    }
    _argIndex = 3;
    // userId is matched against ownerId, so only that owner's row for the pair is removed.
    _stmt.bindLong(_argIndex, userId);
    // Arguments are bound before the transaction opens. Only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction and inside finally, so it is returned for
      // reuse even when the delete throws.
      __preparedStmtOfRemoveFromRequestList.release(_stmt);
    }
  }

  @Override
  public void markAllNotifAsRead() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllNotifAsRead.acquire();
    __db.beginTransaction();
    try {
      // Updates every row in a single statement. Afterwards getUnreadCount, which counts state
      // -100, returns 0 until rows with that state are added.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllNotifAsRead.release(_stmt);
    }
  }

  @Override
  public NotifPrecis getNotifBy(final long timeStamp, final String message, final String notifItemId) {
    // There is no LIMIT, and only the first matching row is read. A null message or notifItemId is
    // bound as SQL NULL, and `= NULL` matches no row, so the method then returns null.
    final String _sql = "select * from notifications where timeStamp = ? and message = ? and notifItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    if (message == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, message);
    }
    _argIndex = 3;
    if (notifItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notifItemId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread. The cursor must be closed in finally
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A column missing from
      // the result throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotifItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifItemId");
      final int _cursorIndexOfNotificationState = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationState");
      final int _cursorIndexOfNotifType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifType");
      final int _cursorIndexOfSharableId = CursorUtil.getColumnIndexOrThrow(_cursor, "sharableId");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerPseudo");
      final int _cursorIndexOfOwnerAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAvatar");
      final int _cursorIndexOfLinkedSharableId = CursorUtil.getColumnIndexOrThrow(_cursor, "l_s_id");
      final int _cursorIndexOfLinkedSharableType = CursorUtil.getColumnIndexOrThrow(_cursor, "l_s_type");
      final NotifPrecis _result;
      // An empty result leaves moveToFirst false, and the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new NotifPrecis();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setNotifItemId(_cursor.getString(_cursorIndexOfNotifItemId));
        _result.setNotificationState(_cursor.getInt(_cursorIndexOfNotificationState));
        _result.setNotifType(_cursor.getInt(_cursorIndexOfNotifType));
        _result.setSharableId(_cursor.getInt(_cursorIndexOfSharableId));
        _result.setRequestId(_cursor.getString(_cursorIndexOfRequestId));
        _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        // timeStamp is read with getLong, matching its bindLong on write. The other numeric
        // columns are read with getInt.
        _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
        _result.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
        _result.setOwnerPseudo(_cursor.getString(_cursorIndexOfOwnerPseudo));
        _result.setOwnerAvatar(_cursor.getString(_cursorIndexOfOwnerAvatar));
        _result.setLinkedSharableId(_cursor.getInt(_cursorIndexOfLinkedSharableId));
        _result.setLinkedSharableType(_cursor.getString(_cursorIndexOfLinkedSharableType));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, because release hands the
      // RoomSQLiteQuery back to a shared pool. Neither may be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotifPrecis getNotifByRequestId(final String requestId, final String notifItemId) {
    // LIMIT 1 makes at most one row come back, and moveToFirst below picks that row or yields
    // null.
    final String _sql = "select * from notifications where requestId = ? and notifItemId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (requestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestId);
    }
    _argIndex = 2;
    if (notifItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notifItemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotifItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifItemId");
      final int _cursorIndexOfNotificationState = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationState");
      final int _cursorIndexOfNotifType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifType");
      final int _cursorIndexOfSharableId = CursorUtil.getColumnIndexOrThrow(_cursor, "sharableId");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerPseudo");
      final int _cursorIndexOfOwnerAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAvatar");
      final int _cursorIndexOfLinkedSharableId = CursorUtil.getColumnIndexOrThrow(_cursor, "l_s_id");
      final int _cursorIndexOfLinkedSharableType = CursorUtil.getColumnIndexOrThrow(_cursor, "l_s_type");
      final NotifPrecis _result;
      if(_cursor.moveToFirst()) {
        _result = new NotifPrecis();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setNotifItemId(_cursor.getString(_cursorIndexOfNotifItemId));
        _result.setNotificationState(_cursor.getInt(_cursorIndexOfNotificationState));
        _result.setNotifType(_cursor.getInt(_cursorIndexOfNotifType));
        _result.setSharableId(_cursor.getInt(_cursorIndexOfSharableId));
        _result.setRequestId(_cursor.getString(_cursorIndexOfRequestId));
        _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
        _result.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
        _result.setOwnerPseudo(_cursor.getString(_cursorIndexOfOwnerPseudo));
        _result.setOwnerAvatar(_cursor.getString(_cursorIndexOfOwnerAvatar));
        _result.setLinkedSharableId(_cursor.getInt(_cursorIndexOfLinkedSharableId));
        _result.setLinkedSharableType(_cursor.getString(_cursorIndexOfLinkedSharableType));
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
  public DataSource.Factory<Integer, NotifPrecis> getNotificationHub() {
    // Returns one row per distinct notifItemId, and groups are ordered by timeStamp, newest first.
    // No aggregate chooses which row of a group supplies the other columns, so SQLite picks it.
    // Rows whose notifItemId is NULL fall into one group.
    final String _sql = "select * from notifications group by notifItemId order by timeStamp DESC";
    // The query is acquired once when the factory is built, and every data source the factory
    // creates reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, NotifPrecis>() {
      @Override
      public LimitOffsetDataSource<NotifPrecis> create() {
        // The table array registers an observer, so any write to notifications invalidates this
        // source and the pager must ask the factory for a new one.
        return new LimitOffsetDataSource<NotifPrecis>(__db, _statement, false, new String[]{"notifications"}) {
          @Override
          protected List<NotifPrecis> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfNotifItemId = CursorUtil.getColumnIndexOrThrow(cursor, "notifItemId");
            final int _cursorIndexOfNotificationState = CursorUtil.getColumnIndexOrThrow(cursor, "notificationState");
            final int _cursorIndexOfNotifType = CursorUtil.getColumnIndexOrThrow(cursor, "notifType");
            final int _cursorIndexOfSharableId = CursorUtil.getColumnIndexOrThrow(cursor, "sharableId");
            final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(cursor, "requestId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
            final int _cursorIndexOfOwnerPseudo = CursorUtil.getColumnIndexOrThrow(cursor, "ownerPseudo");
            final int _cursorIndexOfOwnerAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "ownerAvatar");
            final int _cursorIndexOfLinkedSharableId = CursorUtil.getColumnIndexOrThrow(cursor, "l_s_id");
            final int _cursorIndexOfLinkedSharableType = CursorUtil.getColumnIndexOrThrow(cursor, "l_s_type");
            // The list is presized to the page's row count, and rows are added in cursor order,
            // which preserves the timeStamp DESC order.
            final List<NotifPrecis> _result = new ArrayList<NotifPrecis>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NotifPrecis _item;
              _item = new NotifPrecis();
              _item.setId(cursor.getInt(_cursorIndexOfId));
              _item.setNotifItemId(cursor.getString(_cursorIndexOfNotifItemId));
              _item.setNotificationState(cursor.getInt(_cursorIndexOfNotificationState));
              _item.setNotifType(cursor.getInt(_cursorIndexOfNotifType));
              _item.setSharableId(cursor.getInt(_cursorIndexOfSharableId));
              _item.setRequestId(cursor.getString(_cursorIndexOfRequestId));
              _item.setMessage(cursor.getString(_cursorIndexOfMessage));
              _item.setTimeStamp(cursor.getLong(_cursorIndexOfTimeStamp));
              _item.setOwnerId(cursor.getInt(_cursorIndexOfOwnerId));
              _item.setOwnerPseudo(cursor.getString(_cursorIndexOfOwnerPseudo));
              _item.setOwnerAvatar(cursor.getString(_cursorIndexOfOwnerAvatar));
              _item.setLinkedSharableId(cursor.getInt(_cursorIndexOfLinkedSharableId));
              _item.setLinkedSharableType(cursor.getString(_cursorIndexOfLinkedSharableType));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public int getNotificationBundleCount(final String notifItemId) {
    // count(id) counts the rows for one notifItemId. Passing null yields 0, because `= NULL`
    // matches nothing.
    final String _sql = "select count(id) from notifications where notifItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (notifItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notifItemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always returns one row. The else branch only guards against an empty
      // cursor by returning 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, UserLightPrecis> getParticipantRequestOwners(
      final String post_id) {
    // Projects each matching row into a user-shaped row. uid, photo and pseudo come from the owner
    // columns, and isFollowing, isDiscovered and dob are fixed literals in the query. Only rows
    // with notifType 47 for the given notifItemId are included.
    final String _sql = "select notif.ownerId as uid , notif.ownerAvatar as photo , notif.ownerPseudo as pseudo, 0 as isFollowing , 0 as isDiscovered, '' as dob from notifications as notif where notifItemId = ? and notifType = 47";
    // Unlike the lookups, this query is bound once here and then shared by every data source the
    // returned factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (post_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, post_id);
    }
    return new DataSource.Factory<Integer, UserLightPrecis>() {
      @Override
      public LimitOffsetDataSource<UserLightPrecis> create() {
        return new LimitOffsetDataSource<UserLightPrecis>(__db, _statement, false, new String[]{"notifications"}) {
          @Override
          protected List<UserLightPrecis> convertRows(Cursor cursor) {
            // The uid alias feeds setId, so the column names used here must match the aliases in
            // the SELECT above.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            final int _cursorIndexOfPseudo = CursorUtil.getColumnIndexOrThrow(cursor, "pseudo");
            final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(cursor, "isFollowing");
            final int _cursorIndexOfIsDiscovered = CursorUtil.getColumnIndexOrThrow(cursor, "isDiscovered");
            final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(cursor, "dob");
            final List<UserLightPrecis> _result = new ArrayList<UserLightPrecis>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UserLightPrecis _item;
              _item = new UserLightPrecis();
              _item.setId(cursor.getInt(_cursorIndexOfId));
              _item.setPhoto(cursor.getString(_cursorIndexOfPhoto));
              _item.setPseudo(cursor.getString(_cursorIndexOfPseudo));
              final boolean _tmp;
              // A nonzero integer maps to true. Since the query always selects 0 for this column,
              // every item gets false.
              _tmp = cursor.getInt(_cursorIndexOfIsFollowing) != 0;
              _item.setIsFollowing(_tmp);
              final boolean _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsDiscovered) != 0;
              _item.setIsDiscovered(_tmp_1);
              // dob is a constant string from the query, not data read from the table.
              _item.setDob(cursor.getString(_cursorIndexOfDob));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public NotifPrecis[] getRequestedParticipantsId(final String post_id) {
    // Returns every row for the post regardless of notifType, unlike getParticipantRequestOwners,
    // which keeps only type 47.
    final String _sql = "select * from notifications where notifItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (post_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, post_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotifItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifItemId");
      final int _cursorIndexOfNotificationState = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationState");
      final int _cursorIndexOfNotifType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifType");
      final int _cursorIndexOfSharableId = CursorUtil.getColumnIndexOrThrow(_cursor, "sharableId");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerPseudo");
      final int _cursorIndexOfOwnerAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAvatar");
      final int _cursorIndexOfLinkedSharableId = CursorUtil.getColumnIndexOrThrow(_cursor, "l_s_id");
      final int _cursorIndexOfLinkedSharableType = CursorUtil.getColumnIndexOrThrow(_cursor, "l_s_type");
      // The array is sized to the exact row count, so with no match the method returns an empty
      // array, not null.
      final NotifPrecis[] _result = new NotifPrecis[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final NotifPrecis _item_1;
        _item_1 = new NotifPrecis();
        _item_1.setId(_cursor.getInt(_cursorIndexOfId));
        _item_1.setNotifItemId(_cursor.getString(_cursorIndexOfNotifItemId));
        _item_1.setNotificationState(_cursor.getInt(_cursorIndexOfNotificationState));
        _item_1.setNotifType(_cursor.getInt(_cursorIndexOfNotifType));
        _item_1.setSharableId(_cursor.getInt(_cursorIndexOfSharableId));
        _item_1.setRequestId(_cursor.getString(_cursorIndexOfRequestId));
        _item_1.setMessage(_cursor.getString(_cursorIndexOfMessage));
        _item_1.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
        _item_1.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
        _item_1.setOwnerPseudo(_cursor.getString(_cursorIndexOfOwnerPseudo));
        _item_1.setOwnerAvatar(_cursor.getString(_cursorIndexOfOwnerAvatar));
        _item_1.setLinkedSharableId(_cursor.getInt(_cursorIndexOfLinkedSharableId));
        _item_1.setLinkedSharableType(_cursor.getString(_cursorIndexOfLinkedSharableType));
        // _index advances once per row, so after the loop it equals getCount and every slot is
        // filled in cursor order.
        _result[_index] = _item_1;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getUnreadCount() {
    // count() with no argument counts every row whose notificationState is -100. After
    // markAllNotifAsRead this gives 0.
    final String _sql = "select count() from notifications where notificationState= -100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The count is read from column 0 because the aggregate has no alias to look up by name.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
