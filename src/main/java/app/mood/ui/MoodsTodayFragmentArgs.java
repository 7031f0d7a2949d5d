/*
 * Navigation argument holder for the moods-today screen that carries one required watch-list
 * response object. fromBundle validates it and stores it in a name-keyed map, and equals, hashCode
 * and toString read it back through the getter.
 */
package app.mood.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.models.GetWatchListResponse;

import java.io.Serializable;
import java.util.HashMap;

public final class MoodsTodayFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static MoodsTodayFragmentArgs fromBundle(Bundle bundle) {
        MoodsTodayFragmentArgs moodsTodayFragmentArgs = new MoodsTodayFragmentArgs();
        // A false result from b_2.h counts as the key being missing and ends in
        // IllegalArgumentException.
        if (androidx.recyclerview.widget.b_2.h(MoodsTodayFragmentArgs.class, bundle, "userWatchlistResponse")) {
            // This check depends only on the GetWatchListResponse class, not on the bundle, so it
            // gives the same outcome on every call. If the class were neither Parcelable nor
            // Serializable, every call would throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(GetWatchListResponse.class) || Serializable.class.isAssignableFrom(GetWatchListResponse.class)) {
                // The value is cast directly, so an entry of another type under this key throws
                // ClassCastException; a null value is rejected just below.
                GetWatchListResponse getWatchListResponse = (GetWatchListResponse) bundle.get("userWatchlistResponse");
                if (getWatchListResponse == null) {
                    throw new IllegalArgumentException("Argument \"userWatchlistResponse\" is marked as non-null but was passed a null value.");
                }
                moodsTodayFragmentArgs.arguments.put("userWatchlistResponse", getWatchListResponse);
                return moodsTodayFragmentArgs;
            }
            throw new UnsupportedOperationException(androidx.databinding.d_2.e(GetWatchListResponse.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"userWatchlistResponse\" is missing and does not have an android:defaultValue");
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MoodsTodayFragmentArgs moodsTodayFragmentArgs = (MoodsTodayFragmentArgs) object;
        if (this.arguments.containsKey("userWatchlistResponse") != moodsTodayFragmentArgs.arguments.containsKey("userWatchlistResponse")) {
            return false;
        }
        if (getUserWatchlistResponse() != null) {
            if (!getUserWatchlistResponse().equals(moodsTodayFragmentArgs.getUserWatchlistResponse())) {
                return false;
            }
        } else if (moodsTodayFragmentArgs.getUserWatchlistResponse() != null) {
            return false;
        }
        return true;
    }

    /**
     * Returns null when the key is absent, as on an instance not built by fromBundle.
     */
    public final GetWatchListResponse getUserWatchlistResponse() {
        return (GetWatchListResponse) this.arguments.get("userWatchlistResponse");
    }

    @Override
    public final int hashCode() {
        // 31 plus the response's hash, or exactly 31 when no response is stored.
        return 31 + (getUserWatchlistResponse() != null ? getUserWatchlistResponse().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.m("MoodsTodayFragmentArgs{userWatchlistResponse=");
        builder.append(getUserWatchlistResponse());
        builder.append("}");
        return builder.toString();
    }
}
