/*
 * Declares the Room database type whose two abstract accessors hand out the data-access objects
 * used elsewhere.
 */
package com.zenrevel.android.activity.db;

import androidx.room.RoomDatabase;

import dao.ExecutorProvider;
import dao.NotificationCounterDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract NotificationCounterDao notificationCounterDao();

    public abstract ExecutorProvider historyDao();
}
