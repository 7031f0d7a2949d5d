/*
 * Callback run with the result of posting an answer from PlayGamesFragment2. A non-null
 * UploadPostResponse copies its non-empty participation status and activity tag onto the stored
 * item. If the item's activity type then maps to 2, the item and its play group are passed to the
 * owner's navigateToHome.
 */
package app.activity.observer;

import android.text.TextUtils;

import com.zenrevel.android.activity.models.ActivityType;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.UploadPostResponse;

import listeners.Callback;

public final class UploadPostCallback implements Callback {
    public final LoginDayActivityInfoList first;
    public final PlayGamesFragment2 owner;
    public final PlayGroup playGroup;

    public UploadPostCallback(LoginDayActivityInfoList first, PlayGamesFragment2 playGamesFragment2, PlayGroup playGroup) {
        this.first = first;
        this.owner = playGamesFragment2;
        this.playGroup = playGroup;
    }

    @Override
    public final void onResult(Object object) {
        if (object == null) return; // the answer dialog's Cancel: nothing was posted
        UploadPostResponse response = (UploadPostResponse) object;
        if (!TextUtils.isEmpty(response.getParticipationStatus())) {
            // The stored item instance is changed in place, so any list holding that same object
            // sees the new status.
            this.first.setUserParticipationStatus(response.getParticipationStatus());
        }
        if (!TextUtils.isEmpty(response.getActivityTagStatus())) {
            this.first.setActivityTag(response.getActivityTagStatus());
        }
        if (ActivityType.getActivityType(this.first.getActivityType()) == 2) {
            this.owner.navigateToHome(this.first, this.playGroup);
        }
    }
}
