/*
 * Runs the counter queries by hand on a RoomDatabase. Reads go through database.query, read only
 * the first row and close the Cursor when the try block ends. Every write goes through write(),
 * which wraps one statement in its own transaction. Counter counts are read as int and TextCounter
 * counts as nullable strings.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import entity.Counter;
import entity.TextCounter;

/** NotificationCounterDao on the app's Room database, with the SQL written out. */
public final class UserDao_Impl implements NotificationCounterDao {

    private final RoomDatabase database;

    public UserDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Counter findByKey(String key) {
        // The column order in the SELECT fixes the cursor indexes used below: 0 is userId and 1 is
        // count.
        try (Cursor cursor = database.query("SELECT `userId`, `count` FROM `NotificationCounter` WHERE `userId` = ?", new Object[]{key})) {
            // moveToFirst is false on an empty result, so an unknown key gives null; when several
            // rows match, only the first is read.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new Counter(cursor.getString(0), cursor.getInt(1));
        }
    }

    @Override
    public void insertCounter(Counter counter) {
        write("INSERT OR REPLACE INTO `NotificationCounter` (`userId`, `count`) VALUES (?, ?)",
                new Object[]{counter.userId, counter.count});
    }

    @Override
    public void updateCounter(Counter counter) {
        // Arguments follow the placeholders, so count comes before userId here, unlike in the
        // insert.
        write("UPDATE `NotificationCounter` SET `count` = ? WHERE `userId` = ?",
                new Object[]{counter.count, counter.userId});
    }

    @Override
    public TextCounter findTextCounter(String key) {
        try (Cursor cursor = database.query("SELECT `userId`, `count`, `conversationId` FROM `MessageNotificationCounter` WHERE `userId` = ?", new Object[]{key})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The isNull checks keep a NULL count or conversationId as Java null.
            TextCounter counter = new TextCounter(cursor.getString(0), cursor.isNull(1) ? null : cursor.getString(1));
            counter.conversationId = cursor.isNull(2) ? null : cursor.getString(2);
            return counter;
        }
    }

    @Override
    public void insertTextCounter(TextCounter counter) {
        write("INSERT OR REPLACE INTO `MessageNotificationCounter` (`userId`, `count`, `conversationId`) VALUES (?, ?, ?)",
                new Object[]{counter.userId, counter.count, counter.conversationId});
    }

    @Override
    public void updateTextCounter(TextCounter counter) {
        write("UPDATE `MessageNotificationCounter` SET `count` = ?, `conversationId` = ? WHERE `userId` = ?",
                new Object[]{counter.count, counter.conversationId, counter.userId});
    }

    @Override
    public void deleteAll() {
        write("DELETE FROM `NotificationCounter`", new Object[0]);
    }

    /**
     * endTransaction in finally commits only if setTransactionSuccessful was reached; if execSQL
     * throws, the statement is rolled back and the exception propagates to the caller.
     */
    private void write(String sql, Object[] args) {
        database.beginTransaction();
        try {
            database.getOpenHelper().getWritableDatabase().execSQL(sql, args);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
