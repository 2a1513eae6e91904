/*
 * Builds the SQLite side of TellusRoomDatabase. createOpenHelper wires a RoomOpenHelper delegate
 * that creates, drops, validates and opens nine tables at schema version 6. The same nine table
 * names feed the invalidation tracker and clearAllTables, so the lists must be kept in step when a
 * table is added or renamed. Room calls createOpenHelper and createInvalidationTracker while it
 * sets up the database, and the delegate's methods then run from the open helper when the file is
 * created, upgraded or opened. onValidateSchema is the contract each migration must meet. The DAO
 * getters build each implementation lazily on first use and return that same instance afterwards.
 */
package cg.tellus4leyam.nwa.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cg.tellus4leyam.nwa.room.dao.CommentDao;
import cg.tellus4leyam.nwa.room.dao.CommentDao_Impl;
import cg.tellus4leyam.nwa.room.dao.EventDao;
import cg.tellus4leyam.nwa.room.dao.EventDao_Impl;
import cg.tellus4leyam.nwa.room.dao.FeedsDao;
import cg.tellus4leyam.nwa.room.dao.FeedsDao_Impl;
import cg.tellus4leyam.nwa.room.dao.MessageDao;
import cg.tellus4leyam.nwa.room.dao.MessageDao_Impl;
import cg.tellus4leyam.nwa.room.dao.MomentDao;
import cg.tellus4leyam.nwa.room.dao.MomentDao_Impl;
import cg.tellus4leyam.nwa.room.dao.NotifDao;
import cg.tellus4leyam.nwa.room.dao.NotifDao_Impl;
import cg.tellus4leyam.nwa.room.dao.UserDao;
import cg.tellus4leyam.nwa.room.dao.UserDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room loads by name for TellusRoomDatabase, in the shape Room's compiler gives
 * for room-runtime 2.3.0. Its schema (version 6) is the one the shipped *Dao_Impl classes and the
 * migrations read and write: prefixed event and moment columns with the owner and relayer
 * embedded, messages and notifications with the linked sharable as l_s_id and l_s_type.
 * CommentPrecis, which @Database lists and no DAO reads or writes, gets a table of its fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TellusRoomDatabase_Impl extends TellusRoomDatabase {
  // Each DAO field is volatile so that a thread seeing a non-null reference in the unlocked first
  // check also sees a fully built object. Each field is written at most once, under the lock on
  // this.
  private volatile UserDao _userDao;

  private volatile MomentDao _momentDao;

  private volatile CommentDao _commentDao;

  private volatile MessageDao _messageDao;

  private volatile NotifDao _notifDao;

  private volatile EventDao _eventDao;

  private volatile FeedsDao _feedsDao;

  // Room calls this once while building the database. The returned helper opens the file lazily,
  // on first access to a readable or writable database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 becomes the callback's version, which SQLite compares with the file's user_version. A
    // lower stored version runs the registered migrations and then onValidateSchema. A new file
    // goes through createAllTables instead.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps creation from failing where a table is already there. Column types,
        // NOT NULL flags and primary keys here must match onValidateSchema column for column, or a
        // freshly created file fails its own check. Every identifier is backquoted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lightweight_user` (`uid` INTEGER NOT NULL, `photo` TEXT, `pseudo` TEXT, `isFollowing` INTEGER NOT NULL, `isDiscovered` INTEGER NOT NULL, `dob` TEXT, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`event_id` INTEGER NOT NULL, `event_privacy` INTEGER NOT NULL, `event_description` TEXT, `event_media` TEXT, `event_created_at` INTEGER NOT NULL, `event_views` INTEGER NOT NULL, `event_comment_count` INTEGER NOT NULL, `event_likes` INTEGER NOT NULL, `event_is_participating` INTEGER NOT NULL, `event_has_liked` INTEGER NOT NULL, `event_has_relayed` INTEGER NOT NULL, `event_persons_of_interest` TEXT, `latest` TEXT, `event_lat` REAL NOT NULL, `event_lng` REAL NOT NULL, `state` TEXT, `event_owner_uid` INTEGER, `event_owner_photo` TEXT, `event_owner_pseudo` TEXT, `event_owner_uidAndToken` TEXT, `event_owner_dob` TEXT, `event_relayer_uid` INTEGER, `event_relayer_pseudo` TEXT, PRIMARY KEY(`event_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `moment` (`moment_id` INTEGER NOT NULL, `moment_likes` INTEGER NOT NULL, `moment_created_at` INTEGER NOT NULL, `moment_views` INTEGER NOT NULL, `moment_medias` TEXT, `moment_description` TEXT, `moment_type` TEXT, `moment_privacy` INTEGER NOT NULL, `moment_comment_count` INTEGER NOT NULL, `moment_has_relayed` INTEGER NOT NULL, `moment_has_liked` INTEGER NOT NULL, `moment_event_parent_id` INTEGER NOT NULL, `moment_owner_uid` INTEGER, `moment_owner_photo` TEXT, `moment_owner_pseudo` TEXT, `moment_owner_uidAndToken` TEXT, `moment_owner_dob` TEXT, `moment_relayer_uid` INTEGER, `moment_relayer_pseudo` TEXT, PRIMARY KEY(`moment_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CommentPrecis` (`id` INTEGER NOT NULL, `content` TEXT, `createdAt` INTEGER NOT NULL, `owner` INTEGER, PRIMARY KEY(`id`))");
        // AUTOINCREMENT in discovery_list, messages, notifications and user_feeds stops SQLite
        // from reusing the ids of deleted rows. It keeps a counter per table in sqlite_sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `discovery_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connected_user_id` INTEGER NOT NULL, `user_light_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` TEXT, `messageState` INTEGER NOT NULL, `receiverId` INTEGER NOT NULL, `receiverPseudo` TEXT, `receiverAvatar` TEXT, `unreadTrace` INTEGER NOT NULL, `receivedTime` INTEGER NOT NULL, `message` TEXT, `timeStamp` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `ownerPseudo` TEXT, `ownerAvatar` TEXT, `l_s_id` INTEGER NOT NULL, `l_s_type` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notifItemId` TEXT, `notificationState` INTEGER NOT NULL, `notifType` INTEGER NOT NULL, `sharableId` INTEGER NOT NULL, `requestId` TEXT, `message` TEXT, `timeStamp` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `ownerPseudo` TEXT, `ownerAvatar` TEXT, `l_s_id` INTEGER NOT NULL, `l_s_type` TEXT NOT NULL)");
        // The column order must stay quoted because ORDER is an SQL keyword. Any statement naming
        // it bare fails to parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_feeds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `observer` INTEGER NOT NULL, `sharable_type` INTEGER NOT NULL, `sharable_id` INTEGER NOT NULL, `provider` INTEGER NOT NULL, `context` INTEGER NOT NULL, `order` INTEGER NOT NULL, `item_state` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`uid` INTEGER NOT NULL, `photo` TEXT, `pseudo` TEXT, `name` TEXT, `prenom` TEXT, `sex` TEXT, `age` INTEGER NOT NULL, `number` TEXT, `authToken` TEXT, `follower` INTEGER NOT NULL, `following` INTEGER NOT NULL, `isFollowing` INTEGER NOT NULL, `isDiscovered` INTEGER NOT NULL, `uidAndToken` TEXT, `dob` TEXT, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row in room_master_table. On later opens RoomOpenHelper
        // compares the stored hash with the two hashes passed at the end of this delegate, and a
        // stored hash equal to neither makes the open fail. This literal and those two must
        // therefore stay identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05bce392038e4f60b0234ec412e65ac9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room falls back to a destructive migration. RoomOpenHelper calls
        // createAllTables right after it, so every cached row is lost but the tables come back
        // empty.
        _db.execSQL("DROP TABLE IF EXISTS `lightweight_user`");
        _db.execSQL("DROP TABLE IF EXISTS `event`");
        _db.execSQL("DROP TABLE IF EXISTS `moment`");
        _db.execSQL("DROP TABLE IF EXISTS `CommentPrecis`");
        _db.execSQL("DROP TABLE IF EXISTS `discovery_list`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `user_feeds`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        // mCallbacks is null when the builder got no callbacks. Each callback hears of the drop
        // only after all nine tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks run after createAllTables, so a callback here can already insert seed rows.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before callbacks run.
        // internalInitInvalidationTracker prepares change tracking on this connection, so writes
        // made by an onOpen callback still reach LiveData and paging observers.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room keeps FTS tables synced with before migrations run. None of
        // the nine tables here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to rebuild after migrating, as no FTS table or view is declared.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLightweightUser = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, declared type, NOT NULL, primary-key position, expected
        // default and origin. For example, uid INTEGER NOT NULL PRIMARY KEY becomes ("uid",
        // "INTEGER", true, 1, null, ...): position 1 marks the only key column and 0 marks a
        // non-key column. The null default means no default is expected.
        _columnsLightweightUser.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightweightUser.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightweightUser.put("pseudo", new TableInfo.Column("pseudo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightweightUser.put("isFollowing", new TableInfo.Column("isFollowing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightweightUser.put("isDiscovered", new TableInfo.Column("isDiscovered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightweightUser.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLightweightUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLightweightUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLightweightUser = new TableInfo("lightweight_user", _columnsLightweightUser, _foreignKeysLightweightUser, _indicesLightweightUser);
        final TableInfo _existingLightweightUser = TableInfo.read(_db, "lightweight_user");
        if (! _infoLightweightUser.equals(_existingLightweightUser)) {
          // The message names the table and its entity class, then dumps the expected and the
          // found layouts, so a failed migration shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "lightweight_user(cg.tellus4leyam.nwa.room.entity.UserLightPrecis).\n"
                  + " Expected:\n" + _infoLightweightUser + "\n"
                  + " Found:\n" + _existingLightweightUser);
        }
        // The 23 matches the column count and only sizes the map. What is compared is the map's
        // contents, so a new column needs a put here as well as in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(23);
        _columnsEvent.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_privacy", new TableInfo.Column("event_privacy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_description", new TableInfo.Column("event_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_media", new TableInfo.Column("event_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_created_at", new TableInfo.Column("event_created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_views", new TableInfo.Column("event_views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_comment_count", new TableInfo.Column("event_comment_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_likes", new TableInfo.Column("event_likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_is_participating", new TableInfo.Column("event_is_participating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_has_liked", new TableInfo.Column("event_has_liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_has_relayed", new TableInfo.Column("event_has_relayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_persons_of_interest", new TableInfo.Column("event_persons_of_interest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("latest", new TableInfo.Column("latest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_lat", new TableInfo.Column("event_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_lng", new TableInfo.Column("event_lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The owner and relayer columns are nullable, unlike the counts and flags above them. A
        // migration adding event_owner_uid as INTEGER NOT NULL would therefore fail this check.
        _columnsEvent.put("event_owner_uid", new TableInfo.Column("event_owner_uid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_owner_photo", new TableInfo.Column("event_owner_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_owner_pseudo", new TableInfo.Column("event_owner_pseudo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_owner_uidAndToken", new TableInfo.Column("event_owner_uidAndToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_owner_dob", new TableInfo.Column("event_owner_dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_relayer_uid", new TableInfo.Column("event_relayer_uid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_relayer_pseudo", new TableInfo.Column("event_relayer_pseudo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(_db, "event");
        if (! _infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "event(cg.tellus4leyam.nwa.room.entity.EventPrecis).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        // Moment follows the event layout with the moment_ prefix, 19 columns in all. It adds
        // moment_event_parent_id, which is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMoment = new HashMap<String, TableInfo.Column>(19);
        _columnsMoment.put("moment_id", new TableInfo.Column("moment_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("moment_likes", new TableInfo.Column("moment_likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("moment_created_at", new TableInfo.Column("moment_created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("moment_views", new TableInfo.Column("moment_views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("moment_medias", new TableInfo.Column("moment_medias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("moment_description", new TableInfo.Column("moment_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("moment_type", new TableInfo.Column("moment_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("moment_privacy", new TableInfo.Column("moment_privacy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("moment_comment_count", new TableInfo.Column("moment_comment_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("moment_has_relayed", new TableInfo.Column("moment_has_relayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("moment_has_liked", new TableInfo.Column("moment_has_liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("moment_event_parent_id", new TableInfo.Column("moment_event_parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("moment_owner_uid", new TableInfo.Column("moment_owner_uid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("moment_owner_photo", new TableInfo.Column("moment_owner_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("moment_owner_pseudo", new TableInfo.Column("moment_owner_pseudo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("moment_owner_uidAndToken", new TableInfo.Column("moment_owner_uidAndToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("moment_owner_dob", new TableInfo.Column("moment_owner_dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("moment_relayer_uid", new TableInfo.Column("moment_relayer_uid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoment.put("moment_relayer_pseudo", new TableInfo.Column("moment_relayer_pseudo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoment = new TableInfo("moment", _columnsMoment, _foreignKeysMoment, _indicesMoment);
        final TableInfo _existingMoment = TableInfo.read(_db, "moment");
        if (! _infoMoment.equals(_existingMoment)) {
          return new RoomOpenHelper.ValidationResult(false, "moment(cg.tellus4leyam.nwa.room.entity.MomentPrecis).\n"
                  + " Expected:\n" + _infoMoment + "\n"
                  + " Found:\n" + _existingMoment);
        }
        // The table name is the class name with its capital letters, and TableInfo.read looks the
        // table up by exactly this string. CommentPrecis has only 4 columns, and owner is a
        // nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCommentPrecis = new HashMap<String, TableInfo.Column>(4);
        _columnsCommentPrecis.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentPrecis.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentPrecis.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentPrecis.put("owner", new TableInfo.Column("owner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentPrecis = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentPrecis = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentPrecis = new TableInfo("CommentPrecis", _columnsCommentPrecis, _foreignKeysCommentPrecis, _indicesCommentPrecis);
        final TableInfo _existingCommentPrecis = TableInfo.read(_db, "CommentPrecis");
        if (! _infoCommentPrecis.equals(_existingCommentPrecis)) {
          return new RoomOpenHelper.ValidationResult(false, "CommentPrecis(cg.tellus4leyam.nwa.room.entity.CommentPrecis).\n"
                  + " Expected:\n" + _infoCommentPrecis + "\n"
                  + " Found:\n" + _existingCommentPrecis);
        }
        final HashMap<String, TableInfo.Column> _columnsDiscoveryList = new HashMap<String, TableInfo.Column>(3);
        // id is expected as a NOT NULL key at position 1. AUTOINCREMENT is not part of what
        // table_info reports, so the check neither requires nor rejects it.
        _columnsDiscoveryList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscoveryList.put("connected_user_id", new TableInfo.Column("connected_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscoveryList.put("user_light_id", new TableInfo.Column("user_light_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscoveryList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscoveryList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscoveryList = new TableInfo("discovery_list", _columnsDiscoveryList, _foreignKeysDiscoveryList, _indicesDiscoveryList);
        final TableInfo _existingDiscoveryList = TableInfo.read(_db, "discovery_list");
        if (! _infoDiscoveryList.equals(_existingDiscoveryList)) {
          return new RoomOpenHelper.ValidationResult(false, "discovery_list(cg.tellus4leyam.nwa.room.entity.Discovery).\n"
                  + " Expected:\n" + _infoDiscoveryList + "\n"
                  + " Found:\n" + _existingDiscoveryList);
        }
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(15);
        _columnsMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("messageState", new TableInfo.Column("messageState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("receiverId", new TableInfo.Column("receiverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("receiverPseudo", new TableInfo.Column("receiverPseudo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("receiverAvatar", new TableInfo.Column("receiverAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("unreadTrace", new TableInfo.Column("unreadTrace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("receivedTime", new TableInfo.Column("receivedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("ownerPseudo", new TableInfo.Column("ownerPseudo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("ownerAvatar", new TableInfo.Column("ownerAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // l_s_id and l_s_type are both NOT NULL. SQLite only accepts ALTER TABLE ADD COLUMN with
        // NOT NULL when a non-null DEFAULT is given, so a migration must supply one.
        _columnsMessages.put("l_s_id", new TableInfo.Column("l_s_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("l_s_type", new TableInfo.Column("l_s_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        if (! _infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(cg.tellus4leyam.nwa.room.entity.MessagePrecis).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // Notifications share the owner fields and the l_s_id/l_s_type pair with messages, 13
        // columns in all. They add sharableId and notifType as NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(13);
        _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("notifItemId", new TableInfo.Column("notifItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("notificationState", new TableInfo.Column("notificationState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("notifType", new TableInfo.Column("notifType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("sharableId", new TableInfo.Column("sharableId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("requestId", new TableInfo.Column("requestId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("ownerPseudo", new TableInfo.Column("ownerPseudo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("ownerAvatar", new TableInfo.Column("ownerAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("l_s_id", new TableInfo.Column("l_s_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("l_s_type", new TableInfo.Column("l_s_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
        if (! _infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(cg.tellus4leyam.nwa.room.entity.NotifPrecis).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        final HashMap<String, TableInfo.Column> _columnsUserFeeds = new HashMap<String, TableInfo.Column>(8);
        _columnsUserFeeds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeeds.put("observer", new TableInfo.Column("observer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeeds.put("sharable_type", new TableInfo.Column("sharable_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeeds.put("sharable_id", new TableInfo.Column("sharable_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeeds.put("provider", new TableInfo.Column("provider", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeeds.put("context", new TableInfo.Column("context", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key is the bare name order: TableInfo compares plain names, and the quoting
        // matters only in SQL text.
        _columnsUserFeeds.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeeds.put("item_state", new TableInfo.Column("item_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFeeds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFeeds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFeeds = new TableInfo("user_feeds", _columnsUserFeeds, _foreignKeysUserFeeds, _indicesUserFeeds);
        final TableInfo _existingUserFeeds = TableInfo.read(_db, "user_feeds");
        if (! _infoUserFeeds.equals(_existingUserFeeds)) {
          return new RoomOpenHelper.ValidationResult(false, "user_feeds(cg.tellus4leyam.nwa.room.entity.FeedsItem).\n"
                  + " Expected:\n" + _infoUserFeeds + "\n"
                  + " Found:\n" + _existingUserFeeds);
        }
        // The user table is checked last, with 15 columns. Only uid, age, follower, following,
        // isFollowing and isDiscovered are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(15);
        _columnsUser.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pseudo", new TableInfo.Column("pseudo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("prenom", new TableInfo.Column("prenom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("authToken", new TableInfo.Column("authToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("follower", new TableInfo.Column("follower", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("following", new TableInfo.Column("following", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isFollowing", new TableInfo.Column("isFollowing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isDiscovered", new TableInfo.Column("isDiscovered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("uidAndToken", new TableInfo.Column("uidAndToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(cg.tellus4leyam.nwa.room.entity.UserPrecis).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Reached only when all nine tables match. RoomOpenHelper then records the identity hash
        // for this file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "05bce392038e4f60b0234ec412e65ac9", "05bce392038e4f60b0234ec412e65ac9");
    // A null configuration.name gives an in-memory database. The helper itself comes from the
    // factory in the configuration, either the builder's own or Room's default.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. Every observed name
    // is therefore a real table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified by these exact names. A table left out of this list would change
    // without any LiveData or paging source refreshing.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lightweight_user","event","moment","CommentPrecis","discovery_list","messages","notifications","user_feeds","user");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through RoomDatabase rather than on _db directly, so the
      // invalidation tracker is synced. The nine deletes then succeed or roll back together.
      super.beginTransaction();
      // DELETE without WHERE empties the table but leaves the AUTOINCREMENT counters in
      // sqlite_sequence. New ids keep counting upward from the highest id used before.
      _db.execSQL("DELETE FROM `lightweight_user`");
      _db.execSQL("DELETE FROM `event`");
      _db.execSQL("DELETE FROM `moment`");
      _db.execSQL("DELETE FROM `CommentPrecis`");
      _db.execSQL("DELETE FROM `discovery_list`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `user_feeds`");
      _db.execSQL("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws. Without setTransactionSuccessful it rolls
      // back every delete.
      super.endTransaction();
      // The checkpoint copies write-ahead-log pages into the main file first, so VACUUM can shrink
      // it. The query's cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables was called within an outer
      // transaction, the deletes stand but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The shipped DAOs build their StringArrayConverter themselves, so none needs a converter
   * handed in through the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room matches the converters handed to the builder against this map while it sets up the
    // database. Every DAO here lists none, so no addTypeConverter call is needed for them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MomentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CommentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MessageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NotifDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EventDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeedsDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: the unlocked read serves every call after the first without taking
    // the lock.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // The second check under the lock stops two threads that both saw null from building two
        // UserDao_Impl instances.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public MomentDao momentDao() {
    // Same lazy, once-only creation as userDao, guarded by the same lock on this.
    if (_momentDao != null) {
      return _momentDao;
    } else {
      synchronized(this) {
        if(_momentDao == null) {
          _momentDao = new MomentDao_Impl(this);
        }
        return _momentDao;
      }
    }
  }

  @Override
  public CommentDao commentDao() {
    // Same once-only pattern: the unlocked read first, then a second check under the lock.
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    // Same once-only pattern; every caller shares one MessageDao_Impl per database instance.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public NotifDao notifDao() {
    // Same once-only pattern; every caller shares one NotifDao_Impl per database instance.
    if (_notifDao != null) {
      return _notifDao;
    } else {
      synchronized(this) {
        if(_notifDao == null) {
          _notifDao = new NotifDao_Impl(this);
        }
        return _notifDao;
      }
    }
  }

  @Override
  public EventDao eventDao() {
    // Same once-only pattern; every caller shares one EventDao_Impl per database instance.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public FeedsDao feedsDao() {
    // Same once-only pattern; every caller shares one FeedsDao_Impl per database instance.
    if (_feedsDao != null) {
      return _feedsDao;
    } else {
      synchronized(this) {
        if(_feedsDao == null) {
          _feedsDao = new FeedsDao_Impl(this);
        }
        return _feedsDao;
      }
    }
  }
}
