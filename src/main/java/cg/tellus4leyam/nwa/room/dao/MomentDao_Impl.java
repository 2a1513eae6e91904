/*
 * Stores, deletes, rewrites and reads rows of the SQLite table moment as MomentPrecis objects
 * through Room. The constructor builds three statement adapters once. addMoment, deleteMoment and
 * updateMoment each run one adapter call inside a transaction on the shared RoomDatabase. The read
 * methods map each cursor row back to a MomentPrecis and rebuild its OwnerInfo and
 * SharableRelayerInfo from their flattened column groups, leaving a group null when all of its
 * columns are NULL. observeMoment and getUserMoments return LiveData that reruns its query
 * whenever the moment table is invalidated, while getMoment queries once on the caller's thread.
 */
package cg.tellus4leyam.nwa.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.SharableRelayerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MomentDao_Impl implements MomentDao {
  /**
   * The one database that every adapter and query here runs against; it also supplies the
   * invalidation tracker that drives the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Inserts with OR ABORT, so a moment whose moment_id already exists makes the insert fail with a
   * constraint error instead of replacing the stored row.
   */
  private final EntityInsertionAdapter<MomentPrecis> __insertionAdapterOfMomentPrecis;

  /**
   * Deletes by moment_id alone; no other field of the passed object is read.
   */
  private final EntityDeletionOrUpdateAdapter<MomentPrecis> __deletionAdapterOfMomentPrecis;

  /**
   * Rewrites all nineteen columns of the row that matches the object's id; when no row has that
   * id, nothing changes and no error is raised.
   */
  private final EntityDeletionOrUpdateAdapter<MomentPrecis> __updateAdapterOfMomentPrecis;

  public MomentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMomentPrecis = new EntityInsertionAdapter<MomentPrecis>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes in bind below. Indexes 1 to 12 are the moment's
        // own fields, 13 to 17 the owner group and 18 to 19 the relayer group. Adding a column
        // means changing this list, the placeholder count, every later index and the same places
        // in the update adapter.
        return "INSERT OR ABORT INTO `moment` (`moment_id`,`moment_likes`,`moment_created_at`,`moment_views`,`moment_medias`,`moment_description`,`moment_type`,`moment_privacy`,`moment_comment_count`,`moment_has_relayed`,`moment_has_liked`,`moment_event_parent_id`,`moment_owner_uid`,`moment_owner_photo`,`moment_owner_pseudo`,`moment_owner_uidAndToken`,`moment_owner_dob`,`moment_relayer_uid`,`moment_relayer_pseudo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MomentPrecis value) {
        // These getters feed bindLong directly with no null branch, unlike the string columns
        // below.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLikes());
        stmt.bindLong(3, value.getCreatedAt());
        stmt.bindLong(4, value.getViews());
        // A null string is bound as an explicit NULL rather than passed to bindString, so an
        // absent media, description or type is stored as SQL NULL.
        if (value.getMedia() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMedia());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        stmt.bindLong(8, value.getPrivacy());
        stmt.bindLong(9, value.getCommentCount());
        // Booleans go into integer columns as 1 or 0. The readers turn any nonzero value back into
        // true.
        final int _tmp;
        _tmp = value.isHasRelayed() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHasLiked() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        stmt.bindLong(12, value.getEventParent());
        // A null owner writes NULL into all five owner columns. The readers map that all-NULL
        // group back to a null owner, so a missing owner survives a round trip.
        final OwnerInfo _tmpOwner = value.getOwner();
        if (_tmpOwner != null) {
          stmt.bindLong(13, _tmpOwner.getId());
          if (_tmpOwner.getPhoto() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpOwner.getPhoto());
          }
          if (_tmpOwner.getPseudo() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpOwner.getPseudo());
          }
          if (_tmpOwner.getUidAndToken() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpOwner.getUidAndToken());
          }
          if (_tmpOwner.getDob() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpOwner.getDob());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The relayer follows the same rule: a null relayer stores NULL in both relayer columns
        // and reads back as null.
        final SharableRelayerInfo _tmpRelayer = value.getRelayer();
        if (_tmpRelayer != null) {
          stmt.bindLong(18, _tmpRelayer.getId());
          if (_tmpRelayer.getPseudo() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpRelayer.getPseudo());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    this.__deletionAdapterOfMomentPrecis = new EntityDeletionOrUpdateAdapter<MomentPrecis>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `moment` WHERE `moment_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MomentPrecis value) {
        // Only the key is bound, so a MomentPrecis that carries just the right id is enough to
        // delete the row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMomentPrecis = new EntityDeletionOrUpdateAdapter<MomentPrecis>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert column order, so indexes 1 to 19 bind exactly as in the
        // insertion adapter. Placeholder 20 is the WHERE key.
        return "UPDATE OR ABORT `moment` SET `moment_id` = ?,`moment_likes` = ?,`moment_created_at` = ?,`moment_views` = ?,`moment_medias` = ?,`moment_description` = ?,`moment_type` = ?,`moment_privacy` = ?,`moment_comment_count` = ?,`moment_has_relayed` = ?,`moment_has_liked` = ?,`moment_event_parent_id` = ?,`moment_owner_uid` = ?,`moment_owner_photo` = ?,`moment_owner_pseudo` = ?,`moment_owner_uidAndToken` = ?,`moment_owner_dob` = ?,`moment_relayer_uid` = ?,`moment_relayer_pseudo` = ? WHERE `moment_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MomentPrecis value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLikes());
        stmt.bindLong(3, value.getCreatedAt());
        stmt.bindLong(4, value.getViews());
        if (value.getMedia() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMedia());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        stmt.bindLong(8, value.getPrivacy());
        stmt.bindLong(9, value.getCommentCount());
        final int _tmp;
        _tmp = value.isHasRelayed() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHasLiked() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        stmt.bindLong(12, value.getEventParent());
        final OwnerInfo _tmpOwner = value.getOwner();
        if (_tmpOwner != null) {
          stmt.bindLong(13, _tmpOwner.getId());
          if (_tmpOwner.getPhoto() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpOwner.getPhoto());
          }
          if (_tmpOwner.getPseudo() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpOwner.getPseudo());
          }
          if (_tmpOwner.getUidAndToken() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpOwner.getUidAndToken());
          }
          if (_tmpOwner.getDob() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpOwner.getDob());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        final SharableRelayerInfo _tmpRelayer = value.getRelayer();
        if (_tmpRelayer != null) {
          stmt.bindLong(18, _tmpRelayer.getId());
          if (_tmpRelayer.getPseudo() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpRelayer.getPseudo());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The WHERE key uses the same getId value as index 1. An update can therefore only rewrite
        // the row whose id the object already holds; moving a moment to another id takes a delete
        // followed by an insert.
        stmt.bindLong(20, value.getId());
      }
    };
  }

  @Override
  public void addMoment(final MomentPrecis moment) {
    // Fails at once if the current thread is inside a suspending transaction, which this blocking
    // write cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only when the insert returns normally. On a duplicate
      // id the constraint exception skips it, and endTransaction in the finally block rolls the
      // transaction back so nothing is committed.
      __insertionAdapterOfMomentPrecis.insert(moment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMoment(final MomentPrecis moment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is dropped here, so deleting an id that
      // is not stored passes silently.
      __deletionAdapterOfMomentPrecis.handle(moment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMoment(final MomentPrecis moment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with deletion, the affected row count is discarded, so an update that matches no row is
      // indistinguishable from one that succeeded.
      __updateAdapterOfMomentPrecis.handle(moment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<MomentPrecis> observeMoment(int mid) {
    // This is the same single-row query as getMoment, but the bound statement must outlive the
    // call because the LiveData reruns it.
    final String _sql = "SELECT * FROM moment WHERE moment_id = ?";
    // The statement comes from Room's shared pool and has to be released exactly once. Here that
    // happens in finalize, not after a query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mid);
    // Watching the table name means a write to any moment row reruns this query, even when the
    // observed row is unchanged. The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"moment"}, false, new Callable<MomentPrecis>() {
      @Override
      public MomentPrecis call() throws Exception {
        // Each invalidation runs this callable again on Room's query executor, and the finally
        // block closes the cursor every time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on each run, so the column order of SELECT * does not
          // matter. A missing column makes getColumnIndexOrThrow throw instead of reading the
          // wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_likes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_created_at");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_views");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_medias");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_type");
          final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_privacy");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_comment_count");
          final int _cursorIndexOfHasRelayed = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_has_relayed");
          final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_has_liked");
          final int _cursorIndexOfEventParent = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_event_parent_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_uid");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_photo");
          final int _cursorIndexOfPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_pseudo");
          final int _cursorIndexOfUidAndToken = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_uidAndToken");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_dob");
          final int _cursorIndexOfUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_relayer_uid");
          final int _cursorIndexOfPseudo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_relayer_pseudo");
          final MomentPrecis _result;
          // When no row has the id, moveToFirst returns false and the LiveData emits null; it does
          // not fail or skip the emission.
          if(_cursor.moveToFirst()) {
            final OwnerInfo _tmpOwner;
            // The owner is built when at least one of its five columns is non-NULL. For example,
            // uid 7 with the other four NULL gives an OwnerInfo with id 7 and null strings, while
            // five NULLs give a null owner.
            if (! (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfPseudo) && _cursor.isNull(_cursorIndexOfUidAndToken) && _cursor.isNull(_cursorIndexOfDob))) {
              _tmpOwner = new OwnerInfo();
              _tmpOwner.setId(_cursor.getInt(_cursorIndexOfUid));
              _tmpOwner.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
              _tmpOwner.setPseudo(_cursor.getString(_cursorIndexOfPseudo));
              _tmpOwner.setUidAndToken(_cursor.getString(_cursorIndexOfUidAndToken));
              _tmpOwner.setDob(_cursor.getString(_cursorIndexOfDob));
            } else {
              _tmpOwner = null;
            }
            final SharableRelayerInfo _tmpRelayer;
            // Same rule for the relayer's two columns: either one being non-NULL creates a
            // SharableRelayerInfo.
            if (! (_cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfPseudo_1))) {
              _tmpRelayer = new SharableRelayerInfo();
              _tmpRelayer.setId(_cursor.getInt(_cursorIndexOfUid_1));
              _tmpRelayer.setPseudo(_cursor.getString(_cursorIndexOfPseudo_1));
            } else {
              _tmpRelayer = null;
            }
            _result = new MomentPrecis();
            // Cursor getters follow the entity's field types. The id, privacy, comment count and
            // event parent are read as int, and likes, creation time and views as long.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setLikes(_cursor.getLong(_cursorIndexOfLikes));
            _result.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
            _result.setViews(_cursor.getLong(_cursorIndexOfViews));
            _result.setMedia(_cursor.getString(_cursorIndexOfMedia));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _result.setType(_cursor.getString(_cursorIndexOfType));
            _result.setPrivacy(_cursor.getInt(_cursorIndexOfPrivacy));
            _result.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
            // Any nonzero stored value reads as true, which matches the 1 or 0 written by the
            // adapters.
            _result.setHasRelayed(_cursor.getInt(_cursorIndexOfHasRelayed) != 0);
            _result.setHasLiked(_cursor.getInt(_cursorIndexOfHasLiked) != 0);
            _result.setEventParent(_cursor.getInt(_cursorIndexOfEventParent));
            _result.setOwner(_tmpOwner);
            _result.setRelayer(_tmpRelayer);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement when the callable is garbage-collected. Its lifetime is tied
      // to the LiveData's Callable, not to a single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MomentPrecis getMoment(int mid) {
    final String _sql = "SELECT * FROM moment WHERE moment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mid);
    // Same guard as the writes: this blocking read refuses to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The row is mapped exactly as in observeMoment, including the rule that an all-NULL owner or
    // relayer group becomes null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
      final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_likes");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_created_at");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_views");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_medias");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_type");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_privacy");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_comment_count");
      final int _cursorIndexOfHasRelayed = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_has_relayed");
      final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_has_liked");
      final int _cursorIndexOfEventParent = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_event_parent_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_uid");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_photo");
      final int _cursorIndexOfPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_pseudo");
      final int _cursorIndexOfUidAndToken = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_uidAndToken");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_dob");
      final int _cursorIndexOfUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_relayer_uid");
      final int _cursorIndexOfPseudo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_relayer_pseudo");
      final MomentPrecis _result;
      // Only the first row is read. A missing id returns null to the caller rather than throwing.
      if(_cursor.moveToFirst()) {
        final OwnerInfo _tmpOwner;
        if (! (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfPseudo) && _cursor.isNull(_cursorIndexOfUidAndToken) && _cursor.isNull(_cursorIndexOfDob))) {
          _tmpOwner = new OwnerInfo();
          _tmpOwner.setId(_cursor.getInt(_cursorIndexOfUid));
          _tmpOwner.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
          _tmpOwner.setPseudo(_cursor.getString(_cursorIndexOfPseudo));
          _tmpOwner.setUidAndToken(_cursor.getString(_cursorIndexOfUidAndToken));
          _tmpOwner.setDob(_cursor.getString(_cursorIndexOfDob));
        } else {
          _tmpOwner = null;
        }
        final SharableRelayerInfo _tmpRelayer;
        if (! (_cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfPseudo_1))) {
          _tmpRelayer = new SharableRelayerInfo();
          _tmpRelayer.setId(_cursor.getInt(_cursorIndexOfUid_1));
          _tmpRelayer.setPseudo(_cursor.getString(_cursorIndexOfPseudo_1));
        } else {
          _tmpRelayer = null;
        }
        _result = new MomentPrecis();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setLikes(_cursor.getLong(_cursorIndexOfLikes));
        _result.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
        _result.setViews(_cursor.getLong(_cursorIndexOfViews));
        _result.setMedia(_cursor.getString(_cursorIndexOfMedia));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setPrivacy(_cursor.getInt(_cursorIndexOfPrivacy));
        _result.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
        _result.setHasRelayed(_cursor.getInt(_cursorIndexOfHasRelayed) != 0);
        _result.setHasLiked(_cursor.getInt(_cursorIndexOfHasLiked) != 0);
        _result.setEventParent(_cursor.getInt(_cursorIndexOfEventParent));
        _result.setOwner(_tmpOwner);
        _result.setRelayer(_tmpRelayer);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement serves one query, so it goes back to the pool right here after the cursor
      // closes. The LiveData readers cannot do this because they rerun their statement.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MomentPrecis>> getUserMoments(int uid, int lastUid, int limit) {
    // Keyset paging over one owner's moments: rows with moment_id greater than lastUid, in
    // ascending id order, at most limit rows. For stored ids 3, 5, 8 and 12 with lastUid 5 and
    // limit 2, the result is 8 and 12, and the next page passes 12. The lastUid value is compared
    // with moment_id, not with any user id.
    final String _sql = "SELECT * FROM moment WHERE moment_owner_uid = ? and moment_id > ? ORDER BY moment_id ASC LIMIT ?";
    // The three placeholders are bound in the order owner uid, lower id bound, then row limit.
    // Reordering the SQL means reordering these binds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lastUid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // Because only the table name is watched, a write to any other owner's moment also reruns this
    // page query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"moment"}, false, new Callable<List<MomentPrecis>>() {
      @Override
      public List<MomentPrecis> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_likes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_created_at");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_views");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_medias");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_type");
          final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_privacy");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_comment_count");
          final int _cursorIndexOfHasRelayed = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_has_relayed");
          final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_has_liked");
          final int _cursorIndexOfEventParent = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_event_parent_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_uid");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_photo");
          final int _cursorIndexOfPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_pseudo");
          final int _cursorIndexOfUidAndToken = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_uidAndToken");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_dob");
          final int _cursorIndexOfUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_relayer_uid");
          final int _cursorIndexOfPseudo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_relayer_pseudo");
          // The list is presized to the cursor's row count. An empty page yields an empty list,
          // never null.
          final List<MomentPrecis> _result = new ArrayList<MomentPrecis>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once, and
          // ascending moment_id is kept in the list.
          while(_cursor.moveToNext()) {
            final MomentPrecis _item;
            final OwnerInfo _tmpOwner;
            // Each row gets its own OwnerInfo and SharableRelayerInfo under the same all-NULL rule
            // as the single-row reads, so objects are never shared between list items.
            if (! (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfPseudo) && _cursor.isNull(_cursorIndexOfUidAndToken) && _cursor.isNull(_cursorIndexOfDob))) {
              _tmpOwner = new OwnerInfo();
              _tmpOwner.setId(_cursor.getInt(_cursorIndexOfUid));
              _tmpOwner.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
              _tmpOwner.setPseudo(_cursor.getString(_cursorIndexOfPseudo));
              _tmpOwner.setUidAndToken(_cursor.getString(_cursorIndexOfUidAndToken));
              _tmpOwner.setDob(_cursor.getString(_cursorIndexOfDob));
            } else {
              _tmpOwner = null;
            }
            final SharableRelayerInfo _tmpRelayer;
            if (! (_cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfPseudo_1))) {
              _tmpRelayer = new SharableRelayerInfo();
              _tmpRelayer.setId(_cursor.getInt(_cursorIndexOfUid_1));
              _tmpRelayer.setPseudo(_cursor.getString(_cursorIndexOfPseudo_1));
            } else {
              _tmpRelayer = null;
            }
            _item = new MomentPrecis();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setLikes(_cursor.getLong(_cursorIndexOfLikes));
            _item.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
            _item.setViews(_cursor.getLong(_cursorIndexOfViews));
            _item.setMedia(_cursor.getString(_cursorIndexOfMedia));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _item.setPrivacy(_cursor.getInt(_cursorIndexOfPrivacy));
            _item.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
            _item.setHasRelayed(_cursor.getInt(_cursorIndexOfHasRelayed) != 0);
            _item.setHasLiked(_cursor.getInt(_cursorIndexOfHasLiked) != 0);
            _item.setEventParent(_cursor.getInt(_cursorIndexOfEventParent));
            _item.setOwner(_tmpOwner);
            _item.setRelayer(_tmpRelayer);
            // Items are appended in cursor order, so the last element holds the highest id, which
            // is the lastUid value for the following page.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in observeMoment, the pooled statement is released only when this callable is
      // garbage-collected, because every invalidation reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
