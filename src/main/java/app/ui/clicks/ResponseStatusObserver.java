/*
 * A single shared observer for ApiResponse values: it requires a non-null response and, once
 * loading is over and the call succeeded with a body, compares that body's StandardResponse error
 * code with "000".
 */
package app.ui.clicks;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class ResponseStatusObserver implements Observer {
    /**
     * Holds no fields, so one instance can observe any number of streams.
     */
    public static final ResponseStatusObserver INSTANCE = new ResponseStatusObserver();

    @Override
    public final void onChanged(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        int i = DashboardActivity.classInitFlag;
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        if (!apiResponse.loading && apiResponse.isSuccess()) {
            Object body = apiResponse.body;
            if (body != null) {
                StringUtils.isEqual(((StandardResponse) body).getErrorCode(), "000");
            }
        }
    }
}
