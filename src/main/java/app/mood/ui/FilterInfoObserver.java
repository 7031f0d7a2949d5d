/*
 * Observes LiveData that emits ApiResponse values, with kind choosing how each emission is read.
 * Three shared static instances cover kinds 0, 1 and 2. Kind 0 only casts the value, while kind 1
 * and the default branch require a non-null response and, on success with a body, compare its
 * error code with "000".
 */
package app.mood.ui;

import androidx.lifecycle.Observer;

import app.activity.observer.ActivityFragment;
import app.activity.observer.PlayGamesFragment2;

import util.StringUtils;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetQuestionFilterInfoResponse;
import com.zenrevel.android.activity.ui.dashboard.DashboardNewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FilterInfoObserver implements Observer {

    /**
     * These instances hold no state besides kind, so one instance can be registered on several
     * LiveData sources.
     */
    public final static FilterInfoObserver DASHBOARD_NEW_OBSERVER = new FilterInfoObserver(0);
    public final static FilterInfoObserver QUESTION_FILTER_OBSERVER = new FilterInfoObserver(1);
    public final static FilterInfoObserver FILTER_INFO_OBSERVER = new FilterInfoObserver(2);

    public final int kind;

    public FilterInfoObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        // Kind 2, and any value other than 0 or 1, falls to the default branch.
        switch (kind) {

            case 0:
                ApiResponse apiResponse = (ApiResponse) obj;
                int i = DashboardNewFragment.DEFAULT_VALUE;
                break;

            case 1:
                PlayGamesFragment2.Companion companion = PlayGamesFragment2.Companion;
                ApiResponse<GetQuestionFilterInfoResponse> apiResponse1 = (ApiResponse) obj;
                // A null emission throws here from checkNotNullParameter; a value of another type
                // has already thrown ClassCastException on the line above.
                Intrinsics.checkNotNullParameter(apiResponse1, "apiResponse");

                if (apiResponse1.isSuccess() && apiResponse1.body != null) {
                    StringUtils.isEqual(apiResponse1.body.getErrorCode(), "000");
                }

                break;

            default:

                ActivityFragment.Companion companion1 = ActivityFragment.Companion;
                ApiResponse<GetQuestionFilterInfoResponse> apiResponse2 = (ApiResponse) obj;
                // Same null check as kind 1, applied to the value routed through the default
                // branch.
                Intrinsics.checkNotNullParameter(apiResponse2, "apiResponse");

                if (apiResponse2.isSuccess() && apiResponse2.body != null) {
                    StringUtils.isEqual(apiResponse2.body.getErrorCode(), "000");
                }
                break;
        }
    }
}
