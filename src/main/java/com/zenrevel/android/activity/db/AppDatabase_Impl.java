/*
 * Implements the Room database: it creates, drops, validates and clears five tables, wires up the
 * invalidation tracker and lazily builds two DAO objects. Room calls createOpenHelper. Its
 * delegate creates the tables on a fresh file and checks the on-disk schema against the expected
 * columns. On open, it stores the database handle and starts change tracking before notifying
 * callbacks. Callbacks registered in mCallbacks hear about creation, destructive drops and each
 * open, and the DAO getters cache one instance per database under the database's own lock.
 */
package com.zenrevel.android.activity.db;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.ExecutorProvider;
import dao.HistoryDao_Impl;
import dao.NotificationCounterDao;
import dao.UserDao_Impl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO built on the first call to notificationCounterDao; it is volatile so the unlocked
     * read outside the synchronized block sees a fully published instance.
     */
    public volatile UserDao_Impl userDaoImpl;

    /**
     * Cached instance returned by historyDao, built once under the same lock as the other DAO.
     */
    public volatile HistoryDao_Impl historyDaoImpl;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no table has a shadow table and no view depends on a table;
        // observers are keyed only on the five names below, which must match the tables created in
        // createAllTables for change notifications to fire.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "UserList", "NotificationCounter", "NotificationSilentCounter", "AudioPlaybackHistory", "MessageNotificationCounter");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 6; the delegate supplies the create, drop, open, validation and migration
        // hooks Room runs when the file is new, migrated or opened.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            public final void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this run on a file where some tables already exist; each
                // table has a single TEXT primary key, and the only other NOT NULL columns are
                // UserList.selected and NotificationCounter.count.
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserList` (`userId` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `profilePicture` TEXT, `status` TEXT, `followerStatus` TEXT, `userType` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationCounter` (`userId` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationSilentCounter` (`id` TEXT NOT NULL, `countSilent` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AudioPlaybackHistory` (`tempId` TEXT NOT NULL, `audioId` TEXT, `audioDuration` TEXT, `userId` TEXT, PRIMARY KEY(`tempId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `MessageNotificationCounter` (`userId` TEXT NOT NULL, `count` TEXT, `conversationId` TEXT, PRIMARY KEY(`userId`))");
                // Room's bookkeeping table keeps the schema identity in the row with id 42; the
                // value written here must equal the first hash passed to RoomOpenHelper below, or
                // a later open reports a mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2eaa1d5403525a4bd014cb9b437a4c79')");
            }

            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Only the five entity tables are dropped; room_master_table stays, and
                // createAllTables replaces its row through INSERT OR REPLACE.
                db.execSQL("DROP TABLE IF EXISTS `UserList`");
                db.execSQL("DROP TABLE IF EXISTS `NotificationCounter`");
                db.execSQL("DROP TABLE IF EXISTS `NotificationSilentCounter`");
                db.execSQL("DROP TABLE IF EXISTS `AudioPlaybackHistory`");
                db.execSQL("DROP TABLE IF EXISTS `MessageNotificationCounter`");
                // Every registered callback is told that the tables were dropped.
                List list = AppDatabase_Impl.this.mCallbacks;
                // mCallbacks is null when no callback list was set, so each callback loop is
                // guarded.
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) list.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            public final void onCreate(SupportSQLiteDatabase db) {
                // Forwards the creation event to each registered callback in list order.
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) list.get(i)).onCreate(db);
                    }
                }
            }

            public final void onOpen(SupportSQLiteDatabase db) {
                AppDatabase_Impl roomDatabase = AppDatabase_Impl.this;
                // mDatabase is assigned first so that the invalidation tracker set up on the next
                // line, and the callbacks after it, work against this open handle.
                roomDatabase.mDatabase = db;
                roomDatabase.internalInitInvalidationTracker(db);
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(db);
                    }
                }
            }

            // Checks that every table on disk matches the expected schema.
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected UserList columns: the third argument is NOT NULL, and the fourth is the
                // column's position in the primary key (1 for userId, 0 for the rest). No column
                // has a default value.
                HashMap hashMap = new HashMap(8);
                hashMap.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
                hashMap.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
                hashMap.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
                hashMap.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", false, 0, null, 1));
                hashMap.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap.put("followerStatus", new TableInfo.Column("followerStatus", "TEXT", false, 0, null, 1));
                hashMap.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, 1));
                hashMap.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
                // Empty foreign-key and index sets, so a table on disk that has any foreign key or
                // index does not compare equal.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo expectedUserList = new TableInfo("UserList", hashMap, hashSet, hashSet2);
                // TableInfo.read collects the actual columns from the open file, and equals
                // compares names, types, nullability and key positions. For example, a userId
                // stored as INTEGER fails here, and the message prints both descriptions.
                TableInfo foundUserList = TableInfo.read(db, "UserList");
                if (!expectedUserList.equals(foundUserList)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserList(com.zenrevel.android.activity.models.UserList).\n Expected:\n" + expectedUserList + "\n Found:\n" + foundUserList);
                }
                HashMap hashMap2 = new HashMap(2);
                hashMap2.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
                // Here count is INTEGER and NOT NULL, while MessageNotificationCounter's count is
                // nullable TEXT; each table is checked only against its own declaration.
                hashMap2.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo expectedCounter = new TableInfo("NotificationCounter", hashMap2, hashSet3, hashSet4);
                TableInfo foundCounter = TableInfo.read(db, "NotificationCounter");
                if (!expectedCounter.equals(foundCounter)) {
                    return new RoomOpenHelper.ValidationResult(false, "NotificationCounter(com.zenrevel.android.activity.push.NotificationCounter).\n Expected:\n" + expectedCounter + "\n Found:\n" + foundCounter);
                }
                HashMap hashMap3 = new HashMap(2);
                // The key column of this table is named id, not userId.
                hashMap3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap3.put("countSilent", new TableInfo.Column("countSilent", "TEXT", false, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo expectedSilentCounter = new TableInfo("NotificationSilentCounter", hashMap3, hashSet5, hashSet6);
                TableInfo foundSilentCounter = TableInfo.read(db, "NotificationSilentCounter");
                if (!expectedSilentCounter.equals(foundSilentCounter)) {
                    return new RoomOpenHelper.ValidationResult(false, "NotificationSilentCounter(com.zenrevel.android.activity.push.NotificationSilentCounter).\n Expected:\n" + expectedSilentCounter + "\n Found:\n" + foundSilentCounter);
                }
                // Capacity 4 matches the four columns; tempId is the key, and userId is an
                // ordinary nullable column in this table.
                HashMap hashMap4 = new HashMap(4);
                hashMap4.put("tempId", new TableInfo.Column("tempId", "TEXT", true, 1, null, 1));
                hashMap4.put("audioId", new TableInfo.Column("audioId", "TEXT", false, 0, null, 1));
                hashMap4.put("audioDuration", new TableInfo.Column("audioDuration", "TEXT", false, 0, null, 1));
                hashMap4.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo expectedHistory = new TableInfo("AudioPlaybackHistory", hashMap4, hashSet7, hashSet8);
                TableInfo foundHistory = TableInfo.read(db, "AudioPlaybackHistory");
                if (!expectedHistory.equals(foundHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "AudioPlaybackHistory(com.zenrevel.android.activity.ui.audio.playback.AudioPlaybackHistory).\n Expected:\n" + expectedHistory + "\n Found:\n" + foundHistory);
                }
                HashMap hashMap5 = new HashMap(3);
                hashMap5.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
                hashMap5.put("count", new TableInfo.Column("count", "TEXT", false, 0, null, 1));
                hashMap5.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0, null, 1));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo expectedMessageCounter = new TableInfo("MessageNotificationCounter", hashMap5, hashSet9, hashSet10);
                TableInfo foundMessageCounter = TableInfo.read(db, "MessageNotificationCounter");
                // The first mismatching table ends validation, so no later table is read once one
                // fails.
                if (!expectedMessageCounter.equals(foundMessageCounter)) {
                    return new RoomOpenHelper.ValidationResult(false, "MessageNotificationCounter(com.zenrevel.android.activity.push.MessageNotificationCounter).\n Expected:\n" + expectedMessageCounter + "\n Found:\n" + foundMessageCounter);
                }
                // Reached only when all five tables matched their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // No work is needed after migration steps.
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Clears any full-text-search sync triggers Room keeps before migration steps
                // touch the tables.
                DBUtil.dropFtsSyncTriggers(db);
            }
        }, "2eaa1d5403525a4bd014cb9b437a4c79", "325be0fa1df19ff6ddcf22fe873d1708");
        // The context is required, while a null name is passed through unchanged; the factory from
        // the configuration builds the actual helper around openHelper.
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO type maps to an empty list, so neither declares a required type converter.
        HashMap hashMap = new HashMap();
        hashMap.put(NotificationCounterDao.class, Collections.emptyList());
        hashMap.put(ExecutorProvider.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // because the deletes below block on disk I/O.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All five deletes share one transaction. If any statement throws,
            // setTransactionSuccessful is skipped and endTransaction rolls all of them back, so
            // tables are never left half cleared.
            beginTransaction();
            db.execSQL("DELETE FROM `UserList`");
            db.execSQL("DELETE FROM `NotificationCounter`");
            db.execSQL("DELETE FROM `NotificationSilentCounter`");
            db.execSQL("DELETE FROM `AudioPlaybackHistory`");
            db.execSQL("DELETE FROM `MessageNotificationCounter`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final ExecutorProvider historyDao() {
        ExecutorProvider historyDao_Impl;
        // Fast path without locking once the instance exists. The second null check inside the
        // lock stops two threads that both saw null from building two instances.
        if (this.historyDaoImpl != null) {
            return this.historyDaoImpl;
        }
        synchronized (this) {
            if (this.historyDaoImpl == null) {
                // Built with no arguments, unlike the other DAO, which receives this database.
                this.historyDaoImpl = new HistoryDao_Impl();
            }
            historyDao_Impl = this.historyDaoImpl;
        }
        return historyDao_Impl;
    }

    @Override
    public final NotificationCounterDao notificationCounterDao() {
        NotificationCounterDao userDao_Impl;
        if (this.userDaoImpl != null) {
            // Same double-checked pattern as historyDao, sharing the lock on this database object.
            return this.userDaoImpl;
        }
        synchronized (this) {
            if (this.userDaoImpl == null) {
                // The object handed out as NotificationCounterDao is a UserDao_Impl constructed
                // with this database as its argument.
                this.userDaoImpl = new UserDao_Impl(this);
            }
            userDao_Impl = this.userDaoImpl;
        }
        return userDao_Impl;
    }
}
