/*
 * Applies an UploadPostResponse to the captured activity item and, for items whose type maps to 2,
 * opens that item in the owning fragment. Three modes pick the owner: a CreateQuestionFragment
 * calls processActivity, while an ActivityFragment or a PlayGamesFragment3 calls
 * openActivityDetail, each with the captured PlayGroup. Only non-empty participation and tag
 * statuses overwrite the item's values, and a null result returns before any mode runs.
 */
package app.games.dashboard;

import android.text.TextUtils;

import app.activity.observer.ActivityFragment;
import app.activity.observer.PlayGamesFragment3;
import app.base.BaseBindingViewModelFragment;
import listeners.Callback;

import com.zenrevel.android.activity.models.ActivityType;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.UploadPostResponse;

public final class UploadPostCallback implements Callback {
    /**
     * 0 is for a CreateQuestionFragment owner, 1 for an ActivityFragment, and any other value for
     * a PlayGamesFragment3.
     */
    public final int mode;
    public final LoginDayActivityInfoList list;
    /**
     * Held as the common base type; each mode casts it to the concrete fragment it expects, so a
     * mismatched mode throws ClassCastException.
     */
    public final BaseBindingViewModelFragment owner;
    public final PlayGroup group;

    public UploadPostCallback(LoginDayActivityInfoList loginDayActivityInfoList, BaseBindingViewModelFragment baseBindingViewModelFragment, PlayGroup playGroup, int mode) {
        this.mode = mode;
        this.list = loginDayActivityInfoList;
        this.owner = baseBindingViewModelFragment;
        this.group = playGroup;
    }

    @Override
    public final void onResult(Object obj) {
        if (obj == null) return; // the answer dialog's Cancel: nothing was posted
        switch (this.mode) {
            case 0:
                LoginDayActivityInfoList loginDayActivityInfoList = this.list;
                CreateQuestionFragment createQuestionFragment = (CreateQuestionFragment) this.owner;
                PlayGroup playGroup = this.group;
                UploadPostResponse uploadPostResponse = (UploadPostResponse) obj;
                CreateQuestionFragment.Companion createQuestionCompanion = CreateQuestionFragment.Companion;
                // These checks throw if the item, owner or group is null. The response check
                // cannot fail after the early null return.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginDayActivityInfoList, "$first");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createQuestionFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playGroup, "$playGroup");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploadPostResponse, "apiResponse");
                // A status is copied only when non-empty, so a response that omits it leaves the
                // item's existing value in place.
                if (!TextUtils.isEmpty(uploadPostResponse.getParticipationStatus())) {
                    loginDayActivityInfoList.setUserParticipationStatus(uploadPostResponse.getParticipationStatus());
                }
                if (!TextUtils.isEmpty(uploadPostResponse.getActivityTagStatus())) {
                    loginDayActivityInfoList.setActivityTag(uploadPostResponse.getActivityTagStatus());
                }
                // Only items whose getActivityType() maps to 2 are opened; any other item keeps
                // just the updated statuses.
                if (ActivityType.getActivityType(loginDayActivityInfoList.getActivityType()) == 2) {
                    createQuestionFragment.processActivity(loginDayActivityInfoList, playGroup);
                    return;
                }
                return;
            // Same steps as mode 0, ending in openActivityDetail on an ActivityFragment.
            case 1:
                LoginDayActivityInfoList loginDayActivityInfoList2 = this.list;
                ActivityFragment activityFragment = (ActivityFragment) this.owner;
                PlayGroup playGroup2 = this.group;
                UploadPostResponse uploadPostResponse2 = (UploadPostResponse) obj;
                ActivityFragment.Companion companion = ActivityFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginDayActivityInfoList2, "$first");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playGroup2, "$playGroup");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploadPostResponse2, "apiResponse");
                if (!TextUtils.isEmpty(uploadPostResponse2.getParticipationStatus())) {
                    loginDayActivityInfoList2.setUserParticipationStatus(uploadPostResponse2.getParticipationStatus());
                }
                if (!TextUtils.isEmpty(uploadPostResponse2.getActivityTagStatus())) {
                    loginDayActivityInfoList2.setActivityTag(uploadPostResponse2.getActivityTagStatus());
                }
                if (ActivityType.getActivityType(loginDayActivityInfoList2.getActivityType()) == 2) {
                    activityFragment.openActivityDetail(loginDayActivityInfoList2, playGroup2);
                    return;
                }
                return;
            // Any mode other than 0 or 1 treats the owner as a PlayGamesFragment3 and ends in its
            // openActivityDetail.
            default:
                LoginDayActivityInfoList loginDayActivityInfoList3 = this.list;
                PlayGamesFragment3 playGamesFragment3 = (PlayGamesFragment3) this.owner;
                PlayGroup playGroup3 = this.group;
                UploadPostResponse uploadPostResponse3 = (UploadPostResponse) obj;
                PlayGamesFragment3.Companion companion2 = PlayGamesFragment3.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginDayActivityInfoList3, "$first");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playGamesFragment3, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playGroup3, "$playGroup");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploadPostResponse3, "apiResponse");
                if (!TextUtils.isEmpty(uploadPostResponse3.getParticipationStatus())) {
                    loginDayActivityInfoList3.setUserParticipationStatus(uploadPostResponse3.getParticipationStatus());
                }
                if (!TextUtils.isEmpty(uploadPostResponse3.getActivityTagStatus())) {
                    loginDayActivityInfoList3.setActivityTag(uploadPostResponse3.getActivityTagStatus());
                }
                if (ActivityType.getActivityType(loginDayActivityInfoList3.getActivityType()) == 2) {
                    playGamesFragment3.openActivityDetail(loginDayActivityInfoList3, playGroup3);
                    return;
                }
                return;
        }
    }
}
