/*
 * Handles clicks for four modes fixed at construction, reading up to three captured objects as the
 * types each mode expects. Modes 0 and 2 copy non-empty participation and tag statuses from a
 * GameActivityUpdateResponse onto a Triple's first item, then refresh a list adapter. Mode 1
 * reports ActivityResult2(1, value) to a Callback and closes its dialog, and any other mode resets
 * a country, state and city picker. The ActivityResult2 from mode 1 is what ActivityCallback mode
 * 6 and its default branch test for first == 1.
 */
package app.games.dashboard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import listeners.Callback;
import app.databinding.ProfileDialogBinding;
import results.ActivityResult2;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment;
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment;
import com.zenrevel.android.activity.ui.utils.Triple;

import java.util.ArrayList;
import java.util.Objects;

public final class GameClickListener implements View.OnClickListener {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public GameClickListener(Object obj, Object obj2, Object obj3, int mode) {
        this.mode = mode;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Fixes mode 2, placing the fragment in tertiary, the response in primary and the triple in
     * secondary, which are the slots branch 2 reads.
     */
    public GameClickListener(PlayGamesFragment playGamesFragment, ApiResponse apiResponse, Triple triple) {
        this.mode = 2;
        this.tertiary = playGamesFragment;
        this.primary = apiResponse;
        this.secondary = triple;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The response body is cast to GameActivityUpdateResponse, and
                // checkNotNullParameter throws if the response or fragment is null.
                ApiResponse apiResponse = (ApiResponse) this.primary;
                Triple triple = (Triple) this.secondary;
                CreateQuestionFragment createQuestionFragment = (CreateQuestionFragment) this.tertiary;
                CreateQuestionFragment.Companion createQuestionCompanion = CreateQuestionFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponse, "$apiResponse");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createQuestionFragment, "this$0");
                // Each status is copied only when non-empty, so a response that omits one keeps
                // the item's current value. The item is the Triple's first element and must be
                // non-null.
                if (!TextUtils.isEmpty(((GameActivityUpdateResponse) apiResponse.body).getParticipationStatus())) {
                    Object obj = triple.first;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
                    ((LoginDayActivityInfoList) obj).setUserParticipationStatus(((GameActivityUpdateResponse) apiResponse.body).getParticipationStatus());
                }
                if (!TextUtils.isEmpty(((GameActivityUpdateResponse) apiResponse.body).getActivityTagStatus())) {
                    Object obj2 = triple.first;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(obj2);
                    ((LoginDayActivityInfoList) obj2).setActivityTag(((GameActivityUpdateResponse) apiResponse.body).getActivityTagStatus());
                }
                // The row redraws with the updated item.
                if (createQuestionFragment.adapter != null) {
                    createQuestionFragment.adapter.notifyDataSetChanged();
                }
                return;
            case 1:
                Callback callback = (Callback) this.primary;
                Object obj3 = this.secondary;
                Dialog dialog = (AlertDialog) this.tertiary;
                // The callback gets first = 1 with the captured value and runs before dismiss,
                // while the dialog is still showing.
                callback.onResult(new ActivityResult2<>(Integer.valueOf(1), obj3));
                dialog.dismiss();
                return;
            // Same status updates as mode 0, applied for a PlayGamesFragment.
            case 2:
                PlayGamesFragment playGamesFragment = (PlayGamesFragment) this.tertiary;
                ApiResponse apiResponse2 = (ApiResponse) this.primary;
                Triple triple2 = (Triple) this.secondary;
                boolean defaultFlag = PlayGamesFragment.DEFAULT_FLAG;
                Objects.requireNonNull(playGamesFragment);
                if (!TextUtils.isEmpty(((GameActivityUpdateResponse) apiResponse2.body).getParticipationStatus())) {
                    Object obj4 = triple2.first;
                    ((LoginDayActivityInfoList) obj4).setUserParticipationStatus(((GameActivityUpdateResponse) apiResponse2.body).getParticipationStatus());
                }
                if (!TextUtils.isEmpty(((GameActivityUpdateResponse) apiResponse2.body).getActivityTagStatus())) {
                    Object obj5 = triple2.first;
                    ((LoginDayActivityInfoList) obj5).setActivityTag(((GameActivityUpdateResponse) apiResponse2.body).getActivityTagStatus());
                }
                playGamesFragment.adapter.notifyDataSetChanged();
                return;
            default:
                ProfileDialogBinding profileDialogBinding = (ProfileDialogBinding) this.primary;
                ArrayList arrayList = (ArrayList) this.secondary;
                ArrayList arrayList2 = (ArrayList) this.tertiary;
                int defaultValue = ProfileSettingsFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileDialogBinding, "$dialogBinding");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "$stateLists");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList2, "$cityLists");
                // Clears all three inputs and re-enables only the country field, so state and city
                // have to be picked again in that order. The captured state and city lists are
                // emptied along with them.
                profileDialogBinding.countryInput.setText("");
                profileDialogBinding.stateInput.setText("");
                profileDialogBinding.cityInput.setText("");
                profileDialogBinding.countryLayout.setEnabled(true);
                profileDialogBinding.stateLayout.setEnabled(false);
                profileDialogBinding.cityLayout.setEnabled(false);
                arrayList.clear();
                arrayList2.clear();
                return;
        }
    }
}
