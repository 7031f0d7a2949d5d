/*
 * Observer for PlayGamesFragment2 that acts by kind: kind 0 shows the action buttons, kind 1
 * replaces the adapter's items with a LoginDayActivityInfoList, and any other kind handles one
 * page of a paged NewActivityInfoResponse request. The paged path drives the adapter's loading
 * footer and appends new items to both the adapter and the fragment's activities list. It also
 * updates the isLoading and isEndReached flags, which PlayGamesFragment2 holds statically, so
 * every instance sees the same values.
 */
package app.activity.observer;

import androidx.lifecycle.Observer;

import app.adapters.LoginDayActivityAdapter;
import app.survey.AudioAdapter;

import util.StringUtils;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.NewActivityInfoResponse;

import java.util.List;
import java.util.Objects;

public final class PlayGamesObserver implements Observer {
    public final int kind;
    public final PlayGamesFragment2 owner;

    public PlayGamesObserver(PlayGamesFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                this.owner.showActionButtons();
                return;
            }
            case 1: {
                LoginDayActivityInfoList item = (LoginDayActivityInfoList) object;
                if (item != null) {
                    LoginDayActivityAdapter adapter = this.owner.playAdapter;
                    if (adapter != null) {
                        adapter.setItems(item);
                    }
                }
                return;
            }
            default: {
                // The value must be a non-null ApiResponse; a loading response only shows the
                // spinner and leaves isLoading as it was.
                ApiResponse response = (ApiResponse) object;
                if (response.loading) {
                    AudioAdapter adapter = this.owner.playAdapter;
                    if (adapter != null) {
                        adapter.showLoading();
                    }
                } else if (response.isSuccess() && response.body != null) {
                    AudioAdapter adapter = this.owner.playAdapter;
                    if (adapter != null) {
                        adapter.hideLoading();
                    }
                    // A successful response with a body always clears isLoading, even when its
                    // error code then reports a failure.
                    PlayGamesFragment2.isLoading = false;
                    // An error code other than "000" is treated as a failure: the empty message
                    // and the server's error message are both shown.
                    if (StringUtils.isEqual(((NewActivityInfoResponse) response.body).getErrorCode(), "000")) {
                        if (((NewActivityInfoResponse) response.body).getLoginDayActivityInfoList() != null
                                && !((NewActivityInfoResponse) response.body).getLoginDayActivityInfoList().isEmpty()) {
                            AudioAdapter playAdapter = this.owner.playAdapter;
                            if (playAdapter != null) {
                                // Items go to the adapter and to the owner's activities list
                                // together so the two stay in step; with no adapter neither
                                // changes, and otherwise getActivities must not return null.
                                playAdapter.addItems(((NewActivityInfoResponse) response.body).getLoginDayActivityInfoList());
                                List activities = this.owner.getActivities();
                                Objects.requireNonNull(activities);
                                List<LoginDayActivityInfoList> loginDayActivityInfoList = ((NewActivityInfoResponse) response.body)
                                        .getLoginDayActivityInfoList();
                                activities.addAll(loginDayActivityInfoList);
                            }
                            // A page with fewer than 10 items is the last one.
                            if (((NewActivityInfoResponse) response.body).getLoginDayActivityInfoList().size() < 10) {
                                // For example, a page of 7 items shows the empty message, while a
                                // page of exactly 10 clears isEndReached; this code never sets it
                                // true.
                                this.owner.showEmptyMessage();
                            } else {
                                PlayGamesFragment2.isEndReached = false;
                            }
                        } else {
                            this.owner.showEmptyMessage();
                        }
                    } else {
                        this.owner.showEmptyMessage();
                        this.owner.showMessage(((NewActivityInfoResponse) response.body).getErrorMessage());
                    }
                } else {
                    // A failed or bodiless response also clears isLoading and hides the spinner,
                    // then shows the response's own error message.
                    PlayGamesFragment2.isLoading = false;
                    AudioAdapter adapter = this.owner.playAdapter;
                    if (adapter != null) {
                        adapter.hideLoading();
                    }
                    this.owner.showMessage(response.errorMessage);
                }
                return;
            }
        }
    }
}
