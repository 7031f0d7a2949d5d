/*
 * Holds the data a dashboard screen is built from: activity lists, tags, login days, summary and
 * config objects, filters, paging, sort and sync values. It can be built empty, from explicit
 * values, or rebuilt from a Parcel through CREATOR. writeToParcel and the Parcel constructor must
 * read and write the same fields in the same order, or every value after the first mismatch is
 * read from the wrong bytes.
 */
package com.zenrevel.android.activity.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

import be.DashboardHeader;
import be.DashboardSource;

import com.zenrevel.android.activity.models.ActivityStatusList;
import com.zenrevel.android.activity.models.FilterItem;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;

import ee.DashboardConfig;
import ee.DashboardOptions;
import ee.DashboardSummary;

import java.util.ArrayList;
import java.util.List;

public class DashboardData implements Parcelable
{

    public List<String> tags;

    public List<LoginDayActivityInfoList> loginDays;

    public List<ActivityStatusList> statusList;

    public DashboardSummary summary;

    public PlayGroup playGroup;

    public DashboardOptions extraConfig;

    public DashboardHeader headerInfo;

    public ArrayList<FilterItem> filters;

    public DashboardSource sourceInfo;

    public int pageNumber;

    public int sortOrder;

    public int flags;

    public Long lastSyncTime;

    public int itemCount;


    public DashboardData()
    {
    }

    /**
     * Stores each argument as given, so the lists are shared with the caller rather than copied;
     * itemCount is not set here and keeps its default of 0.
     */
    public DashboardData(List<ActivityStatusList> statusList, List<String> tags, List<LoginDayActivityInfoList> loginDays, DashboardSummary summary, PlayGroup playGroup, DashboardHeader headerInfo, DashboardConfig config, ArrayList<FilterItem> filters, DashboardSource sourceInfo, int pageNumber, DashboardOptions extraConfig2, Long lastUpdated, int sort, int flags)
    {
        this.statusList = statusList;
        this.tags = tags;
        this.loginDays = loginDays;
        this.summary = summary;
        this.playGroup = playGroup;
        this.headerInfo = headerInfo;
        this.filters = filters;
        this.sourceInfo = sourceInfo;
        this.pageNumber = pageNumber;
        this.extraConfig = extraConfig2;
        this.lastSyncTime = lastUpdated;
        this.sortOrder = sort;
        this.flags = flags;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; every field not written there
     * (statusList, summary, filters and the rest) is left null or 0 after unparcelling.
     */
    public DashboardData(Parcel in) {

        this.tags = in.createStringArrayList();
        loginDays = in.createTypedArrayList(LoginDayActivityInfoList.CREATOR);
        // Uses PlayGroup's own class loader so the nested Parcelable can be found when the parcel
        // is read.
        playGroup = in.readParcelable(PlayGroup.class.getClassLoader());
        pageNumber = in.readInt();
        // A presence byte comes before the optional long: 0 means null and no long follows, any
        // other value means a long comes next.
        if (in.readByte() == 0) {
            lastSyncTime = null;
        } else {
            lastSyncTime = in.readLong();
        }
        sortOrder = in.readInt();
        flags = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors or other special objects are written.
        return 0;
    }

    // Only the tags, login days, play group and paging/sync fields are parcelled.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.tags);
        dest.writeTypedList(this.loginDays);
        // The flags parameter passed here is the parcel's write flags, not the flags field written
        // below.
        dest.writeParcelable(this.playGroup, flags);
        dest.writeInt(this.pageNumber);
        // For a null lastSyncTime only the byte 0 is written, so the reader takes null and reads
        // sortOrder next; for a value such as 5000 it writes byte 1 followed by the long 5000.
        if (lastSyncTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(lastSyncTime);
        }
        dest.writeInt(this.sortOrder);
        dest.writeInt(this.flags);
    }


    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate typed arrays
     * of it.
     */
    public static final Creator<DashboardData> CREATOR = new Creator<DashboardData>() {
        @Override
        public DashboardData createFromParcel(Parcel in) {
            return new DashboardData(in);
        }

        @Override
        public DashboardData[] newArray(int size) {
            return new DashboardData[size];
        }
    };
}
