package entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** Row of MessageNotificationCounter: a message count kept as text for one key. */
@Entity(tableName = "MessageNotificationCounter")
public class TextCounter {

    @PrimaryKey
    @ColumnInfo(name = "userId")
    public String userId;

    @ColumnInfo(name = "count")
    public String count;

    @ColumnInfo(name = "conversationId")
    public String conversationId;

    public TextCounter(String userId, String count) {
        this.userId = userId;
        this.count = count;
    }
}
