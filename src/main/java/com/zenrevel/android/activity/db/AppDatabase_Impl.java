package com.zenrevel.android.activity.db;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.e_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dao.ExecutorProvider;
import dao.HistoryDao_Impl;
import dao.NotificationCounterDao;
import dao.UserDao_Impl;
import app.dispatch3.p_2;

/**
 * The same five table names appear in d(), in the CREATE and DROP statements, and in the checks in
 * g(). Adding or renaming a table means updating all of them.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile UserDao_Impl userDaoImpl;

    public volatile HistoryDao_Impl historyDaoImpl;

    @Override
    public final p_2 d() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // These five names must match the tables created in a(), spelled exactly as in the SQL.
        return new p_2(this, hashMap, hashMap2, "UserList", "NotificationCounter", "NotificationSilentCounter", "AudioPlaybackHistory", "MessageNotificationCounter");
    }

    @Override
    public final u1.c_2 e(androidx.room.a_2 configuration) {
        // The first string passed to this helper after the callback must stay identical to the
        // identity_hash that a() writes into room_master_table. Change both together.
        e_2 openHelper = new e_2(configuration, new e_2.a_2(6) {
            // IF NOT EXISTS lets these statements run against a file that already has the tables
            // without failing.
            public final void a(u1.b_2 db) {
                ((v1.a_2) db).F("CREATE TABLE IF NOT EXISTS `UserList` (`userId` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `profilePicture` TEXT, `status` TEXT, `followerStatus` TEXT, `userType` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
                ((v1.a_2) db).F("CREATE TABLE IF NOT EXISTS `NotificationCounter` (`userId` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
                ((v1.a_2) db).F("CREATE TABLE IF NOT EXISTS `NotificationSilentCounter` (`id` TEXT NOT NULL, `countSilent` TEXT, PRIMARY KEY(`id`))");
                ((v1.a_2) db).F("CREATE TABLE IF NOT EXISTS `AudioPlaybackHistory` (`tempId` TEXT NOT NULL, `audioId` TEXT, `audioDuration` TEXT, `userId` TEXT, PRIMARY KEY(`tempId`))");
                ((v1.a_2) db).F("CREATE TABLE IF NOT EXISTS `MessageNotificationCounter` (`userId` TEXT NOT NULL, `count` TEXT, `conversationId` TEXT, PRIMARY KEY(`userId`))");
                ((v1.a_2) db).F("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((v1.a_2) db).F("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2eaa1d5403525a4bd014cb9b437a4c79')");
            }

            // Drops every table that a() creates, so all stored rows are lost. It does not drop
            // room_master_table.
            public final void b(u1.b_2 db) {
                ((v1.a_2) db).F("DROP TABLE IF EXISTS `UserList`");
                ((v1.a_2) db).F("DROP TABLE IF EXISTS `NotificationCounter`");
                ((v1.a_2) db).F("DROP TABLE IF EXISTS `NotificationSilentCounter`");
                ((v1.a_2) db).F("DROP TABLE IF EXISTS `AudioPlaybackHistory`");
                ((v1.a_2) db).F("DROP TABLE IF EXISTS `MessageNotificationCounter`");
                // This loop only null-checks each listener. A null entry in h throws
                // NullPointerException and stops the loop.
                List list = AppDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.b_2) list.get(i));
                    }
                }
            }

            public final void c() {
                List list = AppDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.b_2) list.get(i));
                    }
                }
            }

            public final void d(u1.b_2 db) {
                AppDatabase_Impl roomDatabase = AppDatabase_Impl.this;
                // The database must be stored in field a and passed to j before any listener sees
                // it, so listeners run against a fully set-up instance.
                roomDatabase.a = db;
                roomDatabase.j(db);
                List list = AppDatabase_Impl.this.h;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.b_2) it.next()).a(db);
                    }
                }
            }

            // Checks that every table on disk matches the expected schema.
            public final e_2.b_2 g(u1.b_2 db) {
                HashMap hashMap = new HashMap(8);
                // userId is NOT NULL and is position 1 of the primary key. Every other column in
                // this table is nullable and has key position 0, matching the CREATE statement.
                hashMap.put("userId", new t1.d_2.a_2("userId", "TEXT", true, 1, null, 1));
                hashMap.put("firstName", new t1.d_2.a_2("firstName", "TEXT", false, 0, null, 1));
                hashMap.put("lastName", new t1.d_2.a_2("lastName", "TEXT", false, 0, null, 1));
                hashMap.put("profilePicture", new t1.d_2.a_2("profilePicture", "TEXT", false, 0, null, 1));
                hashMap.put("status", new t1.d_2.a_2("status", "TEXT", false, 0, null, 1));
                hashMap.put("followerStatus", new t1.d_2.a_2("followerStatus", "TEXT", false, 0, null, 1));
                hashMap.put("userType", new t1.d_2.a_2("userType", "TEXT", false, 0, null, 1));
                hashMap.put("selected", new t1.d_2.a_2("selected", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                t1.d_2 expectedUserList = new t1.d_2("UserList", hashMap, hashSet, hashSet2);
                t1.d_2 foundUserList = t1.d_2.a(db, "UserList");
                // Validation stops at the first mismatching table, so later tables go unchecked.
                // The message names the entity class and prints both schemas.
                if (!expectedUserList.equals(foundUserList)) {
                    return new e_2.b_2(false, "UserList(com.zenrevel.android.activity.models.UserList).\n Expected:\n" + expectedUserList + "\n Found:\n" + foundUserList);
                }
                HashMap hashMap2 = new HashMap(2);
                hashMap2.put("userId", new t1.d_2.a_2("userId", "TEXT", true, 1, null, 1));
                // Here count is INTEGER NOT NULL. In MessageNotificationCounter, count is nullable
                // TEXT. Each must keep matching its own CREATE statement.
                hashMap2.put("count", new t1.d_2.a_2("count", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                t1.d_2 expectedCounter = new t1.d_2("NotificationCounter", hashMap2, hashSet3, hashSet4);
                t1.d_2 foundCounter = t1.d_2.a(db, "NotificationCounter");
                if (!expectedCounter.equals(foundCounter)) {
                    return new e_2.b_2(false, "NotificationCounter(com.zenrevel.android.activity.push.NotificationCounter).\n Expected:\n" + expectedCounter + "\n Found:\n" + foundCounter);
                }
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put("id", new t1.d_2.a_2("id", "TEXT", true, 1, null, 1));
                hashMap3.put("countSilent", new t1.d_2.a_2("countSilent", "TEXT", false, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                t1.d_2 expectedSilentCounter = new t1.d_2("NotificationSilentCounter", hashMap3, hashSet5, hashSet6);
                t1.d_2 foundSilentCounter = t1.d_2.a(db, "NotificationSilentCounter");
                if (!expectedSilentCounter.equals(foundSilentCounter)) {
                    return new e_2.b_2(false, "NotificationSilentCounter(com.zenrevel.android.activity.push.NotificationSilentCounter).\n Expected:\n" + expectedSilentCounter + "\n Found:\n" + foundSilentCounter);
                }
                HashMap hashMap4 = new HashMap(4);
                hashMap4.put("tempId", new t1.d_2.a_2("tempId", "TEXT", true, 1, null, 1));
                hashMap4.put("audioId", new t1.d_2.a_2("audioId", "TEXT", false, 0, null, 1));
                hashMap4.put("audioDuration", new t1.d_2.a_2("audioDuration", "TEXT", false, 0, null, 1));
                // In AudioPlaybackHistory, userId is a nullable plain column. The key is tempId.
                hashMap4.put("userId", new t1.d_2.a_2("userId", "TEXT", false, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                t1.d_2 expectedHistory = new t1.d_2("AudioPlaybackHistory", hashMap4, hashSet7, hashSet8);
                t1.d_2 foundHistory = t1.d_2.a(db, "AudioPlaybackHistory");
                if (!expectedHistory.equals(foundHistory)) {
                    return new e_2.b_2(false, "AudioPlaybackHistory(com.zenrevel.android.activity.ui.audio.playback.AudioPlaybackHistory).\n Expected:\n" + expectedHistory + "\n Found:\n" + foundHistory);
                }
                HashMap hashMap5 = new HashMap(3);
                hashMap5.put("userId", new t1.d_2.a_2("userId", "TEXT", true, 1, null, 1));
                hashMap5.put("count", new t1.d_2.a_2("count", "TEXT", false, 0, null, 1));
                hashMap5.put("conversationId", new t1.d_2.a_2("conversationId", "TEXT", false, 0, null, 1));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                t1.d_2 expectedMessageCounter = new t1.d_2("MessageNotificationCounter", hashMap5, hashSet9, hashSet10);
                t1.d_2 foundMessageCounter = t1.d_2.a(db, "MessageNotificationCounter");
                if (!expectedMessageCounter.equals(foundMessageCounter)) {
                    return new e_2.b_2(false, "MessageNotificationCounter(com.zenrevel.android.activity.push.MessageNotificationCounter).\n Expected:\n" + expectedMessageCounter + "\n Found:\n" + foundMessageCounter);
                }
                // This is reached only when all five tables match their expected schema.
                return new e_2.b_2(true, null);
            }

            public final void e() {
            }

            public final void f(u1.b_2 db) {
                t1.c_2.a(db);
            }
        }, "2eaa1d5403525a4bd014cb9b437a4c79", "325be0fa1df19ff6ddcf22fe873d1708");
        Context context = configuration.b;
        String name = configuration.c;
        // The configuration fails fast without a context, before any helper configuration is
        // built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        u1.c_2.b_2 helperConfiguration = new u1.c_2.b_2(context, name, openHelper, false);
        return configuration.a.a(helperConfiguration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> f() {
        HashMap hashMap = new HashMap();
        // Both DAO types map to empty lists.
        hashMap.put(NotificationCounterDao.class, Collections.emptyList());
        hashMap.put(ExecutorProvider.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final ExecutorProvider historyDao() {
        ExecutorProvider historyDao_Impl;
        // This is double-checked locking. The field is volatile, so the unlocked read sees a fully
        // built instance. The lock ensures racing callers share a single instance.
        if (this.historyDaoImpl != null) {
            return this.historyDaoImpl;
        }
        synchronized (this) {
            if (this.historyDaoImpl == null) {
                this.historyDaoImpl = new HistoryDao_Impl();
            }
            historyDao_Impl = this.historyDaoImpl;
        }
        return historyDao_Impl;
    }

    @Override
    public final NotificationCounterDao userDao() {
        NotificationCounterDao userDao_Impl;
        if (this.userDaoImpl != null) {
            return this.userDaoImpl;
        }
        synchronized (this) {
            if (this.userDaoImpl == null) {
                // UserDao_Impl receives this database, while HistoryDao_Impl is constructed
                // without one.
                this.userDaoImpl = new UserDao_Impl(this);
            }
            userDao_Impl = this.userDaoImpl;
        }
        return userDao_Impl;
    }
}
