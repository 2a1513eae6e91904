/*
 * Maps rows of the `user` table and related tables to entity objects and back, using Room's
 * adapters, pooled queries and cursors. The constructor builds an insertion adapter, two uid-keyed
 * delete/update adapters and a shared delete-all statement once; the four write methods reuse
 * them, each inside its own transaction. The user lookups by uid or phone map the first matching
 * row or return null. getDiscoveryList returns LiveData that reads user ids, then calls the
 * private relation helper to load discovery_list rows in batches and attaches them to the first
 * user. getUserSharables returns a paging factory whose sources turn joined
 * user_feeds/event/moment rows into feed items, building nested objects only when their columns
 * are not all NULL.
 */
package cg.tellus4leyam.nwa.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cg.tellus4leyam.nwa.room.converter.StringArrayConverter;
import cg.tellus4leyam.nwa.room.entity.Discovery;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.SharableRelayerInfo;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.entity.relations.DiscoveryList;
import cg.tellus4leyam.nwa.room.entity.relations.UserFeeds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDao_Impl implements UserDao {
  /**
   * Database handle behind every method: it opens and ends transactions, compiles the adapters'
   * statements, and supplies the invalidation tracker that the LiveData and paging queries rely
   * on.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert once and rebinds it for each entity; the bind order below must follow the
   * column list of createQuery exactly.
   */
  private final EntityInsertionAdapter<UserPrecis> __insertionAdapterOfUserPrecis;

  /**
   * Deletes match the uid alone; the update adapter below rewrites all 15 columns and matches on
   * the same uid.
   */
  private final EntityDeletionOrUpdateAdapter<UserPrecis> __deletionAdapterOfUserPrecis;

  private final EntityDeletionOrUpdateAdapter<UserPrecis> __updateAdapterOfUserPrecis;

  /**
   * Compiled delete-all statement that must be acquired before each use and released afterwards,
   * so one compiled statement can be reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Turns the stored string form of the event persons-of-interest and latest columns back into
   * entity values while feed pages are mapped.
   */
  private final StringArrayConverter __stringArrayConverter = new StringArrayConverter();

  /**
   * Only builds adapters and statements; no SQL runs until a DAO method is called.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPrecis = new EntityInsertionAdapter<UserPrecis>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means inserting a uid that already exists fails with a constraint error instead
        // of replacing the row; addUser's transaction then ends without being marked successful,
        // so nothing is written.
        return "INSERT OR ABORT INTO `user` (`uid`,`photo`,`pseudo`,`name`,`prenom`,`sex`,`age`,`number`,`authToken`,`follower`,`following`,`isFollowing`,`isDiscovered`,`uidAndToken`,`dob`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPrecis value) {
        // Parameter positions follow the column list: 1 is uid and 15 is dob. Changing the order
        // on one side without the other writes values into the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL when absent, because bindString does not
        // accept a null value.
        if (value.getPhoto() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoto());
        }
        if (value.getPseudo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPseudo());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPrenom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrenom());
        }
        if (value.getSex() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSex());
        }
        // Age is a primitive and is always bound as a number, so this column is never written as
        // NULL by this adapter.
        stmt.bindLong(7, value.getAge());
        if (value.getNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNumber());
        }
        if (value.getAuthToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthToken());
        }
        stmt.bindLong(10, value.getFollower());
        stmt.bindLong(11, value.getFollowing());
        // Booleans are stored as integers, 1 for true and 0 for false; the user readers turn them
        // back with a non-zero test.
        final int _tmp;
        _tmp = value.isFollowing() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDiscovered() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getUidAndToken() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUidAndToken());
        }
        if (value.getDob() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDob());
        }
      }
    };
    this.__deletionAdapterOfUserPrecis = new EntityDeletionOrUpdateAdapter<UserPrecis>(__db) {
      @Override
      public String createQuery() {
        // Only the uid is bound, so the other fields of the passed object play no part in choosing
        // the row to delete.
        return "DELETE FROM `user` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPrecis value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserPrecis = new EntityDeletionOrUpdateAdapter<UserPrecis>(__db) {
      @Override
      public String createQuery() {
        // The first 15 placeholders carry the new values and the 16th selects the row; OR ABORT
        // makes a constraint violation fail the statement.
        return "UPDATE OR ABORT `user` SET `uid` = ?,`photo` = ?,`pseudo` = ?,`name` = ?,`prenom` = ?,`sex` = ?,`age` = ?,`number` = ?,`authToken` = ?,`follower` = ?,`following` = ?,`isFollowing` = ?,`isDiscovered` = ?,`uidAndToken` = ?,`dob` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPrecis value) {
        stmt.bindLong(1, value.getId());
        if (value.getPhoto() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoto());
        }
        if (value.getPseudo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPseudo());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPrenom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrenom());
        }
        if (value.getSex() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSex());
        }
        stmt.bindLong(7, value.getAge());
        if (value.getNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNumber());
        }
        if (value.getAuthToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthToken());
        }
        stmt.bindLong(10, value.getFollower());
        stmt.bindLong(11, value.getFollowing());
        final int _tmp;
        _tmp = value.isFollowing() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDiscovered() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getUidAndToken() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUidAndToken());
        }
        if (value.getDob() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDob());
        }
        // Parameter 16 feeds the WHERE clause with the same id bound at position 1, so the row
        // keeps its uid; an object whose uid has no row updates nothing and raises no error.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unquoted name of the same `user` table that the adapters quote; it removes every row.
        final String _query = "delete from user";
        return _query;
      }
    };
  }

  @Override
  public void addUser(final UserPrecis userPrecis) {
    // Throws if the current thread is inside a suspending transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    // One transaction per call: if insert throws, setTransactionSuccessful is skipped and
    // endTransaction in finally rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPrecis.insert(userPrecis);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final UserPrecis userPrecis) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the uid-keyed delete; its affected-row count is dropped, so deleting a missing
      // uid is silent.
      __deletionAdapterOfUserPrecis.handle(userPrecis);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final UserPrecis userPrecis) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as addUser; the affected row count from handle is discarded, so
      // callers cannot tell whether any row matched.
      __updateAdapterOfUserPrecis.handle(userPrecis);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after endTransaction in finally, so the
    // statement returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public UserPrecis getUser(final int uid) {
    // The pooled query object taken here is released in the finally block together with the
    // cursor, on success and on error alike.
    final String _sql = "SELECT * FROM user WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal and without copying the cursor; the cursor is read in
    // place and closed before returning.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a missing
      // column throws rather than filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "pseudo");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrenom = CursorUtil.getColumnIndexOrThrow(_cursor, "prenom");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
      final int _cursorIndexOfFollower = CursorUtil.getColumnIndexOrThrow(_cursor, "follower");
      final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowing");
      final int _cursorIndexOfIsDiscovered = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiscovered");
      final int _cursorIndexOfUidAndToken = CursorUtil.getColumnIndexOrThrow(_cursor, "uidAndToken");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final UserPrecis _result;
      // Only the first row is mapped; any further rows are ignored, and an empty cursor gives a
      // null result.
      if(_cursor.moveToFirst()) {
        _result = new UserPrecis();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        _result.setPhoto(_tmpPhoto);
        final String _tmpPseudo;
        _tmpPseudo = _cursor.getString(_cursorIndexOfPseudo);
        _result.setPseudo(_tmpPseudo);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpPrenom;
        _tmpPrenom = _cursor.getString(_cursorIndexOfPrenom);
        _result.setPrenom(_tmpPrenom);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        _result.setSex(_tmpSex);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _result.setAge(_tmpAge);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
        final String _tmpAuthToken;
        _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
        _result.setAuthToken(_tmpAuthToken);
        final int _tmpFollower;
        _tmpFollower = _cursor.getInt(_cursorIndexOfFollower);
        _result.setFollower(_tmpFollower);
        final int _tmpFollowing;
        _tmpFollowing = _cursor.getInt(_cursorIndexOfFollowing);
        _result.setFollowing(_tmpFollowing);
        // Any non-zero stored value reads as true, matching the 1/0 written by the adapters.
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        _result.setIsFollowing(_tmpIsFollowing);
        final boolean _tmpIsDiscovered;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiscovered);
        _tmpIsDiscovered = _tmp_1 != 0;
        _result.setIsDiscovered(_tmpIsDiscovered);
        final String _tmpUidAndToken;
        _tmpUidAndToken = _cursor.getString(_cursorIndexOfUidAndToken);
        _result.setUidAndToken(_tmpUidAndToken);
        final String _tmpDob;
        _tmpDob = _cursor.getString(_cursorIndexOfDob);
        _result.setDob(_tmpDob);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled statement are both released here even if mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserPrecis getUserByPhone(final String phone) {
    // Same row mapping as getUser, but the filter is on the number column.
    final String _sql = "SELECT * FROM user WHERE number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null phone binds SQL NULL; since `number = NULL` is never true in SQL, such a call always
    // returns null, even when users with a NULL number exist.
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "pseudo");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrenom = CursorUtil.getColumnIndexOrThrow(_cursor, "prenom");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
      final int _cursorIndexOfFollower = CursorUtil.getColumnIndexOrThrow(_cursor, "follower");
      final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowing");
      final int _cursorIndexOfIsDiscovered = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiscovered");
      final int _cursorIndexOfUidAndToken = CursorUtil.getColumnIndexOrThrow(_cursor, "uidAndToken");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final UserPrecis _result;
      // If several users share a number, only the first row the database returns is mapped; the
      // query has no ORDER BY to fix which one that is.
      if(_cursor.moveToFirst()) {
        _result = new UserPrecis();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        _result.setPhoto(_tmpPhoto);
        final String _tmpPseudo;
        _tmpPseudo = _cursor.getString(_cursorIndexOfPseudo);
        _result.setPseudo(_tmpPseudo);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpPrenom;
        _tmpPrenom = _cursor.getString(_cursorIndexOfPrenom);
        _result.setPrenom(_tmpPrenom);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        _result.setSex(_tmpSex);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _result.setAge(_tmpAge);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
        final String _tmpAuthToken;
        _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
        _result.setAuthToken(_tmpAuthToken);
        final int _tmpFollower;
        _tmpFollower = _cursor.getInt(_cursorIndexOfFollower);
        _result.setFollower(_tmpFollower);
        final int _tmpFollowing;
        _tmpFollowing = _cursor.getInt(_cursorIndexOfFollowing);
        _result.setFollowing(_tmpFollowing);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        _result.setIsFollowing(_tmpIsFollowing);
        final boolean _tmpIsDiscovered;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiscovered);
        _tmpIsDiscovered = _tmp_1 != 0;
        _result.setIsDiscovered(_tmpIsDiscovered);
        final String _tmpUidAndToken;
        _tmpUidAndToken = _cursor.getString(_cursorIndexOfUidAndToken);
        _result.setUidAndToken(_tmpUidAndToken);
        final String _tmpDob;
        _tmpDob = _cursor.getString(_cursorIndexOfDob);
        _result.setDob(_tmpDob);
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
  public LiveData<DiscoveryList> getDiscoveryList(final String phone) {
    // Only uid is selected because the discovery rows are loaded separately by the relation
    // helper, keyed on that uid.
    final String _sql = "SELECT uid FROM user where number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    // The LiveData re-runs the callable whenever the discovery_list or user table changes; the
    // true flag runs it on the database's transaction executor, and the callable opens its own
    // transaction below.
    return __db.getInvalidationTracker().createLiveData(new String[]{"discovery_list","user"}, true, new Callable<DiscoveryList>() {
      @Override
      public DiscoveryList call() throws Exception {
        // The uid read and the discovery read share one transaction, so both see the same state of
        // the two tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            // Maps each uid to the list that will receive its discovery rows; collecting every key
            // first lets the helper query them all together.
            final LongSparseArray<ArrayList<Discovery>> _collectionDiscoveryList = new LongSparseArray<ArrayList<Discovery>>();
            while (_cursor.moveToNext()) {
              final long _key;
              _key = _cursor.getLong(_cursorIndexOfId);
              // A uid seen twice keeps a single list, so repeated rows neither query nor attach
              // the same discoveries twice.
              if (_collectionDiscoveryList.get(_key) == null) {
                _collectionDiscoveryList.put(_key, new ArrayList<Discovery>());
              }
            }
            // Rewinds the cursor, which the key loop left past its last row, so it can be read
            // again after the helper has filled the lists.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map in place; a uid with no discovery rows keeps an empty
            // list.
            __fetchRelationshipdiscoveryListAscgTellus4leyamNwaRoomEntityDiscovery(_collectionDiscoveryList);
            final DiscoveryList _result;
            // Only the first user row becomes the result, and no matching user makes the LiveData
            // emit null. Example: the number matches uid 7 and discovery_list holds two rows with
            // connected_user_id 7, so the result has uid 7 and a two-element list.
            if(_cursor.moveToFirst()) {
              final ArrayList<Discovery> _tmpDiscoveryListCollection;
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _tmpDiscoveryListCollection = _collectionDiscoveryList.get(_tmpKey);
              // The fallback keeps discoveryList non-null even if the map had no entry for the
              // key.
              final ArrayList<Discovery> _tmpDiscoveryList = _tmpDiscoveryListCollection == null ? new ArrayList<Discovery>() : _tmpDiscoveryListCollection;
              _result = new DiscoveryList();
              _result.uid = _cursor.getInt(_cursorIndexOfId);
              _result.discoveryList = _tmpDiscoveryList;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The same bound query serves every re-run of the LiveData, so it is released only when the
      // callable is garbage collected, not after one call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, UserFeeds> getUserSharables(final int provider, final int context) {
    // Left joins attach an event and a moment that share sharable_id; WHERE keeps a feed row only
    // when type 0 found its event or type 1 found its moment, for the given provider and context,
    // highest order first. The joins do not test the type, so a kept row also carries the other
    // kind if one has the same id.
    final String _sql = "SELECT f.id , f.sharable_id , f.sharable_type , f.provider , f.context , e.* , m.* FROM user_feeds f LEFT JOIN event e on e.event_id = f.sharable_id LEFT JOIN moment m on m.moment_id = f.sharable_id WHERE ((e.event_id = f.sharable_id AND f.sharable_type = 0) OR (m.moment_id = f.sharable_id AND f.sharable_type = 1) ) AND (f.provider =? AND f.context =?) order by f.`order` DESC";
    // Both arguments are bound once here; every data source the factory creates shares this one
    // bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, provider);
    _argIndex = 2;
    _statement.bindLong(_argIndex, context);
    return new DataSource.Factory<Integer, UserFeeds>() {
      @Override
      public LimitOffsetDataSource<UserFeeds> create() {
        // Each create, as after an invalidation, yields a new source that pages the query with
        // limit and offset inside a transaction and is invalidated by writes to user_feeds, event
        // or moment.
        return new LimitOffsetDataSource<UserFeeds>(__db, _statement, true, "user_feeds","event","moment") {
          @Override
          protected List<UserFeeds> convertRows(Cursor _cursor) {
            // Runs for each loaded page; indexes are found by name, so the prefixed column names
            // here must match the event and moment column names exactly, or the lookup throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSharableId = CursorUtil.getColumnIndexOrThrow(_cursor, "sharable_id");
            final int _cursorIndexOfSharableType = CursorUtil.getColumnIndexOrThrow(_cursor, "sharable_type");
            final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
            final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfEventPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "event_privacy");
            final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "event_description");
            final int _cursorIndexOfEventMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "event_media");
            final int _cursorIndexOfEventCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "event_created_at");
            final int _cursorIndexOfEventViews = CursorUtil.getColumnIndexOrThrow(_cursor, "event_views");
            final int _cursorIndexOfEventCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "event_comment_count");
            final int _cursorIndexOfEventLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "event_likes");
            final int _cursorIndexOfEventIsParticipating = CursorUtil.getColumnIndexOrThrow(_cursor, "event_is_participating");
            final int _cursorIndexOfEventHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "event_has_liked");
            final int _cursorIndexOfEventHasRelayed = CursorUtil.getColumnIndexOrThrow(_cursor, "event_has_relayed");
            final int _cursorIndexOfEventPersonsOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "event_persons_of_interest");
            final int _cursorIndexOfEventLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
            final int _cursorIndexOfEventLat = CursorUtil.getColumnIndexOrThrow(_cursor, "event_lat");
            final int _cursorIndexOfEventLng = CursorUtil.getColumnIndexOrThrow(_cursor, "event_lng");
            final int _cursorIndexOfEventState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfEventOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "event_owner_uid");
            final int _cursorIndexOfEventOwnerPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "event_owner_photo");
            final int _cursorIndexOfEventOwnerPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "event_owner_pseudo");
            final int _cursorIndexOfEventOwnerUidAndUid = CursorUtil.getColumnIndexOrThrow(_cursor, "event_owner_uidAndToken");
            final int _cursorIndexOfEventOwnerDob = CursorUtil.getColumnIndexOrThrow(_cursor, "event_owner_dob");
            final int _cursorIndexOfEventRelayerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "event_relayer_uid");
            final int _cursorIndexOfEventRelayerPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "event_relayer_pseudo");
            final int _cursorIndexOfMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
            final int _cursorIndexOfMomentLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_likes");
            final int _cursorIndexOfMomentCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_created_at");
            final int _cursorIndexOfMomentViews = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_views");
            final int _cursorIndexOfMomentMedias = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_medias");
            final int _cursorIndexOfMomentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_description");
            final int _cursorIndexOfMomentType = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_type");
            final int _cursorIndexOfMomentPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_privacy");
            final int _cursorIndexOfMomentCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_comment_count");
            final int _cursorIndexOfMomentHasRelayed = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_has_relayed");
            final int _cursorIndexOfMomentHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_has_liked");
            final int _cursorIndexOfMomentEventParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_event_parent_id");
            final int _cursorIndexOfMomentOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_uid");
            final int _cursorIndexOfMomentOwnerPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_photo");
            final int _cursorIndexOfMomentOwnerPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_pseudo");
            final int _cursorIndexOfMomentOwnerUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_uidAndToken");
            final int _cursorIndexOfMomentOwnerDob = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_owner_dob");
            final int _cursorIndexOfMomentRelayerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_relayer_uid");
            final int _cursorIndexOfMomentRelayerPseudo = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_relayer_pseudo");
            // Pre-sized to the page's row count, as each row yields exactly one feed item.
            final List<UserFeeds> _result = new ArrayList<UserFeeds>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final EventPrecis _tmpE;
              // An event is built unless every event column, owner and relayer included, is NULL,
              // which is what a LEFT JOIN with no matching event row gives. Example: a type 1 row
              // whose id matches no event gets a null event.
              if (! (_cursor.isNull(_cursorIndexOfEventId) && _cursor.isNull(_cursorIndexOfEventPrivacy) && _cursor.isNull(_cursorIndexOfEventDescription) && _cursor.isNull(_cursorIndexOfEventMedia) && _cursor.isNull(_cursorIndexOfEventCreatedAt) && _cursor.isNull(_cursorIndexOfEventViews) && _cursor.isNull(_cursorIndexOfEventCommentCount) && _cursor.isNull(_cursorIndexOfEventLikes) && _cursor.isNull(_cursorIndexOfEventIsParticipating) && _cursor.isNull(_cursorIndexOfEventHasLiked) && _cursor.isNull(_cursorIndexOfEventHasRelayed) && _cursor.isNull(_cursorIndexOfEventPersonsOfInterest) && _cursor.isNull(_cursorIndexOfEventLatest) && _cursor.isNull(_cursorIndexOfEventLat) && _cursor.isNull(_cursorIndexOfEventLng) && _cursor.isNull(_cursorIndexOfEventState) && _cursor.isNull(_cursorIndexOfEventOwnerUid) && _cursor.isNull(_cursorIndexOfEventOwnerPhoto) && _cursor.isNull(_cursorIndexOfEventOwnerPseudo) && _cursor.isNull(_cursorIndexOfEventOwnerUidAndUid) && _cursor.isNull(_cursorIndexOfEventOwnerDob) && _cursor.isNull(_cursorIndexOfEventRelayerUid) && _cursor.isNull(_cursorIndexOfEventRelayerPseudo))) {
                final OwnerInfo _tmpOwner;
                // The owner is built if any owner column is non-null; otherwise the event exists
                // but its owner stays null.
                if (! (_cursor.isNull(_cursorIndexOfEventOwnerUid) && _cursor.isNull(_cursorIndexOfEventOwnerPhoto) && _cursor.isNull(_cursorIndexOfEventOwnerPseudo) && _cursor.isNull(_cursorIndexOfEventOwnerUidAndUid) && _cursor.isNull(_cursorIndexOfEventOwnerDob))) {
                  _tmpOwner = new OwnerInfo();
                  final int _tmpId;
                  _tmpId = _cursor.getInt(_cursorIndexOfEventOwnerUid);
                  _tmpOwner.setId(_tmpId);
                  final String _tmpPhoto;
                  _tmpPhoto = _cursor.getString(_cursorIndexOfEventOwnerPhoto);
                  _tmpOwner.setPhoto(_tmpPhoto);
                  final String _tmpPseudo;
                  _tmpPseudo = _cursor.getString(_cursorIndexOfEventOwnerPseudo);
                  _tmpOwner.setPseudo(_tmpPseudo);
                  final String _tmpUidAndToken;
                  _tmpUidAndToken = _cursor.getString(_cursorIndexOfEventOwnerUidAndUid);
                  _tmpOwner.setUidAndToken(_tmpUidAndToken);
                  final String _tmpDob;
                  _tmpDob = _cursor.getString(_cursorIndexOfEventOwnerDob);
                  _tmpOwner.setDob(_tmpDob);
                } else {
                  _tmpOwner = null;
                }
                final SharableRelayerInfo _tmpRelayer;
                // The relayer is built if either of its two columns is non-null.
                if (! (_cursor.isNull(_cursorIndexOfEventRelayerUid) && _cursor.isNull(_cursorIndexOfEventRelayerPseudo))) {
                  _tmpRelayer = new SharableRelayerInfo();
                  final int _tmpId_1;
                  _tmpId_1 = _cursor.getInt(_cursorIndexOfEventRelayerUid);
                  _tmpRelayer.setId(_tmpId_1);
                  final String _tmpPseudo_1;
                  _tmpPseudo_1 = _cursor.getString(_cursorIndexOfEventRelayerPseudo);
                  _tmpRelayer.setPseudo(_tmpPseudo_1);
                } else {
                  _tmpRelayer = null;
                }
                _tmpE = new EventPrecis();
                final int _tmpId_2;
                _tmpId_2 = _cursor.getInt(_cursorIndexOfEventId);
                _tmpE.setId(_tmpId_2);
                final int _tmpPrivacy;
                _tmpPrivacy = _cursor.getInt(_cursorIndexOfEventPrivacy);
                _tmpE.setPrivacy(_tmpPrivacy);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfEventDescription);
                _tmpE.setDescription(_tmpDescription);
                final String _tmpMedia;
                _tmpMedia = _cursor.getString(_cursorIndexOfEventMedia);
                _tmpE.setMedia(_tmpMedia);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfEventCreatedAt);
                _tmpE.setCreatedAt(_tmpCreatedAt);
                final long _tmpViews;
                _tmpViews = _cursor.getLong(_cursorIndexOfEventViews);
                _tmpE.setViews(_tmpViews);
                final long _tmpCommentCount;
                _tmpCommentCount = _cursor.getLong(_cursorIndexOfEventCommentCount);
                _tmpE.setCommentCount(_tmpCommentCount);
                final long _tmpLikes;
                _tmpLikes = _cursor.getLong(_cursorIndexOfEventLikes);
                _tmpE.setLikes(_tmpLikes);
                final boolean _tmpIsParticipating;
                final int _tmp;
                // Integer flag columns become true for any non-zero value.
                _tmp = _cursor.getInt(_cursorIndexOfEventIsParticipating);
                _tmpIsParticipating = _tmp != 0;
                _tmpE.setParticipating(_tmpIsParticipating);
                final boolean _tmpHasLiked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfEventHasLiked);
                _tmpHasLiked = _tmp_1 != 0;
                _tmpE.setHasLiked(_tmpHasLiked);
                final boolean _tmpHasRelayed;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfEventHasRelayed);
                _tmpHasRelayed = _tmp_2 != 0;
                _tmpE.setHasRelayed(_tmpHasRelayed);
                final String _tmp_3;
                // Persons of interest and latest are stored as strings; the shared converter turns
                // each back into the entity's type.
                _tmp_3 = _cursor.getString(_cursorIndexOfEventPersonsOfInterest);
                _tmpE.setPersonOfInterest(__stringArrayConverter.getOriginal(_tmp_3));
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfEventLatest);
                _tmpE.setLatest(__stringArrayConverter.getOriginal(_tmp_4));
                final double _tmpLat;
                _tmpLat = _cursor.getDouble(_cursorIndexOfEventLat);
                _tmpE.setLat(_tmpLat);
                final double _tmpLng;
                _tmpLng = _cursor.getDouble(_cursorIndexOfEventLng);
                _tmpE.setLng(_tmpLng);
                final String _tmpState;
                _tmpState = _cursor.getString(_cursorIndexOfEventState);
                _tmpE.setState(_tmpState);
                // Nested owner and relayer are attached last; either may be null, as decided
                // above.
                _tmpE.setOwner(_tmpOwner);
                _tmpE.setRelayer(_tmpRelayer);
              }  else  {
                _tmpE = null;
              }
              final MomentPrecis _tmpM;
              // The moment follows the same all-NULL rule over its prefixed columns, so one feed
              // row may carry an event, a moment or both.
              if (! (_cursor.isNull(_cursorIndexOfMomentId) && _cursor.isNull(_cursorIndexOfMomentLikes) && _cursor.isNull(_cursorIndexOfMomentCreatedAt) && _cursor.isNull(_cursorIndexOfMomentViews) && _cursor.isNull(_cursorIndexOfMomentMedias) && _cursor.isNull(_cursorIndexOfMomentDescription) && _cursor.isNull(_cursorIndexOfMomentType) && _cursor.isNull(_cursorIndexOfMomentPrivacy) && _cursor.isNull(_cursorIndexOfMomentCommentCount) && _cursor.isNull(_cursorIndexOfMomentHasRelayed) && _cursor.isNull(_cursorIndexOfMomentHasLiked) && _cursor.isNull(_cursorIndexOfMomentEventParentId) && _cursor.isNull(_cursorIndexOfMomentOwnerUid) && _cursor.isNull(_cursorIndexOfMomentOwnerPhoto) && _cursor.isNull(_cursorIndexOfMomentOwnerPseudo) && _cursor.isNull(_cursorIndexOfMomentOwnerUid_1) && _cursor.isNull(_cursorIndexOfMomentOwnerDob) && _cursor.isNull(_cursorIndexOfMomentRelayerUid) && _cursor.isNull(_cursorIndexOfMomentRelayerPseudo))) {
                final OwnerInfo _tmpOwner_1;
                // Same rule as the event owner: one non-null owner column is enough to build it.
                if (! (_cursor.isNull(_cursorIndexOfMomentOwnerUid) && _cursor.isNull(_cursorIndexOfMomentOwnerPhoto) && _cursor.isNull(_cursorIndexOfMomentOwnerPseudo) && _cursor.isNull(_cursorIndexOfMomentOwnerUid_1) && _cursor.isNull(_cursorIndexOfMomentOwnerDob))) {
                  _tmpOwner_1 = new OwnerInfo();
                  final int _tmpId_3;
                  _tmpId_3 = _cursor.getInt(_cursorIndexOfMomentOwnerUid);
                  _tmpOwner_1.setId(_tmpId_3);
                  final String _tmpPhoto_1;
                  _tmpPhoto_1 = _cursor.getString(_cursorIndexOfMomentOwnerPhoto);
                  _tmpOwner_1.setPhoto(_tmpPhoto_1);
                  final String _tmpPseudo_2;
                  _tmpPseudo_2 = _cursor.getString(_cursorIndexOfMomentOwnerPseudo);
                  _tmpOwner_1.setPseudo(_tmpPseudo_2);
                  final String _tmpUidAndToken_1;
                  _tmpUidAndToken_1 = _cursor.getString(_cursorIndexOfMomentOwnerUid_1);
                  _tmpOwner_1.setUidAndToken(_tmpUidAndToken_1);
                  final String _tmpDob_1;
                  _tmpDob_1 = _cursor.getString(_cursorIndexOfMomentOwnerDob);
                  _tmpOwner_1.setDob(_tmpDob_1);
                } else {
                  _tmpOwner_1 = null;
                }
                final SharableRelayerInfo _tmpRelayer_1;
                // The moment relayer is built when either its uid or its pseudo column is
                // non-null.
                if (! (_cursor.isNull(_cursorIndexOfMomentRelayerUid) && _cursor.isNull(_cursorIndexOfMomentRelayerPseudo))) {
                  _tmpRelayer_1 = new SharableRelayerInfo();
                  final int _tmpId_4;
                  _tmpId_4 = _cursor.getInt(_cursorIndexOfMomentRelayerUid);
                  _tmpRelayer_1.setId(_tmpId_4);
                  final String _tmpPseudo_3;
                  _tmpPseudo_3 = _cursor.getString(_cursorIndexOfMomentRelayerPseudo);
                  _tmpRelayer_1.setPseudo(_tmpPseudo_3);
                } else {
                  _tmpRelayer_1 = null;
                }
                _tmpM = new MomentPrecis();
                final int _tmpId_5;
                _tmpId_5 = _cursor.getInt(_cursorIndexOfMomentId);
                _tmpM.setId(_tmpId_5);
                final long _tmpLikes_1;
                _tmpLikes_1 = _cursor.getLong(_cursorIndexOfMomentLikes);
                _tmpM.setLikes(_tmpLikes_1);
                final long _tmpCreatedAt_1;
                _tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfMomentCreatedAt);
                _tmpM.setCreatedAt(_tmpCreatedAt_1);
                final long _tmpViews_1;
                _tmpViews_1 = _cursor.getLong(_cursorIndexOfMomentViews);
                _tmpM.setViews(_tmpViews_1);
                final String _tmpMedia_1;
                _tmpMedia_1 = _cursor.getString(_cursorIndexOfMomentMedias);
                _tmpM.setMedia(_tmpMedia_1);
                final String _tmpDescription_1;
                _tmpDescription_1 = _cursor.getString(_cursorIndexOfMomentDescription);
                _tmpM.setDescription(_tmpDescription_1);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfMomentType);
                _tmpM.setType(_tmpType);
                final int _tmpPrivacy_1;
                _tmpPrivacy_1 = _cursor.getInt(_cursorIndexOfMomentPrivacy);
                _tmpM.setPrivacy(_tmpPrivacy_1);
                final int _tmpCommentCount_1;
                _tmpCommentCount_1 = _cursor.getInt(_cursorIndexOfMomentCommentCount);
                _tmpM.setCommentCount(_tmpCommentCount_1);
                final boolean _tmpHasRelayed_1;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfMomentHasRelayed);
                _tmpHasRelayed_1 = _tmp_5 != 0;
                _tmpM.setHasRelayed(_tmpHasRelayed_1);
                final boolean _tmpHasLiked_1;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfMomentHasLiked);
                _tmpHasLiked_1 = _tmp_6 != 0;
                _tmpM.setHasLiked(_tmpHasLiked_1);
                final int _tmpEventParent;
                _tmpEventParent = _cursor.getInt(_cursorIndexOfMomentEventParentId);
                // Nested objects are attached after the scalar fields, each possibly null.
                _tmpM.setEventParent(_tmpEventParent);
                _tmpM.setOwner(_tmpOwner_1);
                _tmpM.setRelayer(_tmpRelayer_1);
              }  else  {
                _tmpM = null;
              }
              final UserFeeds _item;
              _item = new UserFeeds();
              // The feed fields come directly from the user_feeds columns; the event and moment
              // built above, each possibly null, are attached next.
              _item.id = _cursor.getInt(_cursorIndexOfId);
              _item.sharable_id = _cursor.getInt(_cursorIndexOfSharableId);
              _item.sharable_type = _cursor.getInt(_cursorIndexOfSharableType);
              _item.provider = _cursor.getInt(_cursorIndexOfProvider);
              _item.context = _cursor.getInt(_cursorIndexOfContext);
              _item.e = _tmpE;
              _item.m = _tmpM;
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Loads discovery_list rows for every key in the map and appends each row to the list of its
   * connected_user_id; it opens no transaction of its own and runs inside the caller's.
   */
  private void __fetchRelationshipdiscoveryListAscgTellus4leyamNwaRoomEntityDiscovery(
      final LongSparseArray<ArrayList<Discovery>> _map) {
    // An empty key set has nothing to query and would otherwise build an empty IN () clause.
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind-parameter limit the keys are split into chunks of at most that size, each
    // handled by a recursive call; with limit N and 2N+5 keys the calls get N, N, then 5 keys.
    // Chunks hold the same list objects, so rows still reach the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Discovery>> _tmpInnerMap = new LongSparseArray<ArrayList<Discovery>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int  _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdiscoveryListAscgTellus4leyamNwaRoomEntityDiscovery(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Discovery>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; it is skipped when the key count is an exact multiple of the
      // limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipdiscoveryListAscgTellus4leyamNwaRoomEntityDiscovery(_tmpInnerMap);
      }
      // The oversized map itself is never queried; only its chunks are.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder is appended per key, so three keys give IN (?,?,?).
    _stringBuilder.append("SELECT `id`,`connected_user_id`,`user_light_id` FROM `discovery_list` WHERE `connected_user_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, filling placeholders 1 to n one by one.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The cursor is neither cancellable nor copied, and is closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; without the key column no row can be
      // matched, so every list is left as it was.
      final int _cursorIndexOfConnectedUserId = CursorUtil.getColumnIndex(_cursor, "connected_user_id");
      if (_cursorIndexOfConnectedUserId == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfConnectedUserId_1 = CursorUtil.getColumnIndex(_cursor, "connected_user_id");
      final int _cursorIndexOfUserLightId = CursorUtil.getColumnIndex(_cursor, "user_light_id");
      while(_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_cursorIndexOfConnectedUserId);
        // Rows are grouped by connected_user_id; a key absent from this map gets no list and its
        // row is skipped.
        final ArrayList<Discovery> _tmpRelation = _map.get(_key);
        if (_tmpRelation != null) {
          final Discovery _item_1;
          _item_1 = new Discovery();
          // Each field is set only when its column exists; otherwise the new Discovery keeps its
          // default value.
          if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          if (_cursorIndexOfConnectedUserId_1 != -1) {
            final int _tmpConnectedUserId;
            _tmpConnectedUserId = _cursor.getInt(_cursorIndexOfConnectedUserId_1);
            _item_1.setConnectedUserId(_tmpConnectedUserId);
          }
          if (_cursorIndexOfUserLightId != -1) {
            final int _tmpUserLightId;
            _tmpUserLightId = _cursor.getInt(_cursorIndexOfUserLightId);
            _item_1.setUserLightId(_tmpUserLightId);
          }
          // Rows are appended in cursor order; the query has no ORDER BY, so the database decides
          // the order within each list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
