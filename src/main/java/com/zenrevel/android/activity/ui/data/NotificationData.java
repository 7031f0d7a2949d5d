/*
 * Carries a notification setting as three flags and two lists. Only the flags survive parcelling:
 * writeToParcel writes one byte per flag, and CREATOR rebuilds an instance through the Parcel
 * constructor, which reads them back in the same order.
 */
package com.zenrevel.android.activity.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrevel.android.activity.models.NotificationInfoList;

import java.util.List;

public class NotificationData implements Parcelable {
    /**
     * Defaults used by the no-argument constructor: notifications on, vibration off and silent
     * mode off.
     */
    public boolean enabled = true;
    public boolean vibrate = false;
    public boolean silent = false;
    public List<Integer> notificationIdList;
    public List<NotificationInfoList> notifications;

    public NotificationData() {
    }

    public NotificationData(boolean enabled, boolean vibrate, boolean silent, List<Integer> notificationIdList, List<NotificationInfoList> notifications) {
        this.enabled = enabled;
        this.vibrate = vibrate;
        this.silent = silent;
        this.notificationIdList = notificationIdList;
        this.notifications = notifications;
    }

    public static final Creator<NotificationData> CREATOR;
    /**
     * Reads the flags in the same order writeToParcel wrote them: enabled, vibrate, silent.
     * notificationIdList and notifications are not read, so both are null in a restored copy.
     */
    public NotificationData(Parcel parcel) {
        this.enabled = parcel.readByte() != 0;
        this.vibrate = parcel.readByte() != 0;
        this.silent = parcel.readByte() != 0;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int n) {
        // Each flag becomes byte 1 or 0, and the reader takes any nonzero byte as true. A new
        // field must be written here and read in the Parcel constructor at the same position.
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
        parcel.writeByte((byte) (this.vibrate ? 1 : 0));
        parcel.writeByte((byte) (this.silent ? 1 : 0));
    }

    static {
        // Android finds this static field by name when it unparcels a NotificationData.
        CREATOR = new Creator<NotificationData>() {
            @Override
            public final NotificationData createFromParcel(Parcel parcel) {
                return new NotificationData(parcel);
            }

            @Override
            public final NotificationData[] newArray(int size) {
                return new NotificationData[size];
            }
        };
    }
}
