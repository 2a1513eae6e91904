/*
 * Defines the app's local Room database over nine entity tables, with an abstract DAO getter per
 * feature area and one shared instance built on first use. String arrays in any entity are stored
 * as JSON text through StringArrayConverter. The schema is at version 6, and the migrations below
 * carry an older database file forward one version at a time. Each step only adds columns, so
 * existing rows keep their data and take the new column's default.
 */
package cg.tellus4leyam.nwa.room;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cg.tellus4leyam.nwa.room.converter.StringArrayConverter;
import cg.tellus4leyam.nwa.room.dao.CommentDao;
import cg.tellus4leyam.nwa.room.dao.EventDao;
import cg.tellus4leyam.nwa.room.dao.FeedsDao;
import cg.tellus4leyam.nwa.room.dao.MessageDao;
import cg.tellus4leyam.nwa.room.dao.MomentDao;
import cg.tellus4leyam.nwa.room.dao.NotifDao;
import cg.tellus4leyam.nwa.room.dao.UserDao;
import cg.tellus4leyam.nwa.room.entity.CommentPrecis;
import cg.tellus4leyam.nwa.room.entity.Discovery;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.FeedsItem;
import cg.tellus4leyam.nwa.room.entity.MessagePrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.NotifPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;

@Database(entities = {UserLightPrecis.class,EventPrecis.class, MomentPrecis.class, CommentPrecis.class, Discovery.class, MessagePrecis.class, NotifPrecis.class,FeedsItem.class, UserPrecis.class}, version = 6, exportSchema = false)
@TypeConverters(StringArrayConverter.class)
public abstract class TellusRoomDatabase extends RoomDatabase {

    // Room supplies the body of each abstract getter; callers reach these DAOs only through the
    // database returned by getInstance.
    public abstract UserDao userDao();
    public abstract MomentDao momentDao();
    public abstract CommentDao commentDao();
    public abstract MessageDao messageDao();
    public abstract NotifDao notifDao();
    public abstract EventDao eventDao();
    public abstract FeedsDao feedsDao();

    // -- SINGLETON
    private static TellusRoomDatabase instance;
    
    // The null check and the assignment share one synchronized block, so threads racing on first
    // use cannot build two databases, at the cost of taking the lock on every call. The
    // application context is kept instead of the one passed in. A version 3 file runs
    // MIGRATION_3_4, then 4_5, then 5_6. A start version with no registered chain is dropped and
    // recreated by fallbackToDestructiveMigration, losing its rows. allowMainThreadQueries lets
    // direct calls such as EventDao.getEvent run on the UI thread.
    public static TellusRoomDatabase getInstance(Context context) {
        synchronized (TellusRoomDatabase.class) {
            if (instance == null) {
                instance = Room.databaseBuilder(context.getApplicationContext(),
                        TellusRoomDatabase.class, "tellus_local_database")
                        .addMigrations(MIGRATION_1_2)
                        .addMigrations(MIGRATION_2_3)
                        .addMigrations(MIGRATION_3_4)
                        .addMigrations(MIGRATION_4_5)
                        .addMigrations(MIGRATION_5_6)
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build();
            }
        }
        return instance;
    }

    // -- MIGRATIONS

    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Defaults of -1 and an empty string let these NOT NULL columns be added to tables
            // that already hold rows.
            database.execSQL("ALTER TABLE `messages` ADD COLUMN l_s_id INTEGER NOT NULL DEFAULT -1");
            database.execSQL("ALTER TABLE `messages` ADD COLUMN l_s_type TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE `notifications` ADD COLUMN l_s_id INTEGER NOT NULL DEFAULT -1");
            database.execSQL("ALTER TABLE `notifications` ADD COLUMN l_s_type TEXT NOT NULL DEFAULT ''");
        }
    };

    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The dob columns are nullable with no default, so rows carried over from version 2
            // read back null.
            database.execSQL("ALTER TABLE lightweight_user ADD COLUMN dob TEXT");
            database.execSQL("ALTER TABLE event ADD COLUMN event_owner_dob TEXT ");
            database.execSQL("ALTER TABLE moment ADD COLUMN moment_owner_dob TEXT ");
            database.execSQL("ALTER TABLE user ADD COLUMN dob TEXT");
        }
    };

    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing events and moments get 0 in the relayed column.
            database.execSQL("ALTER TABLE event ADD COLUMN event_has_relayed INTEGER NOT NULL default 0");
            database.execSQL("ALTER TABLE moment ADD COLUMN moment_has_relayed INTEGER NOT NULL default 0");
        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The relayer columns are nullable, and rows present before version 5 get NULL in
            // them.
            database.execSQL("ALTER TABLE moment ADD COLUMN moment_relayer_pseudo TEXT default NULL");
            database.execSQL("ALTER TABLE moment ADD COLUMN moment_relayer_uid INTEGER default NULL");
            database.execSQL("ALTER TABLE event ADD COLUMN event_relayer_pseudo TEXT default NULL");
            database.execSQL("ALTER TABLE event ADD COLUMN event_relayer_uid INTEGER default NULL");
        }
    };

    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Reaching version 6 here matches the @Database version. A later schema change needs a
            // higher version and another migration registered in getInstance, or the destructive
            // fallback wipes the data.
            database.execSQL("ALTER TABLE event ADD COLUMN latest TEXT default NULL");
        }
    };

}
