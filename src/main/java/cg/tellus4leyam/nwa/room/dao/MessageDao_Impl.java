/*
 * Stores, changes and reads `messages` rows for the MessageDao interface on top of a Room
 * database, and maps each row to and from MessagePrecis. The constructor builds the insert, delete
 * and update adapters and one shared update statement, all tied to the same __db. Each write
 * begins a transaction, runs, marks it successful and always ends it in a finally block, so a
 * failure rolls back. Each single-row read acquires a RoomSQLiteQuery, binds its arguments, runs
 * it through DBUtil.query and closes the cursor and releases the query in finally. The two paged
 * reads instead hand back a DataSource.Factory whose LimitOffsetDataSource pages the bound query
 * and watches the `messages` table.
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

import cg.tellus4leyam.nwa.room.entity.MessagePrecis;

import java.util.ArrayList;
import java.util.List;

/**
 * Every query method copies the same fifteen columns into a MessagePrecis by column name, so a
 * column added to or renamed in `messages` must be changed in the insert, update and every read
 * mapping together.
 */
@SuppressWarnings("unchecked")
public final class MessageDao_Impl implements MessageDao {
  /**
   * One database handle shared by every adapter, statement and query here, so all of them run on
   * the same connection and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused on every addMessage call rather than recompiling the
   * INSERT each time.
   */
  private final EntityInsertionAdapter<MessagePrecis> __insertionAdapterOfMessagePrecis;

  /**
   * Removes a row by primary key only; the other fields of the given object play no part.
   */
  private final EntityDeletionOrUpdateAdapter<MessagePrecis> __deletionAdapterOfMessagePrecis;

  /**
   * Overwrites every column of the row whose id matches the given object.
   */
  private final EntityDeletionOrUpdateAdapter<MessagePrecis> __updateAdapterOfMessagePrecis;

  /**
   * Reused for each markConversationAsRead call; each use must pair acquire with release so the
   * statement is handed back for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkConversationAsRead;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessagePrecis = new EntityInsertionAdapter<MessagePrecis>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which leaves the key to the database, while any
        // other id is stored as given: id 0 binds NULL, id 7 binds 7. OR ABORT makes a conflicting
        // row, such as an id already present, throw and stop the statement.
        return "INSERT OR ABORT INTO `messages` (`id`,`conversationId`,`messageState`,`receiverId`,`receiverPseudo`,`receiverAvatar`,`unreadTrace`,`receivedTime`,`message`,`timeStamp`,`ownerId`,`ownerPseudo`,`ownerAvatar`,`l_s_id`,`l_s_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessagePrecis value) {
        stmt.bindLong(1, value.getId());
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationId());
        }
        stmt.bindLong(3, value.getMessageState());
        stmt.bindLong(4, value.getReceiverId());
        if (value.getReceiverPseudo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReceiverPseudo());
        }
        if (value.getReceiverAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReceiverAvatar());
        }
        stmt.bindLong(7, value.getUnreadTrace());
        stmt.bindLong(8, value.getReceivedTime());
        if (value.getMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessage());
        }
        stmt.bindLong(10, value.getTimeStamp());
        stmt.bindLong(11, value.getOwnerId());
        if (value.getOwnerPseudo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOwnerPseudo());
        }
        if (value.getOwnerAvatar() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOwnerAvatar());
        }
        // The getter's name and the column name differ here: linkedSharableId is stored in
        // `l_s_id`, and linkedSharableType in `l_s_type` below.
        stmt.bindLong(14, value.getLinkedSharableId());
        if (value.getLinkedSharableType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLinkedSharableType());
        }
      }
    };
    this.__deletionAdapterOfMessagePrecis = new EntityDeletionOrUpdateAdapter<MessagePrecis>(__db) {
      @Override
      public String createQuery() {
        // If no row has this id nothing is deleted and no error is raised.
        return "DELETE FROM `messages` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessagePrecis value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMessagePrecis = new EntityDeletionOrUpdateAdapter<MessagePrecis>(__db) {
      @Override
      public String createQuery() {
        // Sets all fifteen columns, id included, then selects the row by the 16th parameter; since
        // both take the same id, the key itself never changes through this statement.
        return "UPDATE OR ABORT `messages` SET `id` = ?,`conversationId` = ?,`messageState` = ?,`receiverId` = ?,`receiverPseudo` = ?,`receiverAvatar` = ?,`unreadTrace` = ?,`receivedTime` = ?,`message` = ?,`timeStamp` = ?,`ownerId` = ?,`ownerPseudo` = ?,`ownerAvatar` = ?,`l_s_id` = ?,`l_s_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessagePrecis value) {
        // Same 1-to-15 binding as the insert adapter, followed by the WHERE key at position 16.
        stmt.bindLong(1, value.getId());
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationId());
        }
        stmt.bindLong(3, value.getMessageState());
        stmt.bindLong(4, value.getReceiverId());
        if (value.getReceiverPseudo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReceiverPseudo());
        }
        if (value.getReceiverAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReceiverAvatar());
        }
        stmt.bindLong(7, value.getUnreadTrace());
        stmt.bindLong(8, value.getReceivedTime());
        if (value.getMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessage());
        }
        stmt.bindLong(10, value.getTimeStamp());
        stmt.bindLong(11, value.getOwnerId());
        if (value.getOwnerPseudo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOwnerPseudo());
        }
        if (value.getOwnerAvatar() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOwnerAvatar());
        }
        stmt.bindLong(14, value.getLinkedSharableId());
        if (value.getLinkedSharableType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLinkedSharableType());
        }
        // The WHERE key; an object whose id matches no row updates nothing.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfMarkConversationAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows of the given conversation whose messageState is 100 are touched; they get
        // unreadTrace 0 and messageState 1, and rows in any other state stay as they were.
        String _query = "update messages set unreadTrace = 0 , messageState = 1 where conversationId = ? and messageState = 100";
        return _query;
      }
    };
  }

  @Override
  public void addMessage(MessagePrecis message) {
    // Room's check against blocking DAO calls made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict on insert throws here, which skips setTransactionSuccessful, so endTransaction
      // rolls the insert back and the exception reaches the caller.
      __insertionAdapterOfMessagePrecis.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike; the transaction commits only if
      // setTransactionSuccessful was reached first.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMessage(MessagePrecis message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; the affected-row count it yields is not returned
      // to the caller.
      __deletionAdapterOfMessagePrecis.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessage(MessagePrecis message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for this one object; a missing row is not an error.
      __updateAdapterOfMessagePrecis.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markConversationAsRead(String conversationId) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder before the transaction starts and given back
    // in the finally block, so it is returned even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkConversationAsRead.acquire();
    // A null id binds NULL, and `conversationId = NULL` is never true in SQL, so a null argument
    // marks no rows.
    if (conversationId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, conversationId);
    }
    __db.beginTransaction();
    try {
      // Changes every matching row in one statement; the count it returns is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is reused only once this call is fully
      // done.
      __preparedStmtOfMarkConversationAsRead.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, MessagePrecis> getMessageByConversation(String conversationId) {
    // Newest first by timeStamp; the paging source wraps this query with LIMIT and OFFSET for each
    // page.
    final String _sql = "select * from messages where conversationId = ? order by timeStamp DESC";
    // Acquired and bound once, then shared by every data source the factory creates, so it is not
    // released in this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the update above, a null id matches nothing and the pages come back empty.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    return new DataSource.Factory<Integer, MessagePrecis>() {
      @Override
      public LimitOffsetDataSource<MessagePrecis> create() {
        // Naming the `messages` table makes each data source invalidate when that table changes,
        // so a paged list reloads after inserts, deletes or updates.
        return new LimitOffsetDataSource<MessagePrecis>(__db, _statement, false, new String[]{"messages"}) {
          @Override
          protected List<MessagePrecis> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page batch, and a missing column
            // throws instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
            final int _cursorIndexOfMessageState = CursorUtil.getColumnIndexOrThrow(cursor, "messageState");
            final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(cursor, "receiverId");
            final int _cursorIndexOfReceiverPseudo = CursorUtil.getColumnIndexOrThrow(cursor, "receiverPseudo");
            final int _cursorIndexOfReceiverAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "receiverAvatar");
            final int _cursorIndexOfUnreadTrace = CursorUtil.getColumnIndexOrThrow(cursor, "unreadTrace");
            final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(cursor, "receivedTime");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
            final int _cursorIndexOfOwnerPseudo = CursorUtil.getColumnIndexOrThrow(cursor, "ownerPseudo");
            final int _cursorIndexOfOwnerAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "ownerAvatar");
            final int _cursorIndexOfLinkedSharableId = CursorUtil.getColumnIndexOrThrow(cursor, "l_s_id");
            final int _cursorIndexOfLinkedSharableType = CursorUtil.getColumnIndexOrThrow(cursor, "l_s_type");
            // Sized to the rows in this page batch, so the list never has to grow while filling.
            final List<MessagePrecis> _result = new ArrayList<MessagePrecis>(cursor.getCount());
            // The cursor arrives before its first row, so moveToNext visits every row once in
            // query order.
            while(cursor.moveToNext()) {
              final MessagePrecis _item;
              _item = new MessagePrecis();
              final int _tmpId;
              // id is read as an int even though it is bound as a long on writes; the two time
              // columns below use getLong.
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpConversationId;
              // getString gives null for a NULL column, so nullable text fields round-trip as
              // null.
              _tmpConversationId = cursor.getString(_cursorIndexOfConversationId);
              _item.setConversationId(_tmpConversationId);
              final int _tmpMessageState;
              _tmpMessageState = cursor.getInt(_cursorIndexOfMessageState);
              _item.setMessageState(_tmpMessageState);
              final int _tmpReceiverId;
              _tmpReceiverId = cursor.getInt(_cursorIndexOfReceiverId);
              _item.setReceiverId(_tmpReceiverId);
              final String _tmpReceiverPseudo;
              _tmpReceiverPseudo = cursor.getString(_cursorIndexOfReceiverPseudo);
              _item.setReceiverPseudo(_tmpReceiverPseudo);
              final String _tmpReceiverAvatar;
              _tmpReceiverAvatar = cursor.getString(_cursorIndexOfReceiverAvatar);
              _item.setReceiverAvatar(_tmpReceiverAvatar);
              final int _tmpUnreadTrace;
              _tmpUnreadTrace = cursor.getInt(_cursorIndexOfUnreadTrace);
              _item.setUnreadTrace(_tmpUnreadTrace);
              final long _tmpReceivedTime;
              _tmpReceivedTime = cursor.getLong(_cursorIndexOfReceivedTime);
              _item.setReceivedTime(_tmpReceivedTime);
              final String _tmpMessage;
              _tmpMessage = cursor.getString(_cursorIndexOfMessage);
              _item.setMessage(_tmpMessage);
              final long _tmpTimeStamp;
              _tmpTimeStamp = cursor.getLong(_cursorIndexOfTimeStamp);
              _item.setTimeStamp(_tmpTimeStamp);
              final int _tmpOwnerId;
              _tmpOwnerId = cursor.getInt(_cursorIndexOfOwnerId);
              _item.setOwnerId(_tmpOwnerId);
              final String _tmpOwnerPseudo;
              _tmpOwnerPseudo = cursor.getString(_cursorIndexOfOwnerPseudo);
              _item.setOwnerPseudo(_tmpOwnerPseudo);
              final String _tmpOwnerAvatar;
              _tmpOwnerAvatar = cursor.getString(_cursorIndexOfOwnerAvatar);
              _item.setOwnerAvatar(_tmpOwnerAvatar);
              final int _tmpLinkedSharableId;
              _tmpLinkedSharableId = cursor.getInt(_cursorIndexOfLinkedSharableId);
              _item.setLinkedSharableId(_tmpLinkedSharableId);
              final String _tmpLinkedSharableType;
              _tmpLinkedSharableType = cursor.getString(_cursorIndexOfLinkedSharableType);
              _item.setLinkedSharableType(_tmpLinkedSharableType);
              // One object per row, kept in the order the query returned them.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public MessagePrecis getMessageBy(long timeStamp, String message, String conversationId) {
    // All three values must match exactly; a null message or conversation id binds NULL and so
    // matches no row.
    final String _sql = "select * from messages where timeStamp = ? and message = ? and conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound by position: 1 timeStamp, 2 message, 3 conversationId, in the order of
    // the placeholders above.
    _statement.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    if (message == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, message);
    }
    _argIndex = 3;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on __db with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfMessageState = CursorUtil.getColumnIndexOrThrow(_cursor, "messageState");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfReceiverPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverPseudo");
      final int _cursorIndexOfReceiverAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverAvatar");
      final int _cursorIndexOfUnreadTrace = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadTrace");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerPseudo");
      final int _cursorIndexOfOwnerAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAvatar");
      final int _cursorIndexOfLinkedSharableId = CursorUtil.getColumnIndexOrThrow(_cursor, "l_s_id");
      final int _cursorIndexOfLinkedSharableType = CursorUtil.getColumnIndexOrThrow(_cursor, "l_s_type");
      final MessagePrecis _result;
      // Only the first row is mapped; if several rows match, the rest are ignored, and no match
      // gives null.
      if(_cursor.moveToFirst()) {
        _result = new MessagePrecis();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationId(_tmpConversationId);
        final int _tmpMessageState;
        _tmpMessageState = _cursor.getInt(_cursorIndexOfMessageState);
        _result.setMessageState(_tmpMessageState);
        final int _tmpReceiverId;
        _tmpReceiverId = _cursor.getInt(_cursorIndexOfReceiverId);
        _result.setReceiverId(_tmpReceiverId);
        final String _tmpReceiverPseudo;
        _tmpReceiverPseudo = _cursor.getString(_cursorIndexOfReceiverPseudo);
        _result.setReceiverPseudo(_tmpReceiverPseudo);
        final String _tmpReceiverAvatar;
        _tmpReceiverAvatar = _cursor.getString(_cursorIndexOfReceiverAvatar);
        _result.setReceiverAvatar(_tmpReceiverAvatar);
        final int _tmpUnreadTrace;
        _tmpUnreadTrace = _cursor.getInt(_cursorIndexOfUnreadTrace);
        _result.setUnreadTrace(_tmpUnreadTrace);
        final long _tmpReceivedTime;
        _tmpReceivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        _result.setReceivedTime(_tmpReceivedTime);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _result.setMessage(_tmpMessage);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.setTimeStamp(_tmpTimeStamp);
        final int _tmpOwnerId;
        _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
        _result.setOwnerId(_tmpOwnerId);
        final String _tmpOwnerPseudo;
        _tmpOwnerPseudo = _cursor.getString(_cursorIndexOfOwnerPseudo);
        _result.setOwnerPseudo(_tmpOwnerPseudo);
        final String _tmpOwnerAvatar;
        _tmpOwnerAvatar = _cursor.getString(_cursorIndexOfOwnerAvatar);
        _result.setOwnerAvatar(_tmpOwnerAvatar);
        final int _tmpLinkedSharableId;
        _tmpLinkedSharableId = _cursor.getInt(_cursorIndexOfLinkedSharableId);
        _result.setLinkedSharableId(_tmpLinkedSharableId);
        final String _tmpLinkedSharableType;
        _tmpLinkedSharableType = _cursor.getString(_cursorIndexOfLinkedSharableType);
        _result.setLinkedSharableType(_tmpLinkedSharableType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the query is returned to Room's
      // pool on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, MessagePrecis> getConversationsLastMessage() {
    // GROUP BY yields one row per distinct conversationId, with all NULL ids falling into one
    // group, and the groups are ordered by the timeStamp of the row returned.
    final String _sql = "select * from messages group by conversationId order by timeStamp desc";
    // No arguments, so nothing is bound; the same query is shared by every data source the factory
    // creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, MessagePrecis>() {
      @Override
      public LimitOffsetDataSource<MessagePrecis> create() {
        // Like the other paged query, this watches `messages` and reloads when the table changes.
        return new LimitOffsetDataSource<MessagePrecis>(__db, _statement, false, new String[]{"messages"}) {
          @Override
          protected List<MessagePrecis> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
            final int _cursorIndexOfMessageState = CursorUtil.getColumnIndexOrThrow(cursor, "messageState");
            final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(cursor, "receiverId");
            final int _cursorIndexOfReceiverPseudo = CursorUtil.getColumnIndexOrThrow(cursor, "receiverPseudo");
            final int _cursorIndexOfReceiverAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "receiverAvatar");
            final int _cursorIndexOfUnreadTrace = CursorUtil.getColumnIndexOrThrow(cursor, "unreadTrace");
            final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(cursor, "receivedTime");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
            final int _cursorIndexOfOwnerPseudo = CursorUtil.getColumnIndexOrThrow(cursor, "ownerPseudo");
            final int _cursorIndexOfOwnerAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "ownerAvatar");
            final int _cursorIndexOfLinkedSharableId = CursorUtil.getColumnIndexOrThrow(cursor, "l_s_id");
            final int _cursorIndexOfLinkedSharableType = CursorUtil.getColumnIndexOrThrow(cursor, "l_s_type");
            // Capacity matches the rows in this page batch.
            final List<MessagePrecis> _result = new ArrayList<MessagePrecis>(cursor.getCount());
            while(cursor.moveToNext()) {
              final MessagePrecis _item;
              _item = new MessagePrecis();
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpConversationId;
              _tmpConversationId = cursor.getString(_cursorIndexOfConversationId);
              _item.setConversationId(_tmpConversationId);
              final int _tmpMessageState;
              _tmpMessageState = cursor.getInt(_cursorIndexOfMessageState);
              _item.setMessageState(_tmpMessageState);
              final int _tmpReceiverId;
              _tmpReceiverId = cursor.getInt(_cursorIndexOfReceiverId);
              _item.setReceiverId(_tmpReceiverId);
              final String _tmpReceiverPseudo;
              _tmpReceiverPseudo = cursor.getString(_cursorIndexOfReceiverPseudo);
              _item.setReceiverPseudo(_tmpReceiverPseudo);
              final String _tmpReceiverAvatar;
              _tmpReceiverAvatar = cursor.getString(_cursorIndexOfReceiverAvatar);
              _item.setReceiverAvatar(_tmpReceiverAvatar);
              final int _tmpUnreadTrace;
              _tmpUnreadTrace = cursor.getInt(_cursorIndexOfUnreadTrace);
              _item.setUnreadTrace(_tmpUnreadTrace);
              final long _tmpReceivedTime;
              _tmpReceivedTime = cursor.getLong(_cursorIndexOfReceivedTime);
              _item.setReceivedTime(_tmpReceivedTime);
              final String _tmpMessage;
              _tmpMessage = cursor.getString(_cursorIndexOfMessage);
              _item.setMessage(_tmpMessage);
              final long _tmpTimeStamp;
              _tmpTimeStamp = cursor.getLong(_cursorIndexOfTimeStamp);
              _item.setTimeStamp(_tmpTimeStamp);
              final int _tmpOwnerId;
              _tmpOwnerId = cursor.getInt(_cursorIndexOfOwnerId);
              _item.setOwnerId(_tmpOwnerId);
              final String _tmpOwnerPseudo;
              _tmpOwnerPseudo = cursor.getString(_cursorIndexOfOwnerPseudo);
              _item.setOwnerPseudo(_tmpOwnerPseudo);
              final String _tmpOwnerAvatar;
              _tmpOwnerAvatar = cursor.getString(_cursorIndexOfOwnerAvatar);
              _item.setOwnerAvatar(_tmpOwnerAvatar);
              final int _tmpLinkedSharableId;
              _tmpLinkedSharableId = cursor.getInt(_cursorIndexOfLinkedSharableId);
              _item.setLinkedSharableId(_tmpLinkedSharableId);
              final String _tmpLinkedSharableType;
              _tmpLinkedSharableType = cursor.getString(_cursorIndexOfLinkedSharableType);
              _item.setLinkedSharableType(_tmpLinkedSharableType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public MessagePrecis getLastLastUnreadMessageOf(String conversationId) {
    // Among rows of the conversation with messageState 100, the one with the largest receivedTime;
    // LIMIT 1 means at most one row comes back.
    final String _sql = "select * from messages where conversationId = ? and messageState = 100 order by receivedTime DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and the method then returns null, since no row can match.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfMessageState = CursorUtil.getColumnIndexOrThrow(_cursor, "messageState");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfReceiverPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverPseudo");
      final int _cursorIndexOfReceiverAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverAvatar");
      final int _cursorIndexOfUnreadTrace = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadTrace");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerPseudo");
      final int _cursorIndexOfOwnerAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAvatar");
      final int _cursorIndexOfLinkedSharableId = CursorUtil.getColumnIndexOrThrow(_cursor, "l_s_id");
      final int _cursorIndexOfLinkedSharableType = CursorUtil.getColumnIndexOrThrow(_cursor, "l_s_type");
      final MessagePrecis _result;
      // An empty result gives null rather than an empty object, so callers must check before use.
      if(_cursor.moveToFirst()) {
        _result = new MessagePrecis();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationId(_tmpConversationId);
        final int _tmpMessageState;
        _tmpMessageState = _cursor.getInt(_cursorIndexOfMessageState);
        _result.setMessageState(_tmpMessageState);
        final int _tmpReceiverId;
        _tmpReceiverId = _cursor.getInt(_cursorIndexOfReceiverId);
        _result.setReceiverId(_tmpReceiverId);
        final String _tmpReceiverPseudo;
        _tmpReceiverPseudo = _cursor.getString(_cursorIndexOfReceiverPseudo);
        _result.setReceiverPseudo(_tmpReceiverPseudo);
        final String _tmpReceiverAvatar;
        _tmpReceiverAvatar = _cursor.getString(_cursorIndexOfReceiverAvatar);
        _result.setReceiverAvatar(_tmpReceiverAvatar);
        final int _tmpUnreadTrace;
        _tmpUnreadTrace = _cursor.getInt(_cursorIndexOfUnreadTrace);
        _result.setUnreadTrace(_tmpUnreadTrace);
        final long _tmpReceivedTime;
        _tmpReceivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        _result.setReceivedTime(_tmpReceivedTime);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _result.setMessage(_tmpMessage);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.setTimeStamp(_tmpTimeStamp);
        final int _tmpOwnerId;
        _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
        _result.setOwnerId(_tmpOwnerId);
        final String _tmpOwnerPseudo;
        _tmpOwnerPseudo = _cursor.getString(_cursorIndexOfOwnerPseudo);
        _result.setOwnerPseudo(_tmpOwnerPseudo);
        final String _tmpOwnerAvatar;
        _tmpOwnerAvatar = _cursor.getString(_cursorIndexOfOwnerAvatar);
        _result.setOwnerAvatar(_tmpOwnerAvatar);
        final int _tmpLinkedSharableId;
        _tmpLinkedSharableId = _cursor.getInt(_cursorIndexOfLinkedSharableId);
        _result.setLinkedSharableId(_tmpLinkedSharableId);
        final String _tmpLinkedSharableType;
        _tmpLinkedSharableType = _cursor.getString(_cursorIndexOfLinkedSharableType);
        _result.setLinkedSharableType(_tmpLinkedSharableType);
      } else {
        _result = null;
      }
      // Either the single newest matching row or null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getUnreadMessageCount() {
    // count() with no argument counts all rows, and an aggregate without GROUP BY always gives one
    // row: no matching rows yields 0, not null.
    final String _sql = "select count() from messages where messageState = 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // Given the single aggregate row, the null result below is reached only if the cursor is
      // somehow empty.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // The isNull check keeps a NULL column from turning into 0 through getInt, returning null
        // instead.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
