/*
 * Click handler that applies a game update to a list item. It reads the GameActivityUpdateResponse
 * body held by the ApiResponse and copies its participation status and activity tag onto the
 * LoginDayActivityInfoList stored as the triple's first element. It then redraws the fragment's
 * whole list.
 */
package app.activity.observer;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.ui.utils.Triple;

import java.util.Objects;

public final class GameUpdateClickListener implements View.OnClickListener {
    public final ApiResponse response;
    public final Triple triple;
    public final ActivityFragment fragment;

    public GameUpdateClickListener(ApiResponse apiResponse, Triple triple, ActivityFragment activityFragment) {
        this.response = apiResponse;
        this.triple = triple;
        this.fragment = activityFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each field is copied only when non-empty, so a blank value in the response keeps the
        // item's current status.
        if (!TextUtils.isEmpty(((GameActivityUpdateResponse) this.response.body).getParticipationStatus())) {
            Object first = this.triple.first;
            Objects.requireNonNull(first);
            ((LoginDayActivityInfoList) first).setUserParticipationStatus(((GameActivityUpdateResponse) this.response.body).getParticipationStatus());
        }
        if (!TextUtils.isEmpty(((GameActivityUpdateResponse) this.response.body).getActivityTagStatus())) {
            Object first = this.triple.first;
            Objects.requireNonNull(first);
            ((LoginDayActivityInfoList) first).setActivityTag(((GameActivityUpdateResponse) this.response.body).getActivityTagStatus());
        }
        RecyclerView.Adapter adapter = this.fragment.getAdapter();
        // The adapter must exist at click time or requireNonNull throws; all rows are redrawn
        // because the listener holds no position for the changed item.
        Objects.requireNonNull(adapter);
        adapter.notifyDataSetChanged();
    }
}
