package entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** Row of NotificationCounter: how many notifications arrived for one key. */
@Entity(tableName = "NotificationCounter")
public class Counter {

    @PrimaryKey
    @ColumnInfo(name = "userId")
    public String userId;

    @ColumnInfo(name = "count")
    public int count;

    public Counter(String userId, int count) {
        this.userId = userId;
        this.count = count;
    }
}
