/*
 * Stores and reads event records through Room on top of SQLite. The constructor builds three
 * statement adapters that turn an EventPrecis into bound parameters: one for insert, one for
 * delete by event_id, and one for a full-row update. Each write method runs its adapter inside its
 * own transaction. The read methods map the 23 event columns back into an object, rebuild the
 * nested owner and relayer objects, and decode two text columns through one shared converter.
 * observeEvent and getEvent return one event, either as LiveData or by direct lookup.
 * getEventMoments pages through feed rows joined to both the event and moment tables.
 */
package cg.tellus4leyam.nwa.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cg.tellus4leyam.nwa.room.converter.StringArrayConverter;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.SharableRelayerInfo;
import cg.tellus4leyam.nwa.room.entity.relations.UserFeeds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write goes through one of the three adapter fields below, which are created once per
 * instance. Every read acquires its own query object and maps cursor columns by name. The column
 * names used here must match the event, moment and user_feeds tables exactly, or
 * getColumnIndexOrThrow fails at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // Database shared by all adapters and queries; every transaction and cursor in this class is
  // opened against it.
  private final RoomDatabase __db;

  // Adapter whose SQL and bind order cover all 23 event columns. Used only by addEvent.
  private final EntityInsertionAdapter<EventPrecis> __insertionAdapterOfEventPrecis;

  // Adapter that binds only the event id. Used only by deleteEvent.
  private final EntityDeletionOrUpdateAdapter<EventPrecis> __deletionAdapterOfEventPrecis;

  // Adapter that binds all 23 columns plus the id again for the WHERE clause. Used only by
  // updateEvent.
  private final EntityDeletionOrUpdateAdapter<EventPrecis> __updateAdapterOfEventPrecis;

  // One converter serves both directions: arrayToString when binding and getOriginal when reading.
  // Values written by one must therefore be readable by the other for persons-of-interest and
  // latest to round-trip.
  private final StringArrayConverter __stringArrayConverter = new StringArrayConverter();

  // Each adapter captures the database and keeps its compiled statement for reuse across calls, so
  // building them here costs nothing per write.
  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventPrecis = new EntityInsertionAdapter<EventPrecis>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict, such as an existing event_id, abort the
        // statement with an exception instead of replacing the row. The 23 placeholders follow the
        // column list order, and bind() must fill them in exactly that order.
        return "INSERT OR ABORT INTO `event` (`event_id`,`event_privacy`,`event_description`,`event_media`,`event_created_at`,`event_views`,`event_comment_count`,`event_likes`,`event_is_participating`,`event_has_liked`,`event_has_relayed`,`event_persons_of_interest`,`latest`,`event_lat`,`event_lng`,`state`,`event_owner_uid`,`event_owner_photo`,`event_owner_pseudo`,`event_owner_uidAndToken`,`event_owner_dob`,`event_relayer_uid`,`event_relayer_pseudo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventPrecis value) {
        // Placeholder indexes are 1-based and mirror the column list. For example, index 5 is
        // event_created_at and index 12 is event_persons_of_interest.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPrivacy());
        // Nullable string fields are bound as SQL NULL when absent, because bindString does not
        // take a null value.
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getMedia() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMedia());
        }
        // Timestamp and counters are bound as integers with no null check. Their getters return
        // primitives, so these columns always receive a number.
        stmt.bindLong(5, value.getCreatedAt());
        stmt.bindLong(6, value.getViews());
        stmt.bindLong(7, value.getCommentCount());
        stmt.bindLong(8, value.getLikes());
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers turn any non-zero value back into true.
        _tmp = value.isParticipating() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHasLiked() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHasRelayed() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final String _tmp_3;
        // The persons-of-interest list is stored as the converter's string form. A null result
        // from the converter is stored as NULL rather than passed to bindString.
        _tmp_3 = __stringArrayConverter.arrayToString(value.getPersonOfInterest());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __stringArrayConverter.arrayToString(value.getLatest());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        // Coordinates are bound as doubles with no null branch, so an event always stores a
        // latitude and longitude, even if they are 0.0.
        stmt.bindDouble(14, value.getLat());
        stmt.bindDouble(15, value.getLng());
        if (value.getState() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getState());
        }
        // The owner is flattened into columns 17–21. A null owner writes NULL to all five, which
        // is the exact pattern the readers check for to restore a null owner.
        final OwnerInfo _tmpOwner = value.getOwner();
        if (_tmpOwner != null) {
          // The owner id is bound from a primitive, so a non-null owner always stores a non-null
          // event_owner_uid. That alone makes the readers rebuild it as non-null.
          stmt.bindLong(17, _tmpOwner.getId());
          if (_tmpOwner.getPhoto() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpOwner.getPhoto());
          }
          if (_tmpOwner.getPseudo() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpOwner.getPseudo());
          }
          if (_tmpOwner.getUidAndToken() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpOwner.getUidAndToken());
          }
          if (_tmpOwner.getDob() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpOwner.getDob());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The relayer is flattened into columns 22–23 in the same way. A null relayer writes NULL
        // to both, and the readers then rebuild it as null.
        final SharableRelayerInfo _tmpRelayer = value.getRelayer();
        if (_tmpRelayer != null) {
          stmt.bindLong(22, _tmpRelayer.getId());
          if (_tmpRelayer.getPseudo() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpRelayer.getPseudo());
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
      }
    };
    this.__deletionAdapterOfEventPrecis = new EntityDeletionOrUpdateAdapter<EventPrecis>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on event_id, so every other field of the passed object is ignored.
        return "DELETE FROM `event` WHERE `event_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventPrecis value) {
        // Only the id is read from the passed event. An id that matches no row deletes nothing and
        // raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEventPrecis = new EntityDeletionOrUpdateAdapter<EventPrecis>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, event_id included, for the row whose event_id equals the 24th
        // placeholder. That makes 24 placeholders: 23 for SET and 1 for WHERE.
        return "UPDATE OR ABORT `event` SET `event_id` = ?,`event_privacy` = ?,`event_description` = ?,`event_media` = ?,`event_created_at` = ?,`event_views` = ?,`event_comment_count` = ?,`event_likes` = ?,`event_is_participating` = ?,`event_has_liked` = ?,`event_has_relayed` = ?,`event_persons_of_interest` = ?,`latest` = ?,`event_lat` = ?,`event_lng` = ?,`state` = ?,`event_owner_uid` = ?,`event_owner_photo` = ?,`event_owner_pseudo` = ?,`event_owner_uidAndToken` = ?,`event_owner_dob` = ?,`event_relayer_uid` = ?,`event_relayer_pseudo` = ? WHERE `event_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventPrecis value) {
        // Indexes 1–23 are bound exactly as in the insertion adapter. Any column added to one
        // adapter must be added to the other in the same position.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPrivacy());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getMedia() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMedia());
        }
        stmt.bindLong(5, value.getCreatedAt());
        stmt.bindLong(6, value.getViews());
        stmt.bindLong(7, value.getCommentCount());
        stmt.bindLong(8, value.getLikes());
        final int _tmp;
        _tmp = value.isParticipating() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHasLiked() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHasRelayed() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final String _tmp_3;
        _tmp_3 = __stringArrayConverter.arrayToString(value.getPersonOfInterest());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __stringArrayConverter.arrayToString(value.getLatest());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        stmt.bindDouble(14, value.getLat());
        stmt.bindDouble(15, value.getLng());
        if (value.getState() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getState());
        }
        final OwnerInfo _tmpOwner = value.getOwner();
        if (_tmpOwner != null) {
          stmt.bindLong(17, _tmpOwner.getId());
          if (_tmpOwner.getPhoto() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpOwner.getPhoto());
          }
          if (_tmpOwner.getPseudo() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpOwner.getPseudo());
          }
          if (_tmpOwner.getUidAndToken() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpOwner.getUidAndToken());
          }
          if (_tmpOwner.getDob() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpOwner.getDob());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        final SharableRelayerInfo _tmpRelayer = value.getRelayer();
        if (_tmpRelayer != null) {
          stmt.bindLong(22, _tmpRelayer.getId());
          if (_tmpRelayer.getPseudo() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpRelayer.getPseudo());
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // The WHERE id is the same value bound to index 1, so the row keeps its key. An id that
        // matches no row leaves the table unchanged.
        stmt.bindLong(24, value.getId());
      }
    };
  }

  // Inserts one event in its own transaction. A conflict on insert surfaces as an exception to the
  // caller.
  @Override
  public void addEvent(final EventPrecis event) {
    // Room's guard against running this blocking call inside a coroutine-based transaction, where
    // it could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example under the ABORT conflict rule, setTransactionSuccessful
      // is skipped. endTransaction then rolls the transaction back.
      __insertionAdapterOfEventPrecis.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed. It commits only if
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Deletes the event row whose event_id matches the given event, in its own transaction.
  @Override
  public void deleteEvent(final EventPrecis event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that count is discarded here. A caller
      // cannot tell whether a row existed.
      __deletionAdapterOfEventPrecis.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the whole stored row for the given event's id, in its own transaction.
  @Override
  public void updateEvent(final EventPrecis event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so updating an event that was never inserted silently
      // does nothing.
      __updateAdapterOfEventPrecis.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData that holds the event with the given id, or null when no such row exists. It
  // re-queries whenever the event table is invalidated while the LiveData is active.
  @Override
  public LiveData<EventPrecis> observeEvent(final int eventId) {
    final String _sql = "SELECT * FROM event WHERE event_id = ?";
    // Acquires a pooled query object sized for one argument. It is reused for every re-run of the
    // callable below, so it is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _statement.bindLong(_argIndex, eventId);
    // Only the event table is watched. inTransaction is false, so each re-run executes the
    // callable without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"event"}, false, new Callable<EventPrecis>() {
      @Override
      public EventPrecis call() throws Exception {
        // maybeCopy is false, so the cursor is read in place. No cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, not position, so SELECT * works regardless of column
          // order. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "event_privacy");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "event_description");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "event_media");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "event_created_at");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "event_views");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "event_comment_count");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "event_likes");
          final int _cursorIndexOfParticipating = CursorUtil.getColumnIndexOrThrow(_cursor, "event_is_participating");
          final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "event_has_liked");
          final int _cursorIndexOfHasRelayed = CursorUtil.getColumnIndexOrThrow(_cursor, "event_has_relayed");
          final int _cursorIndexOfPersonOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "event_persons_of_interest");
          final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "event_lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "event_lng");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_owner_uid");
          final int _cursorIndexOfOwnerPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "event_owner_photo");
          final int _cursorIndexOfOwnerPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "event_owner_pseudo");
          final int _cursorIndexOfOwnerUidAndToken = CursorUtil.getColumnIndexOrThrow(_cursor, "event_owner_uidAndToken");
          final int _cursorIndexOfOwnerDob = CursorUtil.getColumnIndexOrThrow(_cursor, "event_owner_dob");
          final int _cursorIndexOfRelayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_relayer_uid");
          final int _cursorIndexOfRelayerPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "event_relayer_pseudo");
          final EventPrecis _result;
          // Only the first row is used. An empty result yields null, which is what observers
          // receive when the event does not exist or has been deleted.
          if(_cursor.moveToFirst()) {
            final OwnerInfo _tmpOwner;
            // The owner stays null only when all five owner columns are NULL. If any one is set,
            // an OwnerInfo is built, and NULL string columns come back as null fields.
            if (!(_cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfOwnerPhoto) && _cursor.isNull(_cursorIndexOfOwnerPseudo) && _cursor.isNull(_cursorIndexOfOwnerUidAndToken) && _cursor.isNull(_cursorIndexOfOwnerDob))) {
              _tmpOwner = new OwnerInfo();
              // If the owner id column is NULL while another owner column is set, getInt returns 0
              // for it.
              _tmpOwner.setId(_cursor.getInt(_cursorIndexOfOwnerId));
              _tmpOwner.setPhoto(_cursor.getString(_cursorIndexOfOwnerPhoto));
              _tmpOwner.setPseudo(_cursor.getString(_cursorIndexOfOwnerPseudo));
              _tmpOwner.setUidAndToken(_cursor.getString(_cursorIndexOfOwnerUidAndToken));
              _tmpOwner.setDob(_cursor.getString(_cursorIndexOfOwnerDob));
            }  else  {
              _tmpOwner = null;
            }
            final SharableRelayerInfo _tmpRelayer;
            // Same rule as the owner: the relayer is null only if both relayer columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfRelayerId) && _cursor.isNull(_cursorIndexOfRelayerPseudo))) {
              _tmpRelayer = new SharableRelayerInfo();
              _tmpRelayer.setId(_cursor.getInt(_cursorIndexOfRelayerId));
              _tmpRelayer.setPseudo(_cursor.getString(_cursorIndexOfRelayerPseudo));
            }  else  {
              _tmpRelayer = null;
            }
            _result = new EventPrecis();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setPrivacy(_cursor.getInt(_cursorIndexOfPrivacy));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _result.setMedia(_cursor.getString(_cursorIndexOfMedia));
            _result.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
            _result.setViews(_cursor.getLong(_cursorIndexOfViews));
            _result.setCommentCount(_cursor.getLong(_cursorIndexOfCommentCount));
            _result.setLikes(_cursor.getLong(_cursorIndexOfLikes));
            final boolean _tmpIs_participating;
            // Any non-zero stored value reads as true. A NULL column reads as 0, so it becomes
            // false.
            _tmpIs_participating = _cursor.getInt(_cursorIndexOfParticipating) != 0;
            _result.setParticipating(_tmpIs_participating);
            final boolean _tmpHas_liked;
            _tmpHas_liked = _cursor.getInt(_cursorIndexOfHasLiked) != 0;
            _result.setHasLiked(_tmpHas_liked);
            final boolean _tmpHas_relayed;
            _tmpHas_relayed = _cursor.getInt(_cursorIndexOfHasRelayed) != 0;
            _result.setHasRelayed(_tmpHas_relayed);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPersonOfInterest);
            // Decodes the persons-of-interest column back into its list form with the same
            // converter used when writing. A NULL column passes null to getOriginal.
            _result.setPersonOfInterest(__stringArrayConverter.getOriginal(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLatest);
            _result.setLatest(__stringArrayConverter.getOriginal(_tmp_1));
            _result.setLat(_cursor.getDouble(_cursorIndexOfLat));
            _result.setLng(_cursor.getDouble(_cursorIndexOfLng));
            _result.setState(_cursor.getString(_cursorIndexOfState));
            _result.setOwner(_tmpOwner);
            _result.setRelayer(_tmpRelayer);
          } else {
            // No matching row yields null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the query object is kept for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The pooled query object is returned only when this callable is garbage-collected, because
      // it must outlive every re-run triggered by the invalidation tracker.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous lookup of one event by id, returning null when absent. It maps columns exactly as
  // observeEvent does.
  @Override
  public EventPrecis getEvent(final int eventId) {
    final String _sql = "SELECT * FROM event WHERE event_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    // Checked only before the query, because this method opens no transaction of its own.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "event_privacy");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "event_description");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "event_media");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "event_created_at");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "event_views");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "event_comment_count");
      final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "event_likes");
      final int _cursorIndexOfParticipating = CursorUtil.getColumnIndexOrThrow(_cursor, "event_is_participating");
      final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "event_has_liked");
      final int _cursorIndexOfHasRelayed = CursorUtil.getColumnIndexOrThrow(_cursor, "event_has_relayed");
      final int _cursorIndexOfPersonOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "event_persons_of_interest");
      final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "event_lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "event_lng");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_owner_uid");
      final int _cursorIndexOfOwnerPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "event_owner_photo");
      final int _cursorIndexOfOwnerPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "event_owner_pseudo");
      final int _cursorIndexOfOwnerUidAndToken = CursorUtil.getColumnIndexOrThrow(_cursor, "event_owner_uidAndToken");
      final int _cursorIndexOfOwnerDob = CursorUtil.getColumnIndexOrThrow(_cursor, "event_owner_dob");
      final int _cursorIndexOfRelayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_relayer_uid");
      final int _cursorIndexOfRelayerPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "event_relayer_pseudo");
      final EventPrecis _result;
      // Reads at most the first row. With no row, the result is null.
      if(_cursor.moveToFirst()) {
        final OwnerInfo _tmpOwner;
        // A null owner is restored only when all five owner columns are NULL, mirroring how the
        // writers store a null owner.
        if (!(_cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfOwnerPhoto) && _cursor.isNull(_cursorIndexOfOwnerPseudo) && _cursor.isNull(_cursorIndexOfOwnerUidAndToken) && _cursor.isNull(_cursorIndexOfOwnerDob))) {
          _tmpOwner = new OwnerInfo();
          _tmpOwner.setId(_cursor.getInt(_cursorIndexOfOwnerId));
          _tmpOwner.setPhoto(_cursor.getString(_cursorIndexOfOwnerPhoto));
          _tmpOwner.setPseudo(_cursor.getString(_cursorIndexOfOwnerPseudo));
          _tmpOwner.setUidAndToken(_cursor.getString(_cursorIndexOfOwnerUidAndToken));
          _tmpOwner.setDob(_cursor.getString(_cursorIndexOfOwnerDob));
        }  else  {
          _tmpOwner = null;
        }
        final SharableRelayerInfo _tmpRelayer;
        // A relayer is built if either relayer column is non-NULL; otherwise it is null.
        if (!(_cursor.isNull(_cursorIndexOfRelayerId) && _cursor.isNull(_cursorIndexOfRelayerPseudo))) {
          _tmpRelayer = new SharableRelayerInfo();
          _tmpRelayer.setId(_cursor.getInt(_cursorIndexOfRelayerId));
          _tmpRelayer.setPseudo(_cursor.getString(_cursorIndexOfRelayerPseudo));
        }  else  {
          _tmpRelayer = null;
        }
        _result = new EventPrecis();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setPrivacy(_cursor.getInt(_cursorIndexOfPrivacy));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setMedia(_cursor.getString(_cursorIndexOfMedia));
        _result.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
        _result.setViews(_cursor.getLong(_cursorIndexOfViews));
        _result.setCommentCount(_cursor.getLong(_cursorIndexOfCommentCount));
        _result.setLikes(_cursor.getLong(_cursorIndexOfLikes));
        final boolean _tmpIs_participating;
        // Stored 1 or 0 flags become booleans; NULL reads as false.
        _tmpIs_participating = _cursor.getInt(_cursorIndexOfParticipating) != 0;
        _result.setParticipating(_tmpIs_participating);
        final boolean _tmpHas_liked;
        _tmpHas_liked = _cursor.getInt(_cursorIndexOfHasLiked) != 0;
        _result.setHasLiked(_tmpHas_liked);
        final boolean _tmpHas_relayed;
        _tmpHas_relayed = _cursor.getInt(_cursorIndexOfHasRelayed) != 0;
        _result.setHasRelayed(_tmpHas_relayed);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPersonOfInterest);
        // Both list columns are decoded through the shared converter, as in observeEvent.
        _result.setPersonOfInterest(__stringArrayConverter.getOriginal(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLatest);
        _result.setLatest(__stringArrayConverter.getOriginal(_tmp_1));
        _result.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _result.setLng(_cursor.getDouble(_cursorIndexOfLng));
        _result.setState(_cursor.getString(_cursorIndexOfState));
        _result.setOwner(_tmpOwner);
        _result.setRelayer(_tmpRelayer);
      } else {
        // A missing row is reported as null; callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Used once, so the query object goes back to the pool right away. Being in finally, this
      // happens even if mapping throws.
      _statement.release();
    }
  }

  // Returns a paging factory over feed rows filtered by provider and context. Each row carries its
  // feed columns plus an event and a moment object built from the joined tables.
  @Override
  public DataSource.Factory<Integer, UserFeeds> getEventMoments(final int provider, final int context) {
    // Both tables are left-joined on sharable_id for every feed row. The WHERE clause keeps a row
    // only if its sharable_type is 0 with a matching event, or 1 with a matching moment. Example:
    // a type-1 row whose moment exists passes the filter. Its e.* columns are non-NULL only if an
    // event also has that same id.
    final String _sql = "SELECT f.id , f.sharable_id ,  f.sharable_type , f.provider , f.context , e.* , m.*  FROM user_feeds f LEFT JOIN event e ON e.event_id = f.sharable_id LEFT JOIN moment m ON m.moment_id = f.sharable_id WHERE ((e.event_id = f.sharable_id AND f.sharable_type = 0) OR (m.moment_id = f.sharable_id AND f.sharable_type = 1) ) AND ( f.provider = ? and f.context = ?)";
    // Sized for the two arguments. Argument 1 is provider and argument 2 is context.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, provider);
    _argIndex = 2;
    _statement.bindLong(_argIndex, context);
    // Every create() call returns a new data source over the same bound query object. This lets
    // the paging library build a fresh source after an invalidation.
    return new DataSource.Factory<Integer, UserFeeds>() {
      @Override
      public LimitOffsetDataSource<UserFeeds> create() {
        // The data source pages the query with LIMIT and OFFSET and counts its rows. It becomes
        // invalid when any of user_feeds, event or moment changes. The true flag runs the count
        // and page loads inside a transaction.
        return new LimitOffsetDataSource<UserFeeds>(__db, _statement, true, new String[]{"user_feeds","event","moment"}) {
          @Override
          protected List<UserFeeds> convertRows(Cursor cursor) {
            // "id" resolves to the feed row's f.id. The event and moment columns all carry
            // prefixed names, apart from latest and state.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSharableId = CursorUtil.getColumnIndexOrThrow(cursor, "sharable_id");
            final int _cursorIndexOfSharableType = CursorUtil.getColumnIndexOrThrow(cursor, "sharable_type");
            final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
            final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(cursor, "context");
            // The _1 suffix marks event columns and the _2 suffix the moment id. These are kept
            // apart from the feed's own id index.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(cursor, "event_privacy");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "event_description");
            final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(cursor, "event_media");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "event_created_at");
            final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(cursor, "event_views");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "event_comment_count");
            final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(cursor, "event_likes");
            final int _cursorIndexOfParticipating = CursorUtil.getColumnIndexOrThrow(cursor, "event_is_participating");
            final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(cursor, "event_has_liked");
            final int _cursorIndexOfHasRelayed = CursorUtil.getColumnIndexOrThrow(cursor, "event_has_relayed");
            final int _cursorIndexOfPersonOfInterest = CursorUtil.getColumnIndexOrThrow(cursor, "event_persons_of_interest");
            final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(cursor, "latest");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(cursor, "event_lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(cursor, "event_lng");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_uid");
            final int _cursorIndexOfOwnerPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_photo");
            final int _cursorIndexOfOwnerPseudo = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_pseudo");
            final int _cursorIndexOfOwnerUidAndToken = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_uidAndToken");
            final int _cursorIndexOfOwnerDob = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_dob");
            final int _cursorIndexOfRelayerId = CursorUtil.getColumnIndexOrThrow(cursor, "event_relayer_uid");
            final int _cursorIndexOfRelayerPseudo = CursorUtil.getColumnIndexOrThrow(cursor, "event_relayer_pseudo");
            // The moment columns are resolved by their own prefixed names, so none of them can be
            // confused with the event columns.
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_id");
            final int _cursorIndexOfLikes_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_likes");
            final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_created_at");
            final int _cursorIndexOfViews_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_views");
            final int _cursorIndexOfMedia_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_medias");
            final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_description");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "moment_type");
            final int _cursorIndexOfPrivacy_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_privacy");
            final int _cursorIndexOfCommentCount_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_comment_count");
            final int _cursorIndexOfHasRelayed_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_has_relayed");
            final int _cursorIndexOfHasLiked_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_has_liked");
            final int _cursorIndexOfEventParent = CursorUtil.getColumnIndexOrThrow(cursor, "moment_event_parent_id");
            final int _cursorIndexOfOwnerId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_owner_uid");
            final int _cursorIndexOfOwnerPhoto_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_owner_photo");
            final int _cursorIndexOfOwnerPseudo_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_owner_pseudo");
            final int _cursorIndexOfOwnerUidAndToken_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_owner_uidAndToken");
            final int _cursorIndexOfOwnerDob_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_owner_dob");
            final int _cursorIndexOfRelayerId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_relayer_uid");
            final int _cursorIndexOfRelayerPseudo_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_relayer_pseudo");
            // getCount is only a capacity hint for the page list. The loop below reads every row.
            final List<UserFeeds> _result = new ArrayList<UserFeeds>(cursor.getCount());
            // moveToNext starts before the first row, so each row, including the first, is visited
            // exactly once.
            while(cursor.moveToNext()) {
              final EventPrecis _tmpE;
              // An event object is built unless all 23 event columns are NULL, which is what an
              // unmatched LEFT JOIN produces. Example: a type-1 feed row whose sharable_id matches
              // no event gets every e.* column NULL, so e becomes null.
              if (!(cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfPrivacy) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfMedia) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfViews) && cursor.isNull(_cursorIndexOfCommentCount) && cursor.isNull(_cursorIndexOfLikes) && cursor.isNull(_cursorIndexOfParticipating) && cursor.isNull(_cursorIndexOfHasLiked) && cursor.isNull(_cursorIndexOfHasRelayed) && cursor.isNull(_cursorIndexOfPersonOfInterest) && cursor.isNull(_cursorIndexOfLatest) && cursor.isNull(_cursorIndexOfLat) && cursor.isNull(_cursorIndexOfLng) && cursor.isNull(_cursorIndexOfState) && cursor.isNull(_cursorIndexOfOwnerId) && cursor.isNull(_cursorIndexOfOwnerPhoto) && cursor.isNull(_cursorIndexOfOwnerPseudo) && cursor.isNull(_cursorIndexOfOwnerUidAndToken) && cursor.isNull(_cursorIndexOfOwnerDob) && cursor.isNull(_cursorIndexOfRelayerId) && cursor.isNull(_cursorIndexOfRelayerPseudo))) {
                final OwnerInfo _tmpOwner;
                // Inside a matched event, the owner is restored as null only when all five of its
                // columns are NULL.
                if (!(cursor.isNull(_cursorIndexOfOwnerId) && cursor.isNull(_cursorIndexOfOwnerPhoto) && cursor.isNull(_cursorIndexOfOwnerPseudo) && cursor.isNull(_cursorIndexOfOwnerUidAndToken) && cursor.isNull(_cursorIndexOfOwnerDob))) {
                  _tmpOwner = new OwnerInfo();
                  _tmpOwner.setId(cursor.getInt(_cursorIndexOfOwnerId));
                  _tmpOwner.setPhoto(cursor.getString(_cursorIndexOfOwnerPhoto));
                  _tmpOwner.setPseudo(cursor.getString(_cursorIndexOfOwnerPseudo));
                  _tmpOwner.setUidAndToken(cursor.getString(_cursorIndexOfOwnerUidAndToken));
                  _tmpOwner.setDob(cursor.getString(_cursorIndexOfOwnerDob));
                }  else  {
                  _tmpOwner = null;
                }
                final SharableRelayerInfo _tmpRelayer;
                // Same null rule for the event's relayer: both columns must be NULL for it to stay
                // null.
                if (!(cursor.isNull(_cursorIndexOfRelayerId) && cursor.isNull(_cursorIndexOfRelayerPseudo))) {
                  _tmpRelayer = new SharableRelayerInfo();
                  _tmpRelayer.setId(cursor.getInt(_cursorIndexOfRelayerId));
                  _tmpRelayer.setPseudo(cursor.getString(_cursorIndexOfRelayerPseudo));
                }  else  {
                  _tmpRelayer = null;
                }
                _tmpE = new EventPrecis();
                _tmpE.setId(cursor.getInt(_cursorIndexOfId_1));
                _tmpE.setPrivacy(cursor.getInt(_cursorIndexOfPrivacy));
                _tmpE.setDescription(cursor.getString(_cursorIndexOfDescription));
                _tmpE.setMedia(cursor.getString(_cursorIndexOfMedia));
                _tmpE.setCreatedAt(cursor.getLong(_cursorIndexOfCreatedAt));
                _tmpE.setViews(cursor.getLong(_cursorIndexOfViews));
                _tmpE.setCommentCount(cursor.getLong(_cursorIndexOfCommentCount));
                _tmpE.setLikes(cursor.getLong(_cursorIndexOfLikes));
                final boolean _tmpIs_participating;
                _tmpIs_participating = cursor.getInt(_cursorIndexOfParticipating) != 0;
                _tmpE.setParticipating(_tmpIs_participating);
                final boolean _tmpHas_liked;
                _tmpHas_liked = cursor.getInt(_cursorIndexOfHasLiked) != 0;
                _tmpE.setHasLiked(_tmpHas_liked);
                final boolean _tmpHas_relayed;
                _tmpHas_relayed = cursor.getInt(_cursorIndexOfHasRelayed) != 0;
                _tmpE.setHasRelayed(_tmpHas_relayed);
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfPersonOfInterest);
                // List columns are decoded with the converter, exactly as in the single-event
                // readers.
                _tmpE.setPersonOfInterest(__stringArrayConverter.getOriginal(_tmp));
                final String _tmp_1;
                _tmp_1 = cursor.getString(_cursorIndexOfLatest);
                _tmpE.setLatest(__stringArrayConverter.getOriginal(_tmp_1));
                _tmpE.setLat(cursor.getDouble(_cursorIndexOfLat));
                _tmpE.setLng(cursor.getDouble(_cursorIndexOfLng));
                _tmpE.setState(cursor.getString(_cursorIndexOfState));
                _tmpE.setOwner(_tmpOwner);
                _tmpE.setRelayer(_tmpRelayer);
              }  else  {
                _tmpE = null;
              }
              final MomentPrecis _tmpM;
              // A moment object is built unless all 19 moment columns are NULL. For example, a
              // type-0 feed row with no moment of that id gets m set to null.
              if (!(cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfLikes_1) && cursor.isNull(_cursorIndexOfCreatedAt_1) && cursor.isNull(_cursorIndexOfViews_1) && cursor.isNull(_cursorIndexOfMedia_1) && cursor.isNull(_cursorIndexOfDescription_1) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfPrivacy_1) && cursor.isNull(_cursorIndexOfCommentCount_1) && cursor.isNull(_cursorIndexOfHasRelayed_1) && cursor.isNull(_cursorIndexOfHasLiked_1) && cursor.isNull(_cursorIndexOfEventParent) && cursor.isNull(_cursorIndexOfOwnerId_1) && cursor.isNull(_cursorIndexOfOwnerPhoto_1) && cursor.isNull(_cursorIndexOfOwnerPseudo_1) && cursor.isNull(_cursorIndexOfOwnerUidAndToken_1) && cursor.isNull(_cursorIndexOfOwnerDob_1) && cursor.isNull(_cursorIndexOfRelayerId_1) && cursor.isNull(_cursorIndexOfRelayerPseudo_1))) {
                final OwnerInfo _tmpOwner_1;
                // The moment's owner uses its own moment_owner columns, separate from the event
                // owner read above.
                if (!(cursor.isNull(_cursorIndexOfOwnerId_1) && cursor.isNull(_cursorIndexOfOwnerPhoto_1) && cursor.isNull(_cursorIndexOfOwnerPseudo_1) && cursor.isNull(_cursorIndexOfOwnerUidAndToken_1) && cursor.isNull(_cursorIndexOfOwnerDob_1))) {
                  _tmpOwner_1 = new OwnerInfo();
                  _tmpOwner_1.setId(cursor.getInt(_cursorIndexOfOwnerId_1));
                  _tmpOwner_1.setPhoto(cursor.getString(_cursorIndexOfOwnerPhoto_1));
                  _tmpOwner_1.setPseudo(cursor.getString(_cursorIndexOfOwnerPseudo_1));
                  _tmpOwner_1.setUidAndToken(cursor.getString(_cursorIndexOfOwnerUidAndToken_1));
                  _tmpOwner_1.setDob(cursor.getString(_cursorIndexOfOwnerDob_1));
                }  else  {
                  _tmpOwner_1 = null;
                }
                final SharableRelayerInfo _tmpRelayer_1;
                // The moment's relayer becomes null only when both moment_relayer columns are
                // NULL.
                if (!(cursor.isNull(_cursorIndexOfRelayerId_1) && cursor.isNull(_cursorIndexOfRelayerPseudo_1))) {
                  _tmpRelayer_1 = new SharableRelayerInfo();
                  _tmpRelayer_1.setId(cursor.getInt(_cursorIndexOfRelayerId_1));
                  _tmpRelayer_1.setPseudo(cursor.getString(_cursorIndexOfRelayerPseudo_1));
                }  else  {
                  _tmpRelayer_1 = null;
                }
                _tmpM = new MomentPrecis();
                _tmpM.setId(cursor.getInt(_cursorIndexOfId_2));
                _tmpM.setLikes(cursor.getLong(_cursorIndexOfLikes_1));
                _tmpM.setCreatedAt(cursor.getLong(_cursorIndexOfCreatedAt_1));
                _tmpM.setViews(cursor.getLong(_cursorIndexOfViews_1));
                _tmpM.setMedia(cursor.getString(_cursorIndexOfMedia_1));
                _tmpM.setDescription(cursor.getString(_cursorIndexOfDescription_1));
                _tmpM.setType(cursor.getString(_cursorIndexOfType));
                _tmpM.setPrivacy(cursor.getInt(_cursorIndexOfPrivacy_1));
                // The moment's comment count is read with getInt, unlike the event's, which is
                // read with getLong.
                _tmpM.setCommentCount(cursor.getInt(_cursorIndexOfCommentCount_1));
                final boolean _tmpHasRelayed;
                _tmpHasRelayed = cursor.getInt(_cursorIndexOfHasRelayed_1) != 0;
                _tmpM.setHasRelayed(_tmpHasRelayed);
                final boolean _tmpHasLiked;
                _tmpHasLiked = cursor.getInt(_cursorIndexOfHasLiked_1) != 0;
                _tmpM.setHasLiked(_tmpHasLiked);
                // The moment's parent event id is copied as a plain int. A NULL column reads as 0.
                _tmpM.setEventParent(cursor.getInt(_cursorIndexOfEventParent));
                _tmpM.setOwner(_tmpOwner_1);
                _tmpM.setRelayer(_tmpRelayer_1);
              }  else  {
                _tmpM = null;
              }
              final UserFeeds _item;
              _item = new UserFeeds();
              // Feed fields are read for every row, whether or not an event or moment matched.
              _item.id = cursor.getInt(_cursorIndexOfId);
              _item.sharable_id = cursor.getInt(_cursorIndexOfSharableId);
              _item.sharable_type = cursor.getInt(_cursorIndexOfSharableType);
              _item.provider = cursor.getInt(_cursorIndexOfProvider);
              _item.context = cursor.getInt(_cursorIndexOfContext);
              // e and m are set independently. sharable_type, taken from the feed row, records
              // which of the two the filter matched on.
              _item.e = _tmpE;
              _item.m = _tmpM;
              _result.add(_item);
            }
            // Returns one UserFeeds per cursor row in this page, in cursor order.
            return _result;
          }
        };
      }
    };
  }
}
