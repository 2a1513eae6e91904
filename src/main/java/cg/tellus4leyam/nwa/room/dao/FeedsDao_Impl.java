/*
 * Persists and reads feed entries in the user_feeds table through Room, and pages those entries
 * joined with their event or moment details. Each of the six write methods runs its statement
 * inside its own transaction on the shared RoomDatabase; the three fixed-SQL writes reuse a
 * precompiled statement that is acquired before and released after the transaction. The two
 * single-value reads bind their arguments into a pooled query, read only the first cursor row, and
 * hand the query back to the pool. The three paging methods bind their arguments once and return a
 * factory whose data sources run the query page by page and map each row into a UserFeeds holding
 * nested event, moment, owner and relayer objects. The order column that orderSpotBeforeFetching
 * writes is the key that getUserFeeds and getSpotsFeeds sort on.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cg.tellus4leyam.nwa.room.converter.StringArrayConverter;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.FeedsItem;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.SharableRelayerInfo;
import cg.tellus4leyam.nwa.room.entity.relations.UserFeeds;

import java.util.ArrayList;
import java.util.List;

/**
 * FeedsDao backed by one RoomDatabase: every adapter and shared statement below is built once in
 * the constructor against that database, so an instance serves only the database it was created
 * with and keeps no other mutable state of its own.
 */
@SuppressWarnings("unchecked")
public final class FeedsDao_Impl implements FeedsDao {
  /**
   * Database that owns transactions, query execution and invalidation tracking for all methods
   * here; the paging data sources also capture it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter for FeedsItem rows; its SQL and bind order are fixed in the constructor and
   * used by addFeedsItem.
   */
  private final EntityInsertionAdapter<FeedsItem> __insertionAdapterOfFeedsItem;

  /**
   * Delete adapter keyed only on the item's id, used by deleteFeedsItem; other fields of the
   * passed item do not affect which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<FeedsItem> __deletionAdapterOfFeedsItem;

  /**
   * Update adapter that rewrites every column of the row whose id matches, used by
   * updateFeedsItem.
   */
  private final EntityDeletionOrUpdateAdapter<FeedsItem> __updateAdapterOfFeedsItem;

  /**
   * Reusable compiled statement for orderSpotBeforeFetching; acquire and release must stay paired
   * so the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfOrderSpotBeforeFetching;

  /**
   * Reusable compiled delete-by-context statement behind invalidFeeds.
   */
  private final SharedSQLiteStatement __preparedStmtOfInvalidFeeds;

  /**
   * Reusable compiled statement behind invalidateFeedsitem that marks matching rows with
   * item_state -1 instead of deleting them.
   */
  private final SharedSQLiteStatement __preparedStmtOfInvalidateFeedsitem;

  /**
   * Converter that turns the stored text of the event persons-of-interest and latest columns back
   * into their in-memory form while rows are mapped; one instance is shared by all three paging
   * queries.
   */
  private final  StringArrayConverter __stringArrayConverter = new  StringArrayConverter();
  
  /**
   * Builds all adapters and shared statements up front; none of them touches the database until a
   * DAO method uses it, so construction itself runs no SQL.
   */
  public FeedsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Insert path for addFeedsItem: eight placeholders filled in column order from the entity's
    // getters.
    this.__insertionAdapterOfFeedsItem = new EntityInsertionAdapter<FeedsItem>(__db) {
      @Override
      public String createQuery() {
        // The id is wrapped in nullif(?, 0), so an item whose id is 0 is inserted with a NULL id
        // instead of a literal 0, while any other id such as 12 is written as given. OR ABORT
        // means a constraint conflict fails the statement and throws rather than replacing or
        // skipping the row.
        return "INSERT OR ABORT INTO `user_feeds` (`id`,`observer`,`sharable_type`,`sharable_id`,`provider`,`context`,`order`,`item_state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedsItem value) {
        // Bind indexes follow the column list of the INSERT exactly: 1 id, 2 observer, 3
        // sharable_type, 4 sharable_id, 5 provider, 6 context, 7 order, 8 item_state; reordering
        // either side without the other puts values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getObserver());
        stmt.bindLong(3, value.getSharableType());
        stmt.bindLong(4, value.getSharableId());
        stmt.bindLong(5, value.getProvider());
        // The entity's feedsContext value goes into the context column.
        stmt.bindLong(6, value.getFeedsContext());
        stmt.bindLong(7, value.getOrder());
        // The entity's state goes into item_state, the column that invalidateFeedsitem later sets
        // to -1.
        stmt.bindLong(8, value.getState());
      }
    };
    // Delete path for deleteFeedsItem; only the id is bound, so a row is removed only when an
    // existing row has exactly that id.
    this.__deletionAdapterOfFeedsItem = new EntityDeletionOrUpdateAdapter<FeedsItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_feeds` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedsItem value) {
        // Single placeholder is the WHERE id; an item whose id is 0 matches a row only if one is
        // stored with id 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update path for updateFeedsItem: all eight columns are set and the row is found by id.
    this.__updateAdapterOfFeedsItem = new EntityDeletionOrUpdateAdapter<FeedsItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict during the update throw instead of silently
        // resolving it; no row changes if no stored id matches.
        return "UPDATE OR ABORT `user_feeds` SET `id` = ?,`observer` = ?,`sharable_type` = ?,`sharable_id` = ?,`provider` = ?,`context` = ?,`order` = ?,`item_state` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedsItem value) {
        // Indexes 1 to 8 mirror the SET list in the same order as the insert binding.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getObserver());
        stmt.bindLong(3, value.getSharableType());
        stmt.bindLong(4, value.getSharableId());
        stmt.bindLong(5, value.getProvider());
        stmt.bindLong(6, value.getFeedsContext());
        stmt.bindLong(7, value.getOrder());
        stmt.bindLong(8, value.getState());
        // Index 9 is the WHERE id, taken from the same getter as index 1, so the id is set to
        // itself. For an item with id 7 the statement becomes SET id = 7, ... WHERE id = 7, and
        // the key never changes through this path.
        stmt.bindLong(9, value.getId());
      }
    };
    // Shared statement for orderSpotBeforeFetching.
    this.__preparedStmtOfOrderSpotBeforeFetching = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the order value for every row of one provider whose context is 20; rows in any
        // other context are untouched. Parameter 1 is the new order, parameter 2 the provider.
        final String _query = "update user_feeds set `order` = ? where provider = ? and context = 20";
        return _query;
      }
    };
    // Shared statement for invalidFeeds.
    this.__preparedStmtOfInvalidFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row in the given context regardless of observer or provider.
        final String _query = "delete from user_feeds where context =?";
        return _query;
      }
    };
    // Shared statement for invalidateFeedsitem.
    this.__preparedStmtOfInvalidateFeedsitem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft-invalidates instead of deleting: matching rows keep their data and only item_state
        // becomes -1. Parameter 1 is the context, parameter 2 the sharable_id, so the same
        // sharable in another context is not affected.
        final String _query = "update user_feeds set item_state = -1 where context =? and sharable_id =?";
        return _query;
      }
    };
  }

  /**
   * Inserts one item inside its own transaction; a constraint failure propagates as an exception
   * and the transaction is not marked successful.
   */
  @Override
  public void addFeedsItem(final FeedsItem feedsItem) {
    // Room's guard that this blocking call is not made from within a suspending transaction on the
    // same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the INSERT OR ABORT with the item's fields; a null item is handed straight to the
      // adapter.
      __insertionAdapterOfFeedsItem.insert(feedsItem);
      // Marked successful only after the insert returns, so an exception skips this and the
      // transaction ends without committing.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing when marked successful and rolling back otherwise,
      // so the database is never left inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals the item's id, inside its own transaction; the number of
   * deleted rows is not returned.
   */
  @Override
  public void deleteFeedsItem(final FeedsItem feedsItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the delete; deleting an item that is not stored changes
      // nothing and does not throw.
      __deletionAdapterOfFeedsItem.handle(feedsItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all columns of the row with the item's id, inside its own transaction; nothing
   * happens if no row has that id.
   */
  @Override
  public void updateFeedsItem(final FeedsItem feedsItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the nine values and executes the UPDATE OR ABORT.
      __updateAdapterOfFeedsItem.handle(feedsItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the sort order for every context-20 row of one provider in a single statement, so all
   * those rows end up with the same order value.
   */
  @Override
  public void orderSpotBeforeFetching(final int order, final int provider) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it is given back only in the finally block below, so an
    // exception during execution still returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfOrderSpotBeforeFetching.acquire();
    int _argIndex = 1;
    // The SQL puts order first and provider second, matching these indexes, while the method
    // receives the same values in the same order.
    _stmt.bindLong(_argIndex, order);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, provider);
    // Binding happens before the transaction begins; only the execution itself is inside it.
    __db.beginTransaction();
    try {
      // Number of affected rows is ignored; zero matching rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is not handed out again while this
      // transaction may still be using it.
      __preparedStmtOfOrderSpotBeforeFetching.release(_stmt);
    }
  }

  /**
   * Deletes all feed rows of one context inside a transaction, returning nothing about how many
   * were removed.
   */
  @Override
  public void invalidFeeds(final int context) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInvalidFeeds.acquire();
    int _argIndex = 1;
    // The context value is the only parameter of the delete.
    _stmt.bindLong(_argIndex, context);
    __db.beginTransaction();
    try {
      // Any paged data source built over user_feeds is invalidated by Room after this change,
      // since the paging queries register that table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement after the transaction has ended, on both success and failure.
      __preparedStmtOfInvalidFeeds.release(_stmt);
    }
  }

  /**
   * Marks every row with the given context and sharable_id as invalid by writing item_state -1,
   * inside a transaction.
   */
  @Override
  public void invalidateFeedsitem(final int context, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInvalidateFeedsitem.acquire();
    int _argIndex = 1;
    // Index 1 is the context and index 2 the sharable id, in the order the WHERE clause names
    // them.
    _stmt.bindLong(_argIndex, context);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Runs the update; rows already at -1 are rewritten with the same value.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInvalidateFeedsitem.release(_stmt);
    }
  }

  /**
   * Looks up one stored item by its full combination of sharable type, observer, sharable id,
   * context and provider, and returns it as a FeedsItem or null.
   */
  @Override
  public FeedsItem getFeedsItem(final int observer, final int provider, final int type,
      final int id, final int context) {
    // The SQL names the columns in a different order than the method's parameters, so the binding
    // below follows the SQL, not the signature.
    final String _sql = "select * from user_feeds where sharable_type = ? and observer = ? and sharable_id = ? and context = ? and provider = ?";
    // Pooled query with exactly five placeholders; the count must match the question marks in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Index 1 takes the type even though the method lists observer first; for observer 4, provider
    // 9, type 1, id 30, context 2 the bound sequence is 1, 4, 30, 2, 9.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, observer);
    _argIndex = 3;
    _statement.bindLong(_argIndex, id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, context);
    _argIndex = 5;
    _statement.bindLong(_argIndex, provider);
    // Checked just before running the query, after binding, since binding touches no database
    // state.
    __db.assertNotSuspendingTransaction();
    // Runs without cancellation support and without copying the cursor; the cursor is closed in
    // the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before any row is read; a missing column throws
      // here instead of returning partial data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObserver = CursorUtil.getColumnIndexOrThrow(_cursor, "observer");
      final int _cursorIndexOfSharableType = CursorUtil.getColumnIndexOrThrow(_cursor, "sharable_type");
      final int _cursorIndexOfSharableId = CursorUtil.getColumnIndexOrThrow(_cursor, "sharable_id");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfFeedsContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "item_state");
      final FeedsItem _result;
      // Only the first row is used; if several rows match the same five keys, which one comes
      // first is not fixed by the query because it has no ORDER BY.
      if (_cursor.moveToFirst()) {
        // A fresh FeedsItem is filled through its setters, one column at a time.
        _result = new FeedsItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpObserver;
        _tmpObserver = _cursor.getInt(_cursorIndexOfObserver);
        _result.setObserver(_tmpObserver);
        final int _tmpSharableType;
        _tmpSharableType = _cursor.getInt(_cursorIndexOfSharableType);
        _result.setSharableType(_tmpSharableType);
        final int _tmpSharableId;
        _tmpSharableId = _cursor.getInt(_cursorIndexOfSharableId);
        _result.setSharableId(_tmpSharableId);
        final int _tmpProvider;
        _tmpProvider = _cursor.getInt(_cursorIndexOfProvider);
        _result.setProvider(_tmpProvider);
        final int _tmpFeedsContext;
        _tmpFeedsContext = _cursor.getInt(_cursorIndexOfFeedsContext);
        _result.setFeedsContext(_tmpFeedsContext);
        // order is read as a long while the other columns are read as ints, matching the entity's
        // setter types.
        final long _tmpOrder;
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        _result.setOrder(_tmpOrder);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
      } else {
        // No matching row yields null rather than an empty item, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages one observer's feed in one context, newest order first, each row carrying the joined
   * event or moment details.
   */
  @Override
  public DataSource.Factory<Integer, UserFeeds> getUserFeeds(final int observer, final int context) {
    // Each feed row is left-joined to event and to moment on the same sharable_id, and the WHERE
    // keeps a row only if it matched an event with sharable_type 0 or a moment with sharable_type
    // 1. The event join does not check the type, so a type-1 row whose sharable_id also equals
    // some event_id carries both an event and a moment; rows with no match in either table are
    // dropped. Sorting is by order, highest first.
    final String _sql = "SELECT f.id , f.sharable_id , f.sharable_type , f.provider , f.context , e.* " +
            " , m.* FROM user_feeds f LEFT JOIN event e ON e.event_id = f.sharable_id LEFT JOIN moment m ON m.moment_id = f.sharable_id WHERE ((e.event_id = f.sharable_id AND f.sharable_type = 0) OR (m.moment_id = f.sharable_id AND f.sharable_type = 1) ) AND (f.observer =? AND f.context =? ) order by f.`order` DESC";
    // Bound once here and reused by every data source the factory creates, so all pages see the
    // same observer and context.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is f.observer, index 2 is f.context, in the order they appear in the WHERE clause.
    _statement.bindLong(_argIndex, observer);
    _argIndex = 2;
    _statement.bindLong(_argIndex, context);
    // Each create() yields a new data source over the same query; the paging library calls it
    // again after an invalidation.
    return new DataSource.Factory<Integer, UserFeeds>() {
      @Override
      public LimitOffsetDataSource<UserFeeds> create() {
        // The data source pages the query with limit and offset, runs the count and page queries
        // in a transaction (the true flag), and is invalidated whenever user_feeds, event or
        // moment changes.
        return new LimitOffsetDataSource<UserFeeds>(__db, _statement, true, "user_feeds","event","moment") {
          @Override
          protected List<UserFeeds> convertRows(Cursor cursor) {
            // Column positions are resolved by name per page; every name listed must exist in the
            // joined result or this throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSharableId = CursorUtil.getColumnIndexOrThrow(cursor, "sharable_id");
            final int _cursorIndexOfSharableType = CursorUtil.getColumnIndexOrThrow(cursor, "sharable_type");
            final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
            final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(cursor, "context");
            // event_id is the first of the event columns whose all-null state, below, means the
            // left join found no event.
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
            // latest and state are read by their plain names; they come from e.* here, and the
            // converter below turns latest from its stored text.
            final int _cursorIndexOfLatest = CursorUtil.getColumnIndexOrThrow(cursor, "latest");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(cursor, "event_lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(cursor, "event_lng");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_uid");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_photo");
            final int _cursorIndexOfPseudo = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_pseudo");
            final int _cursorIndexOfUidAndToken = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_uidAndToken");
            final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_dob");
            final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(cursor, "event_relayer_uid");
            final int _cursorIndexOfPseudo_1 = CursorUtil.getColumnIndexOrThrow(cursor, "event_relayer_pseudo");
            // Moment columns start here; their all-null state means the moment join found nothing.
            final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_id");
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
            final int _cursorIndexOfId_6 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_owner_uid");
            final int _cursorIndexOfPhoto_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_owner_photo");
            final int _cursorIndexOfPseudo_2 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_owner_pseudo");
            final int _cursorIndexOfUidAndToken_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_owner_uidAndToken");
            final int _cursorIndexOfDob_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_owner_dob");
            final int _cursorIndexOfId_7 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_relayer_uid");
            final int _cursorIndexOfPseudo_3 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_relayer_pseudo");
            // The list is sized by the page cursor's row count, which limit and offset have
            // already bounded.
            final List<UserFeeds> _result = new ArrayList<UserFeeds>(cursor.getCount());
            // Rows are mapped in cursor order, which keeps the descending order of the query.
            while(cursor.moveToNext()) {
              final UserFeeds _item;
              _item = new UserFeeds();
              // These five fields always come from the feed row itself and are set even when
              // neither join matched.
              _item.id = cursor.getInt(_cursorIndexOfId);
              _item.sharable_id = cursor.getInt(_cursorIndexOfSharableId);
              _item.sharable_type = cursor.getInt(_cursorIndexOfSharableType);
              _item.provider = cursor.getInt(_cursorIndexOfProvider);
              _item.context = cursor.getInt(_cursorIndexOfContext);
              final EventPrecis _tmpE;
              // An event object is built only if at least one event, owner or relayer column is
              // non-null; a row whose event join failed has all of them null and gets e = null.
              if (! (cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfPrivacy) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfMedia) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfViews) && cursor.isNull(_cursorIndexOfCommentCount) && cursor.isNull(_cursorIndexOfLikes) && cursor.isNull(_cursorIndexOfParticipating) && cursor.isNull(_cursorIndexOfHasLiked) && cursor.isNull(_cursorIndexOfHasRelayed) && cursor.isNull(_cursorIndexOfPersonOfInterest) && cursor.isNull(_cursorIndexOfLatest) && cursor.isNull(_cursorIndexOfLat) && cursor.isNull(_cursorIndexOfLng) && cursor.isNull(_cursorIndexOfState) && cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfPhoto) && cursor.isNull(_cursorIndexOfPseudo) && cursor.isNull(_cursorIndexOfUidAndToken) && cursor.isNull(_cursorIndexOfDob) && cursor.isNull(_cursorIndexOfId_4) && cursor.isNull(_cursorIndexOfPseudo_1))) {
                final OwnerInfo _tmpOwner;
                // The owner is built when any of its five columns is non-null, so an event can
                // have a null owner while still existing.
                if (! (cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfPhoto) && cursor.isNull(_cursorIndexOfPseudo) && cursor.isNull(_cursorIndexOfUidAndToken) && cursor.isNull(_cursorIndexOfDob))) {
                  // A column that is NULL while a sibling owner column is not is still read into
                  // the object, for example as a null string.
                  _tmpOwner = new OwnerInfo();
                  final int _tmpId;
                  _tmpId = cursor.getInt(_cursorIndexOfId_3);
                  _tmpOwner.setId(_tmpId);
                  final String _tmpPhoto;
                  _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
                  _tmpOwner.setPhoto(_tmpPhoto);
                  final String _tmpPseudo;
                  _tmpPseudo = cursor.getString(_cursorIndexOfPseudo);
                  _tmpOwner.setPseudo(_tmpPseudo);
                  final String _tmpUidAndToken;
                  _tmpUidAndToken = cursor.getString(_cursorIndexOfUidAndToken);
                  _tmpOwner.setUidAndToken(_tmpUidAndToken);
                  final String _tmpDob;
                  _tmpDob = cursor.getString(_cursorIndexOfDob);
                  _tmpOwner.setDob(_tmpDob);
                } else {
                  _tmpOwner = null;
                }
                final SharableRelayerInfo _tmpRelayer;
                // The relayer needs only one of its two columns to be non-null; otherwise it stays
                // null.
                if (! (cursor.isNull(_cursorIndexOfId_4) && cursor.isNull(_cursorIndexOfPseudo_1))) {
                  _tmpRelayer = new SharableRelayerInfo();
                  final int _tmpId_1;
                  _tmpId_1 = cursor.getInt(_cursorIndexOfId_4);
                  _tmpRelayer.setId(_tmpId_1);
                  final String _tmpPseudo_1;
                  _tmpPseudo_1 = cursor.getString(_cursorIndexOfPseudo_1);
                  _tmpRelayer.setPseudo(_tmpPseudo_1);
                } else {
                  _tmpRelayer = null;
                }
                // The event itself is filled from the event columns after its owner and relayer
                // are decided, then gets both attached at the end.
                _tmpE = new EventPrecis();
                final int _tmpId_2;
                _tmpId_2 = cursor.getInt(_cursorIndexOfId_1);
                _tmpE.setId(_tmpId_2);
                final int _tmpPrivacy;
                _tmpPrivacy = cursor.getInt(_cursorIndexOfPrivacy);
                _tmpE.setPrivacy(_tmpPrivacy);
                final String _tmpDescription;
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                _tmpE.setDescription(_tmpDescription);
                final String _tmpMedia;
                _tmpMedia = cursor.getString(_cursorIndexOfMedia);
                _tmpE.setMedia(_tmpMedia);
                // Creation time, views, comment count and likes are read as longs for events.
                final long _tmpCreatedAt;
                _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
                _tmpE.setCreatedAt(_tmpCreatedAt);
                final long _tmpViews;
                _tmpViews = cursor.getLong(_cursorIndexOfViews);
                _tmpE.setViews(_tmpViews);
                final long _tmpCommentCount;
                _tmpCommentCount = cursor.getLong(_cursorIndexOfCommentCount);
                _tmpE.setCommentCount(_tmpCommentCount);
                final long _tmpLikes;
                _tmpLikes = cursor.getLong(_cursorIndexOfLikes);
                _tmpE.setLikes(_tmpLikes);
                // Flags are stored as integers: 0 becomes false and any other value, for example 1
                // or 2, becomes true; a NULL column reads as 0 and so as false.
                final boolean _tmpParticipating;
                final int _tmp;
                _tmp = cursor.getInt(_cursorIndexOfParticipating);
                _tmpParticipating = _tmp != 0;
                _tmpE.setParticipating(_tmpParticipating);
                final boolean _tmpHasLiked;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(_cursorIndexOfHasLiked);
                _tmpHasLiked = _tmp_1 != 0;
                _tmpE.setHasLiked(_tmpHasLiked);
                final boolean _tmpHasRelayed;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfHasRelayed);
                _tmpHasRelayed = _tmp_2 != 0;
                _tmpE.setHasRelayed(_tmpHasRelayed);
                final String _tmpPersonOfInterest;
                _tmpPersonOfInterest = cursor.getString(_cursorIndexOfPersonOfInterest);
                // Persons of interest and latest are stored as text and decoded through the shared
                // converter before being set.
                _tmpE.setPersonOfInterest(__stringArrayConverter.getOriginal(_tmpPersonOfInterest));
                final String _tmpLatest;
                _tmpLatest = cursor.getString(_cursorIndexOfLatest);
                _tmpE.setLatest(__stringArrayConverter.getOriginal(_tmpLatest));
                // Coordinates are read as doubles from event_lat and event_lng.
                final double _tmpLat;
                _tmpLat = cursor.getDouble(_cursorIndexOfLat);
                _tmpE.setLat(_tmpLat);
                final double _tmpLng;
                _tmpLng = cursor.getDouble(_cursorIndexOfLng);
                _tmpE.setLng(_tmpLng);
                final String _tmpState;
                _tmpState = cursor.getString(_cursorIndexOfState);
                _tmpE.setState(_tmpState);
                // Owner and relayer may be null here, as decided above.
                _tmpE.setOwner(_tmpOwner);
                _tmpE.setRelayer(_tmpRelayer);
              } else {
                _tmpE = null;
              }
              // e stays null for rows that matched only a moment.
              _item.e = _tmpE;
              final MomentPrecis _tmpM;
              // Same all-null test for the moment side: a row without a moment match gets m =
              // null.
              if (! (cursor.isNull(_cursorIndexOfId_5) && cursor.isNull(_cursorIndexOfLikes_1) && cursor.isNull(_cursorIndexOfCreatedAt_1) && cursor.isNull(_cursorIndexOfViews_1) && cursor.isNull(_cursorIndexOfMedia_1) && cursor.isNull(_cursorIndexOfDescription_1) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfPrivacy_1) && cursor.isNull(_cursorIndexOfCommentCount_1) && cursor.isNull(_cursorIndexOfHasRelayed_1) && cursor.isNull(_cursorIndexOfHasLiked_1) && cursor.isNull(_cursorIndexOfEventParent) && cursor.isNull(_cursorIndexOfId_6) && cursor.isNull(_cursorIndexOfPhoto_1) && cursor.isNull(_cursorIndexOfPseudo_2) && cursor.isNull(_cursorIndexOfUidAndToken_1) && cursor.isNull(_cursorIndexOfDob_1) && cursor.isNull(_cursorIndexOfId_7) && cursor.isNull(_cursorIndexOfPseudo_3))) {
                final OwnerInfo _tmpOwner_1;
                // Moment owner uses the moment_owner columns, independent of the event owner
                // above.
                if (! (cursor.isNull(_cursorIndexOfId_6) && cursor.isNull(_cursorIndexOfPhoto_1) && cursor.isNull(_cursorIndexOfPseudo_2) && cursor.isNull(_cursorIndexOfUidAndToken_1) && cursor.isNull(_cursorIndexOfDob_1))) {
                  _tmpOwner_1 = new OwnerInfo();
                  final int _tmpId_3;
                  _tmpId_3 = cursor.getInt(_cursorIndexOfId_6);
                  _tmpOwner_1.setId(_tmpId_3);
                  final String _tmpPhoto_1;
                  _tmpPhoto_1 = cursor.getString(_cursorIndexOfPhoto_1);
                  _tmpOwner_1.setPhoto(_tmpPhoto_1);
                  final String _tmpPseudo_2;
                  _tmpPseudo_2 = cursor.getString(_cursorIndexOfPseudo_2);
                  _tmpOwner_1.setPseudo(_tmpPseudo_2);
                  final String _tmpUidAndToken_1;
                  _tmpUidAndToken_1 = cursor.getString(_cursorIndexOfUidAndToken_1);
                  _tmpOwner_1.setUidAndToken(_tmpUidAndToken_1);
                  final String _tmpDob_1;
                  _tmpDob_1 = cursor.getString(_cursorIndexOfDob_1);
                  _tmpOwner_1.setDob(_tmpDob_1);
                } else {
                  _tmpOwner_1 = null;
                }
                final SharableRelayerInfo _tmpRelayer_1;
                // Moment relayer is built when either of its two columns is non-null.
                if (! (cursor.isNull(_cursorIndexOfId_7) && cursor.isNull(_cursorIndexOfPseudo_3))) {
                  _tmpRelayer_1 = new SharableRelayerInfo();
                  final int _tmpId_4;
                  _tmpId_4 = cursor.getInt(_cursorIndexOfId_7);
                  _tmpRelayer_1.setId(_tmpId_4);
                  final String _tmpPseudo_3;
                  _tmpPseudo_3 = cursor.getString(_cursorIndexOfPseudo_3);
                  _tmpRelayer_1.setPseudo(_tmpPseudo_3);
                } else {
                  _tmpRelayer_1 = null;
                }
                // The moment is filled from its own columns and then gets its owner and relayer.
                _tmpM = new MomentPrecis();
                final int _tmpId_5;
                _tmpId_5 = cursor.getInt(_cursorIndexOfId_5);
                _tmpM.setId(_tmpId_5);
                final long _tmpLikes_1;
                _tmpLikes_1 = cursor.getLong(_cursorIndexOfLikes_1);
                _tmpM.setLikes(_tmpLikes_1);
                final long _tmpCreatedAt_1;
                _tmpCreatedAt_1 = cursor.getLong(_cursorIndexOfCreatedAt_1);
                _tmpM.setCreatedAt(_tmpCreatedAt_1);
                final long _tmpViews_1;
                _tmpViews_1 = cursor.getLong(_cursorIndexOfViews_1);
                _tmpM.setViews(_tmpViews_1);
                final String _tmpMedia_1;
                // The moment_medias column feeds setMedia.
                _tmpMedia_1 = cursor.getString(_cursorIndexOfMedia_1);
                _tmpM.setMedia(_tmpMedia_1);
                final String _tmpDescription_1;
                _tmpDescription_1 = cursor.getString(_cursorIndexOfDescription_1);
                _tmpM.setDescription(_tmpDescription_1);
                final String _tmpType;
                _tmpType = cursor.getString(_cursorIndexOfType);
                _tmpM.setType(_tmpType);
                final int _tmpPrivacy_1;
                _tmpPrivacy_1 = cursor.getInt(_cursorIndexOfPrivacy_1);
                _tmpM.setPrivacy(_tmpPrivacy_1);
                // Unlike the event, the moment's comment count is read as an int.
                final int _tmpCommentCount_1;
                _tmpCommentCount_1 = cursor.getInt(_cursorIndexOfCommentCount_1);
                _tmpM.setCommentCount(_tmpCommentCount_1);
                final boolean _tmpHasRelayed_1;
                // Same nonzero-means-true rule as for event flags.
                final int _tmp_5;
                _tmp_5 = cursor.getInt(_cursorIndexOfHasRelayed_1);
                _tmpHasRelayed_1 = _tmp_5 != 0;
                _tmpM.setHasRelayed(_tmpHasRelayed_1);
                final boolean _tmpHasLiked_1;
                final int _tmp_6;
                _tmp_6 = cursor.getInt(_cursorIndexOfHasLiked_1);
                _tmpHasLiked_1 = _tmp_6 != 0;
                _tmpM.setHasLiked(_tmpHasLiked_1);
                // The parent event id is read as an int; a NULL value reads as 0.
                final int _tmpEventParent;
                _tmpEventParent = cursor.getInt(_cursorIndexOfEventParent);
                _tmpM.setEventParent(_tmpEventParent);
                _tmpM.setOwner(_tmpOwner_1);
                _tmpM.setRelayer(_tmpRelayer_1);
              } else {
                _tmpM = null;
              }
              // Each UserFeeds row carries at most one event and one moment; both may be set as
              // described for the join above.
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
   * Pages event feed rows of one context whose event_media equals the given text.
   */
  @Override
  public DataSource.Factory<Integer, UserFeeds> getTrendingTagEvents(final String tag,
      final int context) {
    // Only events are joined, so the mapped rows never carry a moment. The inner join condition in
    // the WHERE removes rows without a matching event, and there is no ORDER BY, so the paging
    // order is whatever the database returns.
    final String _sql = "SELECT f.id , f.sharable_id , f.sharable_type , f.provider , f.context , e.* FROM user_feeds f LEFT JOIN event e ON e.event_id = f.sharable_id WHERE ((e.event_id = f.sharable_id AND f.sharable_type = 0) AND (e.event_media =? AND f.context =? ))";
    // Pooled query with two placeholders: the text and the context.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null tag is bound as SQL NULL; since event_media = NULL is never true in SQL, that call
    // pages no rows.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    _argIndex = 2;
    // Index 2 is the context.
    _statement.bindLong(_argIndex, context);
    return new DataSource.Factory<Integer, UserFeeds>() {
      @Override
      public LimitOffsetDataSource<UserFeeds> create() {
        // The false flag runs the page queries without wrapping them in a transaction; only
        // user_feeds and event are watched for invalidation.
        return new LimitOffsetDataSource<UserFeeds>(__db, _statement, false, "user_feeds","event") {
          @Override
          protected List<UserFeeds> convertRows(Cursor cursor) {
            // Same column resolution as the event half of getUserFeeds, with the owner and relayer
            // indexes numbered differently but pointing at the same names.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSharableId = CursorUtil.getColumnIndexOrThrow(cursor, "sharable_id");
            final int _cursorIndexOfSharableType = CursorUtil.getColumnIndexOrThrow(cursor, "sharable_type");
            final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
            final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(cursor, "context");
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
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_uid");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_photo");
            final int _cursorIndexOfPseudo = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_pseudo");
            final int _cursorIndexOfUidAndToken = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_uidAndToken");
            final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_dob");
            final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(cursor, "event_relayer_uid");
            final int _cursorIndexOfPseudo_1 = CursorUtil.getColumnIndexOrThrow(cursor, "event_relayer_pseudo");
            // Sized from the page cursor's row count.
            final List<UserFeeds> _result = new ArrayList<UserFeeds>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UserFeeds _item;
              _item = new UserFeeds();
              // Feed-row fields are copied first, as in the other paging methods.
              _item.id = cursor.getInt(_cursorIndexOfId);
              _item.sharable_id = cursor.getInt(_cursorIndexOfSharableId);
              _item.sharable_type = cursor.getInt(_cursorIndexOfSharableType);
              _item.provider = cursor.getInt(_cursorIndexOfProvider);
              _item.context = cursor.getInt(_cursorIndexOfContext);
              final EventPrecis _tmpE;
              // Builds the event only when at least one event, owner or relayer column is
              // non-null; the WHERE already requires a matching event, so this yields an object
              // for every returned row.
              if (! (cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfPrivacy) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfMedia) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfViews) && cursor.isNull(_cursorIndexOfCommentCount) && cursor.isNull(_cursorIndexOfLikes) && cursor.isNull(_cursorIndexOfParticipating) && cursor.isNull(_cursorIndexOfHasLiked) && cursor.isNull(_cursorIndexOfHasRelayed) && cursor.isNull(_cursorIndexOfPersonOfInterest) && cursor.isNull(_cursorIndexOfLatest) && cursor.isNull(_cursorIndexOfLat) && cursor.isNull(_cursorIndexOfLng) && cursor.isNull(_cursorIndexOfState) && cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfPhoto) && cursor.isNull(_cursorIndexOfPseudo) && cursor.isNull(_cursorIndexOfUidAndToken) && cursor.isNull(_cursorIndexOfDob) && cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfPseudo_1))) {
                final OwnerInfo _tmpOwner;
                // Owner is null only when all five owner columns are null.
                if (! (cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfPhoto) && cursor.isNull(_cursorIndexOfPseudo) && cursor.isNull(_cursorIndexOfUidAndToken) && cursor.isNull(_cursorIndexOfDob))) {
                  _tmpOwner = new OwnerInfo();
                  final int _tmpId;
                  _tmpId = cursor.getInt(_cursorIndexOfId_2);
                  _tmpOwner.setId(_tmpId);
                  final String _tmpPhoto;
                  _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
                  _tmpOwner.setPhoto(_tmpPhoto);
                  final String _tmpPseudo;
                  _tmpPseudo = cursor.getString(_cursorIndexOfPseudo);
                  _tmpOwner.setPseudo(_tmpPseudo);
                  final String _tmpUidAndToken;
                  _tmpUidAndToken = cursor.getString(_cursorIndexOfUidAndToken);
                  _tmpOwner.setUidAndToken(_tmpUidAndToken);
                  final String _tmpDob;
                  _tmpDob = cursor.getString(_cursorIndexOfDob);
                  _tmpOwner.setDob(_tmpDob);
                } else {
                  _tmpOwner = null;
                }
                final SharableRelayerInfo _tmpRelayer;
                // Relayer is null only when both relayer columns are null.
                if (! (cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfPseudo_1))) {
                  _tmpRelayer = new SharableRelayerInfo();
                  final int _tmpId_1;
                  _tmpId_1 = cursor.getInt(_cursorIndexOfId_3);
                  _tmpRelayer.setId(_tmpId_1);
                  final String _tmpPseudo_1;
                  _tmpPseudo_1 = cursor.getString(_cursorIndexOfPseudo_1);
                  _tmpRelayer.setPseudo(_tmpPseudo_1);
                } else {
                  _tmpRelayer = null;
                }
                // Event fields are copied with the same types and conversions as in getUserFeeds.
                _tmpE = new EventPrecis();
                final int _tmpId_2;
                _tmpId_2 = cursor.getInt(_cursorIndexOfId_1);
                _tmpE.setId(_tmpId_2);
                final int _tmpPrivacy;
                _tmpPrivacy = cursor.getInt(_cursorIndexOfPrivacy);
                _tmpE.setPrivacy(_tmpPrivacy);
                final String _tmpDescription;
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                _tmpE.setDescription(_tmpDescription);
                final String _tmpMedia;
                _tmpMedia = cursor.getString(_cursorIndexOfMedia);
                _tmpE.setMedia(_tmpMedia);
                final long _tmpCreatedAt;
                _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
                _tmpE.setCreatedAt(_tmpCreatedAt);
                final long _tmpViews;
                _tmpViews = cursor.getLong(_cursorIndexOfViews);
                _tmpE.setViews(_tmpViews);
                final long _tmpCommentCount;
                _tmpCommentCount = cursor.getLong(_cursorIndexOfCommentCount);
                _tmpE.setCommentCount(_tmpCommentCount);
                final long _tmpLikes;
                _tmpLikes = cursor.getLong(_cursorIndexOfLikes);
                _tmpE.setLikes(_tmpLikes);
                // Stored integer flags: 0 is false, anything else is true.
                final boolean _tmpParticipating;
                final int _tmp;
                _tmp = cursor.getInt(_cursorIndexOfParticipating);
                _tmpParticipating = _tmp != 0;
                _tmpE.setParticipating(_tmpParticipating);
                final boolean _tmpHasLiked;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(_cursorIndexOfHasLiked);
                _tmpHasLiked = _tmp_1 != 0;
                _tmpE.setHasLiked(_tmpHasLiked);
                final boolean _tmpHasRelayed;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfHasRelayed);
                _tmpHasRelayed = _tmp_2 != 0;
                _tmpE.setHasRelayed(_tmpHasRelayed);
                final String _tmpPersonOfInterest;
                _tmpPersonOfInterest = cursor.getString(_cursorIndexOfPersonOfInterest);
                // List-valued columns pass through the shared converter.
                _tmpE.setPersonOfInterest(__stringArrayConverter.getOriginal(_tmpPersonOfInterest));
                final String _tmpLatest;
                _tmpLatest = cursor.getString(_cursorIndexOfLatest);
                _tmpE.setLatest(__stringArrayConverter.getOriginal(_tmpLatest));
                final double _tmpLat;
                _tmpLat = cursor.getDouble(_cursorIndexOfLat);
                _tmpE.setLat(_tmpLat);
                final double _tmpLng;
                _tmpLng = cursor.getDouble(_cursorIndexOfLng);
                _tmpE.setLng(_tmpLng);
                final String _tmpState;
                _tmpState = cursor.getString(_cursorIndexOfState);
                _tmpE.setState(_tmpState);
                _tmpE.setOwner(_tmpOwner);
                _tmpE.setRelayer(_tmpRelayer);
              } else {
                _tmpE = null;
              }
              // The m field is never assigned in this mapping, so it keeps whatever UserFeeds
              // initialises it to.
              _item.e = _tmpE;
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns the sharable_id of the feed row with the highest order for one observer, provider and
   * context, or 0 when there is no such row.
   */
  @Override
  public int getLatestViewedMoment(final int provider, final int observer, final int context) {
    // Sorting by order descending and reading only the first row picks the highest order; rows
    // tied at that order come in an unspecified sequence.
    final String _sql = "SELECT f.sharable_id FROM user_feeds AS f WHERE f.observer = ? AND f.provider = ? AND f.context = ? ORDER BY f.`order` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The SQL names observer, provider, context in that order, which differs from the parameter
    // list, so index 1 takes observer.
    _statement.bindLong(_argIndex, observer);
    _argIndex = 2;
    _statement.bindLong(_argIndex, provider);
    _argIndex = 3;
    _statement.bindLong(_argIndex, context);
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously on the calling thread, without cancellation.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Column 0 is the only selected column, sharable_id.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // 0 is returned for an empty result, so callers cannot tell it apart from a stored
        // sharable_id of 0.
        _result = 0;
      }
      return _result;
    } finally {
      // Cursor closed and query returned to the pool on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages feed rows of one context whose provider is any of the given ids, ordered by order
   * ascending, with the same event and moment mapping as getUserFeeds.
   */
  @Override
  public DataSource.Factory<Integer, UserFeeds> getSpotsFeeds(final int[] _spotsIDs,
      final int _context) {
    // The SQL is assembled at call time because the IN list needs one placeholder per provider id.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT f.id , f.sharable_id , f.sharable_type , f.provider , f.context , ");
    _stringBuilder.append("e.*");
    _stringBuilder.append(" , ");
    _stringBuilder.append("m.*");
    // The same join and match rules as getUserFeeds, but without an observer filter; provider and
    // context are written unqualified and refer to the feed columns.
    _stringBuilder.append(" FROM user_feeds f LEFT JOIN event e ON e.event_id = f.sharable_id LEFT JOIN moment m ON m.moment_id = f.sharable_id WHERE ((e.event_id = f.sharable_id AND f.sharable_type = 0) OR (m.moment_id = f.sharable_id AND f.sharable_type = 1) ) AND (provider in (");
    // A null array throws here on its length before any SQL runs.
    final int _inputSize = _spotsIDs.length;
    // Appends the comma-separated placeholders: for {3, 5} this writes ?,? and the list reads
    // provider in (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The context placeholder follows the IN list, so its index depends on the array length.
    _stringBuilder.append(") and context = ");
    _stringBuilder.append("?");
    // Ascending order, the opposite direction from getUserFeeds.
    _stringBuilder.append(") order by f.`order`");
    final String _sql = _stringBuilder.toString();
    // One placeholder per id plus one for the context; for {3, 5} this is 3, and for an empty
    // array it is 1.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound from index 1 upward in array order: for {3, 5}, 3 goes to index 1 and 5 to
    // index 2; duplicates are bound as given.
    for (int _item : _spotsIDs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The context goes right after the last id: index 3 for two ids, index 1 for an empty array.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, _context);
    return new DataSource.Factory<Integer, UserFeeds>() {
      @Override
      public LimitOffsetDataSource<UserFeeds> create() {
        // Runs its page queries in a transaction and watches user_feeds, event and moment, like
        // getUserFeeds.
        return new LimitOffsetDataSource<UserFeeds>(__db, _statement, true, "user_feeds","event","moment") {
          @Override
          protected List<UserFeeds> convertRows(Cursor cursor) {
            // Column indexes are looked up by name on each page's cursor, so their positions need
            // not be fixed.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSharableId = CursorUtil.getColumnIndexOrThrow(cursor, "sharable_id");
            final int _cursorIndexOfSharableType = CursorUtil.getColumnIndexOrThrow(cursor, "sharable_type");
            final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
            final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(cursor, "context");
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
            final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_uid");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_photo");
            final int _cursorIndexOfPseudo = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_pseudo");
            final int _cursorIndexOfUidAndToken = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_uidAndToken");
            final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(cursor, "event_owner_dob");
            final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(cursor, "event_relayer_uid");
            final int _cursorIndexOfPseudo_1 = CursorUtil.getColumnIndexOrThrow(cursor, "event_relayer_pseudo");
            final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_id");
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
            final int _cursorIndexOfId_6 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_owner_uid");
            final int _cursorIndexOfPhoto_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_owner_photo");
            final int _cursorIndexOfPseudo_2 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_owner_pseudo");
            final int _cursorIndexOfUidAndToken_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_owner_uidAndToken");
            final int _cursorIndexOfDob_1 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_owner_dob");
            final int _cursorIndexOfId_7 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_relayer_uid");
            final int _cursorIndexOfPseudo_3 = CursorUtil.getColumnIndexOrThrow(cursor, "moment_relayer_pseudo");
            // Capacity taken from the page's row count.
            final List<UserFeeds> _result = new ArrayList<UserFeeds>(cursor.getCount());
            while(cursor.moveToNext()) {
              // Named _item_1 because _item is already the loop variable of the id binding above
              // in the same method.
              final UserFeeds _item_1;
              _item_1 = new UserFeeds();
              _item_1.id = cursor.getInt(_cursorIndexOfId);
              _item_1.sharable_id = cursor.getInt(_cursorIndexOfSharableId);
              _item_1.sharable_type = cursor.getInt(_cursorIndexOfSharableType);
              _item_1.provider = cursor.getInt(_cursorIndexOfProvider);
              _item_1.context = cursor.getInt(_cursorIndexOfContext);
              final EventPrecis _tmpE;
              // The event is built only if some event, owner or relayer column is non-null;
              // otherwise e is null.
              if (! (cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfPrivacy) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfMedia) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfViews) && cursor.isNull(_cursorIndexOfCommentCount) && cursor.isNull(_cursorIndexOfLikes) && cursor.isNull(_cursorIndexOfParticipating) && cursor.isNull(_cursorIndexOfHasLiked) && cursor.isNull(_cursorIndexOfHasRelayed) && cursor.isNull(_cursorIndexOfPersonOfInterest) && cursor.isNull(_cursorIndexOfLatest) && cursor.isNull(_cursorIndexOfLat) && cursor.isNull(_cursorIndexOfLng) && cursor.isNull(_cursorIndexOfState) && cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfPhoto) && cursor.isNull(_cursorIndexOfPseudo) && cursor.isNull(_cursorIndexOfUidAndToken) && cursor.isNull(_cursorIndexOfDob) && cursor.isNull(_cursorIndexOfId_4) && cursor.isNull(_cursorIndexOfPseudo_1))) {
                final OwnerInfo _tmpOwner;
                // Owner built when any of its five columns is non-null.
                if (! (cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfPhoto) && cursor.isNull(_cursorIndexOfPseudo) && cursor.isNull(_cursorIndexOfUidAndToken) && cursor.isNull(_cursorIndexOfDob))) {
                  _tmpOwner = new OwnerInfo();
                  final int _tmpId;
                  _tmpId = cursor.getInt(_cursorIndexOfId_3);
                  _tmpOwner.setId(_tmpId);
                  final String _tmpPhoto;
                  _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
                  _tmpOwner.setPhoto(_tmpPhoto);
                  final String _tmpPseudo;
                  _tmpPseudo = cursor.getString(_cursorIndexOfPseudo);
                  _tmpOwner.setPseudo(_tmpPseudo);
                  final String _tmpUidAndToken;
                  _tmpUidAndToken = cursor.getString(_cursorIndexOfUidAndToken);
                  _tmpOwner.setUidAndToken(_tmpUidAndToken);
                  final String _tmpDob;
                  _tmpDob = cursor.getString(_cursorIndexOfDob);
                  _tmpOwner.setDob(_tmpDob);
                } else {
                  _tmpOwner = null;
                }
                final SharableRelayerInfo _tmpRelayer;
                // Relayer built when either of its columns is non-null.
                if (! (cursor.isNull(_cursorIndexOfId_4) && cursor.isNull(_cursorIndexOfPseudo_1))) {
                  _tmpRelayer = new SharableRelayerInfo();
                  final int _tmpId_1;
                  _tmpId_1 = cursor.getInt(_cursorIndexOfId_4);
                  _tmpRelayer.setId(_tmpId_1);
                  final String _tmpPseudo_1;
                  _tmpPseudo_1 = cursor.getString(_cursorIndexOfPseudo_1);
                  _tmpRelayer.setPseudo(_tmpPseudo_1);
                } else {
                  _tmpRelayer = null;
                }
                // Event fields are copied with the same types and flag rule as in getUserFeeds.
                _tmpE = new EventPrecis();
                final int _tmpId_2;
                _tmpId_2 = cursor.getInt(_cursorIndexOfId_1);
                _tmpE.setId(_tmpId_2);
                final int _tmpPrivacy;
                _tmpPrivacy = cursor.getInt(_cursorIndexOfPrivacy);
                _tmpE.setPrivacy(_tmpPrivacy);
                final String _tmpDescription;
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                _tmpE.setDescription(_tmpDescription);
                final String _tmpMedia;
                _tmpMedia = cursor.getString(_cursorIndexOfMedia);
                _tmpE.setMedia(_tmpMedia);
                final long _tmpCreatedAt;
                _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
                _tmpE.setCreatedAt(_tmpCreatedAt);
                final long _tmpViews;
                _tmpViews = cursor.getLong(_cursorIndexOfViews);
                _tmpE.setViews(_tmpViews);
                final long _tmpCommentCount;
                _tmpCommentCount = cursor.getLong(_cursorIndexOfCommentCount);
                _tmpE.setCommentCount(_tmpCommentCount);
                final long _tmpLikes;
                _tmpLikes = cursor.getLong(_cursorIndexOfLikes);
                _tmpE.setLikes(_tmpLikes);
                final boolean _tmpParticipating;
                final int _tmp;
                _tmp = cursor.getInt(_cursorIndexOfParticipating);
                _tmpParticipating = _tmp != 0;
                _tmpE.setParticipating(_tmpParticipating);
                final boolean _tmpHasLiked;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(_cursorIndexOfHasLiked);
                _tmpHasLiked = _tmp_1 != 0;
                _tmpE.setHasLiked(_tmpHasLiked);
                final boolean _tmpHasRelayed;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfHasRelayed);
                _tmpHasRelayed = _tmp_2 != 0;
                _tmpE.setHasRelayed(_tmpHasRelayed);
                final String _tmpPersonOfInterest;
                _tmpPersonOfInterest = cursor.getString(_cursorIndexOfPersonOfInterest);
                // Persons of interest and latest are decoded by the shared converter.
                _tmpE.setPersonOfInterest(__stringArrayConverter.getOriginal(_tmpPersonOfInterest));
                final String _tmpLatest;
                _tmpLatest = cursor.getString(_cursorIndexOfLatest);
                _tmpE.setLatest(__stringArrayConverter.getOriginal(_tmpLatest));
                final double _tmpLat;
                _tmpLat = cursor.getDouble(_cursorIndexOfLat);
                _tmpE.setLat(_tmpLat);
                final double _tmpLng;
                _tmpLng = cursor.getDouble(_cursorIndexOfLng);
                _tmpE.setLng(_tmpLng);
                final String _tmpState;
                _tmpState = cursor.getString(_cursorIndexOfState);
                _tmpE.setState(_tmpState);
                _tmpE.setOwner(_tmpOwner);
                _tmpE.setRelayer(_tmpRelayer);
              } else {
                _tmpE = null;
              }
              _item_1.e = _tmpE;
              final MomentPrecis _tmpM;
              // Moment built only if some moment, owner or relayer column is non-null; otherwise m
              // is null.
              if (! (cursor.isNull(_cursorIndexOfId_5) && cursor.isNull(_cursorIndexOfLikes_1) && cursor.isNull(_cursorIndexOfCreatedAt_1) && cursor.isNull(_cursorIndexOfViews_1) && cursor.isNull(_cursorIndexOfMedia_1) && cursor.isNull(_cursorIndexOfDescription_1) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfPrivacy_1) && cursor.isNull(_cursorIndexOfCommentCount_1) && cursor.isNull(_cursorIndexOfHasRelayed_1) && cursor.isNull(_cursorIndexOfHasLiked_1) && cursor.isNull(_cursorIndexOfEventParent) && cursor.isNull(_cursorIndexOfId_6) && cursor.isNull(_cursorIndexOfPhoto_1) && cursor.isNull(_cursorIndexOfPseudo_2) && cursor.isNull(_cursorIndexOfUidAndToken_1) && cursor.isNull(_cursorIndexOfDob_1) && cursor.isNull(_cursorIndexOfId_7) && cursor.isNull(_cursorIndexOfPseudo_3))) {
                final OwnerInfo _tmpOwner_1;
                // The moment owner is independent of the event owner and can be null while the
                // moment exists.
                if (! (cursor.isNull(_cursorIndexOfId_6) && cursor.isNull(_cursorIndexOfPhoto_1) && cursor.isNull(_cursorIndexOfPseudo_2) && cursor.isNull(_cursorIndexOfUidAndToken_1) && cursor.isNull(_cursorIndexOfDob_1))) {
                  _tmpOwner_1 = new OwnerInfo();
                  final int _tmpId_3;
                  _tmpId_3 = cursor.getInt(_cursorIndexOfId_6);
                  _tmpOwner_1.setId(_tmpId_3);
                  final String _tmpPhoto_1;
                  _tmpPhoto_1 = cursor.getString(_cursorIndexOfPhoto_1);
                  _tmpOwner_1.setPhoto(_tmpPhoto_1);
                  final String _tmpPseudo_2;
                  _tmpPseudo_2 = cursor.getString(_cursorIndexOfPseudo_2);
                  _tmpOwner_1.setPseudo(_tmpPseudo_2);
                  final String _tmpUidAndToken_1;
                  _tmpUidAndToken_1 = cursor.getString(_cursorIndexOfUidAndToken_1);
                  _tmpOwner_1.setUidAndToken(_tmpUidAndToken_1);
                  final String _tmpDob_1;
                  _tmpDob_1 = cursor.getString(_cursorIndexOfDob_1);
                  _tmpOwner_1.setDob(_tmpDob_1);
                } else {
                  _tmpOwner_1 = null;
                }
                final SharableRelayerInfo _tmpRelayer_1;
                // Moment relayer built when either of its two columns is non-null.
                if (! (cursor.isNull(_cursorIndexOfId_7) && cursor.isNull(_cursorIndexOfPseudo_3))) {
                  _tmpRelayer_1 = new SharableRelayerInfo();
                  final int _tmpId_4;
                  _tmpId_4 = cursor.getInt(_cursorIndexOfId_7);
                  _tmpRelayer_1.setId(_tmpId_4);
                  final String _tmpPseudo_3;
                  _tmpPseudo_3 = cursor.getString(_cursorIndexOfPseudo_3);
                  _tmpRelayer_1.setPseudo(_tmpPseudo_3);
                } else {
                  _tmpRelayer_1 = null;
                }
                // The moment is filled from its own columns, comment count as an int, flags by the
                // nonzero rule.
                _tmpM = new MomentPrecis();
                final int _tmpId_5;
                _tmpId_5 = cursor.getInt(_cursorIndexOfId_5);
                _tmpM.setId(_tmpId_5);
                final long _tmpLikes_1;
                _tmpLikes_1 = cursor.getLong(_cursorIndexOfLikes_1);
                _tmpM.setLikes(_tmpLikes_1);
                final long _tmpCreatedAt_1;
                _tmpCreatedAt_1 = cursor.getLong(_cursorIndexOfCreatedAt_1);
                _tmpM.setCreatedAt(_tmpCreatedAt_1);
                final long _tmpViews_1;
                _tmpViews_1 = cursor.getLong(_cursorIndexOfViews_1);
                _tmpM.setViews(_tmpViews_1);
                final String _tmpMedia_1;
                _tmpMedia_1 = cursor.getString(_cursorIndexOfMedia_1);
                _tmpM.setMedia(_tmpMedia_1);
                final String _tmpDescription_1;
                _tmpDescription_1 = cursor.getString(_cursorIndexOfDescription_1);
                _tmpM.setDescription(_tmpDescription_1);
                final String _tmpType;
                _tmpType = cursor.getString(_cursorIndexOfType);
                _tmpM.setType(_tmpType);
                final int _tmpPrivacy_1;
                _tmpPrivacy_1 = cursor.getInt(_cursorIndexOfPrivacy_1);
                _tmpM.setPrivacy(_tmpPrivacy_1);
                final int _tmpCommentCount_1;
                _tmpCommentCount_1 = cursor.getInt(_cursorIndexOfCommentCount_1);
                _tmpM.setCommentCount(_tmpCommentCount_1);
                final boolean _tmpHasRelayed_1;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(_cursorIndexOfHasRelayed_1);
                _tmpHasRelayed_1 = _tmp_5 != 0;
                _tmpM.setHasRelayed(_tmpHasRelayed_1);
                final boolean _tmpHasLiked_1;
                final int _tmp_6;
                _tmp_6 = cursor.getInt(_cursorIndexOfHasLiked_1);
                _tmpHasLiked_1 = _tmp_6 != 0;
                _tmpM.setHasLiked(_tmpHasLiked_1);
                final int _tmpEventParent;
                _tmpEventParent = cursor.getInt(_cursorIndexOfEventParent);
                _tmpM.setEventParent(_tmpEventParent);
                _tmpM.setOwner(_tmpOwner_1);
                _tmpM.setRelayer(_tmpRelayer_1);
              } else {
                _tmpM = null;
              }
              _item_1.m = _tmpM;
              _result.add(_item_1);
            }
            // One UserFeeds per page row, in ascending order of the order column.
            return _result;
          }
        };
      }
    };
  }
}
