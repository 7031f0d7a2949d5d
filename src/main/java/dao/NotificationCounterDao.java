/*
 * Declares Room queries for two per-user counter tables looked up by userId: NotificationCounter
 * rows map to Counter and MessageNotificationCounter rows map to TextCounter. Each table gets a
 * lookup, an insert that overwrites a clashing row, and an update. UserDao_Impl implements them
 * with hand-written SQL.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import entity.Counter;
import entity.TextCounter;

/** Reads and writes the notification counters kept on the device. */
@Dao
public interface NotificationCounterDao {

    /**
     * Returns null when no row has this userId.
     */
    @Query("SELECT * FROM NotificationCounter WHERE userId = :key")
    Counter findByKey(String key);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCounter(Counter counter);

    @Update
    void updateCounter(Counter counter);

    @Query("SELECT * FROM MessageNotificationCounter WHERE userId = :key")
    TextCounter findTextCounter(String key);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTextCounter(TextCounter counter);

    @Update
    void updateTextCounter(TextCounter counter);

    /** Forgets every notification count, as on logout. */
    @Query("DELETE FROM NotificationCounter")
    void deleteAll();
}
