/*
 * Observer with two handlers chosen by type. Type 0 processes the app upgrade info response: on a
 * finished response with error code "000" it caches the whole body as JSON, patches the stored
 * login user with the new user type id, stores intro videos, game points and video duration, and
 * calls onAppUpgradeInfoSaved. Other outcomes go to resetPresenter and, for messages containing
 * one of the unable_to_connect_host strings, to handleConnectionError. Any other type takes a
 * Boolean and, on true, requests the Play in-app review flow and hands its task to
 * ReviewFlowListener.
 */
package app.ui.clicks;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetAppUpgradeInfoResponse;
import com.zenrevel.android.activity.models.LoginResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;

import kotlin.jvm.internal.Intrinsics;
import preferences.PreferenceHelper;
import review.ReviewFlowListener;
import util.StringUtils;

public final class UpgradeInfoObserver implements Observer {
    public final int type;
    public final DashboardActivity activity;

    public UpgradeInfoObserver(DashboardActivity dashboardActivity, int i) {
        this.type = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Type 0 selects the upgrade-info branch; every other value selects the review branch.
        switch (this.type) {
            case 0:
                DashboardActivity dashboardActivity = this.activity;
                ApiResponse apiResponse = (ApiResponse) obj;
                int i = DashboardActivity.classInitFlag;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
                // A loading update is ignored entirely; only the final state is handled.
                if (!apiResponse.loading) {
                    if (apiResponse.isSuccess()) {
                        Object body = apiResponse.body;
                        if (body != null) {
                            // A code other than "000" reports the body's error message and stops,
                            // so none of the stored values are touched.
                            if (!StringUtils.isEqual(((GetAppUpgradeInfoResponse) body).getErrorCode(), "000")) {
                                dashboardActivity.resetPresenter(((GetAppUpgradeInfoResponse) apiResponse.body).getErrorMessage());
                                return;
                            }
                            PreferenceHelper preferenceHelper = dashboardActivity.preferenceHelper;
                            Intrinsics.checkNotNull(preferenceHelper);
                            com.google.gson.Gson jsonSerializer = new com.google.gson.Gson();
                            // The full body is stored as JSON under KEY_GET_APP_UPDATE_RESPONSE
                            // first, separately from the single fields picked out below.
                            preferenceHelper.putString("KEY_GET_APP_UPDATE_RESPONSE", jsonSerializer.toJson(apiResponse.body));
                            com.google.gson.Gson jsonSerializer2 = new com.google.gson.Gson();
                            PreferenceHelper preferenceHelper2 = dashboardActivity.preferenceHelper;
                            // The LoginResponse obtained here gets only its user type id replaced
                            // from the response, then is serialised with the same Gson and written
                            // back under key_user_object.
                            LoginResponse loginResponse = (LoginResponse) android.support.v4.media.a_2.b(preferenceHelper2, "key_user_object", jsonSerializer2, LoginResponse.class);
                            loginResponse.setUserTypeId(((GetAppUpgradeInfoResponse) apiResponse.body).getUserTypeId());
                            PreferenceHelper preferenceHelper3 = dashboardActivity.preferenceHelper;
                            Intrinsics.checkNotNull(preferenceHelper3);
                            preferenceHelper3.putString("key_user_object", jsonSerializer2.toJson(loginResponse));
                            PreferenceHelper preferenceHelper4 = dashboardActivity.preferenceHelper;
                            Intrinsics.checkNotNull(preferenceHelper4);
                            // Video 1 goes to the Hindi key and video 2 to the English key; they
                            // are written as returned, with no empty check, unlike game points
                            // below.
                            preferenceHelper4.putString("KEY_INTRO_VIDEO_HINDI", ((GetAppUpgradeInfoResponse) apiResponse.body).getProductTourVideo1());
                            PreferenceHelper preferenceHelper5 = dashboardActivity.preferenceHelper;
                            Intrinsics.checkNotNull(preferenceHelper5);
                            preferenceHelper5.putString("KEY_INTRO_VIDEO_ENGLISH", ((GetAppUpgradeInfoResponse) apiResponse.body).getProductTourVideo2());
                            // Called after the user object and video keys are written, but before
                            // this call writes KEY_GAME_POINTS and KEY_VIDEO_DURATION.
                            dashboardActivity.onAppUpgradeInfoSaved();
                            // An empty or null game point leaves any earlier KEY_GAME_POINTS value
                            // in place.
                            if (!TextUtils.isEmpty(((GetAppUpgradeInfoResponse) apiResponse.body).getGamePoint())) {
                                String gamePoint = ((GetAppUpgradeInfoResponse) apiResponse.body).getGamePoint();
                                PreferenceHelper preferenceHelper6 = dashboardActivity.preferenceHelper;
                                Intrinsics.checkNotNull(preferenceHelper6);
                                preferenceHelper6.putString("KEY_GAME_POINTS", gamePoint);
                            }
                            // An empty or null duration falls back to "1"; for example a response
                            // with "" stores "1", while one with "30" stores "30".
                            String videoDuration = TextUtils.isEmpty(((GetAppUpgradeInfoResponse) apiResponse.body).getVideoDuration()) ? "1" : ((GetAppUpgradeInfoResponse) apiResponse.body).getVideoDuration();
                            PreferenceHelper preferenceHelper7 = dashboardActivity.preferenceHelper;
                            Intrinsics.checkNotNull(preferenceHelper7);
                            preferenceHelper7.putString("KEY_VIDEO_DURATION", videoDuration);
                            return;
                        }
                    }
                    // Reached for a failed response or a successful one without a body; the
                    // message is reported first, then inspected.
                    dashboardActivity.resetPresenter(apiResponse.errorMessage);
                    String str = apiResponse.errorMessage;
                    // handleConnectionError gets apiResponse.code as text only when
                    // StringsKt.contains reports a match against one of the three
                    // unable_to_connect_host strings. Other messages stop here.
                    if (str != null) {
                        // Each contains check is case-sensitive (ignoreCase false), and the first
                        // match jumps straight to handleConnectionError; a message containing the
                        // text of unable_to_connect_host_message1, for example, skips the third
                        // check.
                        String string = dashboardActivity.getString(R.string.unable_to_connect_host_message);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unable_to_connect_host_message)");
                        if (!kotlin.text.StringsKt.contains(str, string, false)) {
                            String str2 = apiResponse.errorMessage;
                            Intrinsics.checkNotNullExpressionValue(str2, "apiResponse.errorMessage");
                            String string2 = dashboardActivity.getString(R.string.unable_to_connect_host_message1);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.unabl\u2026to_connect_host_message1)");
                            if (!kotlin.text.StringsKt.contains(str2, string2, false)) {
                                String str3 = apiResponse.errorMessage;
                                Intrinsics.checkNotNullExpressionValue(str3, "apiResponse.errorMessage");
                                String string3 = dashboardActivity.getString(R.string.unable_to_connect_host_message3);
                                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.unabl\u2026to_connect_host_message3)");
                                if (!kotlin.text.StringsKt.contains(str3, string3, false)) {
                                    return;
                                }
                            }
                        }
                        // apiResponse.code is sent as text via String.valueOf, tagged with the
                        // getAppUpgradeInfo call name.
                        dashboardActivity.handleConnectionError("getAppUpgradeInfo", String.valueOf(apiResponse.code));
                        return;
                    }
                    return;
                }
                return;
            default:
                DashboardActivity dashboardActivity2 = this.activity;
                // Unboxing throws NullPointerException for a null emission; false leaves the
                // branch with no review request.
                boolean bool = (Boolean) obj;
                int i2 = DashboardActivity.classInitFlag;
                Intrinsics.checkNotNullParameter(dashboardActivity2, "this$0");
                if (bool) {
                    Context applicationContext = dashboardActivity2.getApplicationContext();
                    // Falls back to the activity itself as the Context when there is no
                    // application context.
                    if (applicationContext == null) {
                        applicationContext = dashboardActivity2;
                    }
                    // Request the in-app review flow and hand the result to the listener. Without
                    // the official Play Store app the task completes failed with a ReviewException.
                    ReviewManager reviewManager = ReviewManagerFactory.create(applicationContext);
                    Task<ReviewInfo> task = reviewManager.requestReviewFlow();
                    Intrinsics.checkNotNullExpressionValue(task, "manager.requestReviewFlow()");
                    // ReviewFlowListener is attached to the task in both cases, including a failed
                    // one.
                    task.addOnCompleteListener(new ReviewFlowListener(reviewManager, dashboardActivity2));
                    return;
                }
                return;
        }
    }
}
