/*
 * Observes LiveData values and picks its behavior from the int type fixed at construction, so one
 * class can serve several streams. The static block builds five shared instances for types 0, 2,
 * 3, 4 and 5; type 1 is reached only through the public constructor. Each branch casts the value
 * to ApiResponse, so a non-null value of another class throws ClassCastException. Type 0 also
 * rejects null and reads the StandardResponse body only once loading is false and isSuccess()
 * holds; type 2 reads it after isSuccess() alone.
 */
package app.ui.clicks;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.games.fragments.CommentListFragment;
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment;

import app.activity.observer.PlayGamesFragment2;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class ApiResponseObserver implements Observer {
    public static final ApiResponseObserver commentListChecker;
    public static final ApiResponseObserver fallbackChecker;
    public static final ApiResponseObserver playGamesChecker;
    public static final ApiResponseObserver standardResponseChecker;
    public static final ApiResponseObserver statusFlagChecker;

    /**
     * Branch selector read by onChanged; any value other than 0 to 4 falls to the last branch, as
     * type 5 does.
     */
    public final int type;

    static {
        standardResponseChecker = new ApiResponseObserver(0);
        commentListChecker = new ApiResponseObserver(2);
        statusFlagChecker = new ApiResponseObserver(3);
        playGamesChecker = new ApiResponseObserver(4);
        fallbackChecker = new ApiResponseObserver(5);
    }

    public ApiResponseObserver(int i) {
        this.type = i;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        if (i == 0) {
            ApiResponse apiResponse = (ApiResponse) obj;
            int i2 = DashboardActivity.classInitFlag;
            Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
            if (!apiResponse.loading && apiResponse.isSuccess()) {
                Object body = apiResponse.body;
                if (body != null) {
                    // Reached only with a non-null body, so a successful response without a body
                    // skips the comparison with "000".
                    StringUtils.isEqual(((StandardResponse) body).getErrorCode(), "000");
                }
            }
        } else if (i == 1) {
            ApiResponse apiResponse1 = (ApiResponse) obj;
            PlayGamesFragment2.Companion companion = PlayGamesFragment2.Companion;
        } else if (i == 2) {
            ApiResponse apiResponse2 = (ApiResponse) obj;
            int i3 = CommentListFragment.DEFAULT_INDEX;
            if (apiResponse2.isSuccess()) {
                Object body2 = apiResponse2.body;
                if (body2 != null) {
                    ((StandardResponse) body2).getErrorCode().equalsIgnoreCase("000");
                }
            }
        } else if (i == 3) {
            ((ApiResponse) obj).isSuccess();
        } else if (i == 4) {
            ApiResponse apiResponse3 = (ApiResponse) obj;
            boolean z = PlayGamesFragment.refreshFlag;
        } else {
            ApiResponse apiResponse4 = (ApiResponse) obj;
        }
    }
}
