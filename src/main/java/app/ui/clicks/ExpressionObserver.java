/*
 * Observer whose int type picks one of four handlers, each working on the DashboardActivity it was
 * built with. Type 0 turns a pending expression message saved in preferences into a one-shot
 * navigation to the mood info sheet; type 1 counts true values into watchListUpdateCount; type 2
 * reacts to bottom-sheet actions; any other type checks an ApiResponse and hands failures to
 * resetPresenter. The emitted value is cast per branch, so each instance must observe a stream of
 * the matching type.
 */
package app.ui.clicks;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.models.UserExpressionList;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.bottomsheet.ActionType;

import app.ui.base.BaseActivity;
import app.viewmodel.BottomSheetViewModel;
import kotlin.jvm.internal.Intrinsics;
import preferences.PreferenceHelper;
import util.StringUtils;

import java.util.HashMap;

public final class ExpressionObserver implements Observer {
    public final int type;
    public final DashboardActivity activity;

    public ExpressionObserver(DashboardActivity dashboardActivity, int i) {
        this.type = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                DashboardActivity dashboardActivity = this.activity;
                // The emitted list acts as the trigger; the branch works from the message stored
                // under key_selected_expression_message.
                UserExpressionList userExpressionList = (UserExpressionList) obj;
                int i = DashboardActivity.classInitFlag;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                PreferenceHelper preferenceHelper = dashboardActivity.preferenceHelper;
                Intrinsics.checkNotNull(preferenceHelper);
                String expressionMessage = preferenceHelper.getString("key_selected_expression_message");
                if (!TextUtils.isEmpty(expressionMessage)) {
                    PreferenceHelper preferenceHelper2 = dashboardActivity.preferenceHelper;
                    Intrinsics.checkNotNull(preferenceHelper2);
                    // Clearing the key before navigating makes the message one-shot: a later
                    // emission finds an empty string and does nothing.
                    preferenceHelper2.putString("key_selected_expression_message", "");
                    NavController navController = dashboardActivity.navController;
                    Intrinsics.checkNotNull(navController);
                    HashMap hashMap = new HashMap();
                    if (expressionMessage == null) {
                        throw new IllegalArgumentException("Argument \"expressionMessage\" is marked as non-null but was passed a null value.");
                    }
                    // Both arguments go into the map and are copied into the Bundle under the same
                    // names, with reason always empty here.
                    hashMap.put("expressionMessage", expressionMessage);
                    hashMap.put("reason", "");
                    Bundle bundle = new Bundle();
                    if (hashMap.containsKey("expressionMessage")) {
                        bundle.putString("expressionMessage", (String) hashMap.get("expressionMessage"));
                    }
                    if (hashMap.containsKey("reason")) {
                        bundle.putString("reason", (String) hashMap.get("reason"));
                    }
                    // A global action is used, so the sheet opens from whatever destination is
                    // current; no NavOptions or extras are passed.
                    navController.navigate(R.id.action_global_nav_mood_info_sheet, bundle, null, null);
                    return;
                }
                return;
            case 1:
                DashboardActivity dashboardActivity2 = this.activity;
                // Unboxing a null Boolean here throws NullPointerException, so the stream must
                // emit non-null values.
                boolean bool = (Boolean) obj;
                int i2 = DashboardActivity.classInitFlag;
                Intrinsics.checkNotNullParameter(dashboardActivity2, "this$0");
                // Only true changes the counter; DashboardClickListener with type 1 sets it back
                // to zero.
                if (bool) {
                    dashboardActivity2.watchListUpdateCount++;
                    return;
                }
                return;
            case 2:
                DashboardActivity dashboardActivity3 = this.activity;
                Action action = (Action) obj;
                int i3 = DashboardActivity.classInitFlag;
                Intrinsics.checkNotNullParameter(dashboardActivity3, "this$0");
                ActionType actionType = null;
                // A null action or a DISMISS action ends the branch without touching the view
                // model.
                if (!(action == null || action.actionType == ActionType.DISMISS)) {
                    BottomSheetViewModel bottomSheetViewModel = dashboardActivity3.userActionViewModel;
                    if (bottomSheetViewModel != null) {
                        if (action != null) {
                            actionType = action.actionType;
                        }
                        // Only the action type whose WhenMappings entry is 1 triggers
                        // performAction, and only that one is cleared: the others are left to
                        // the screens that observe the same model. A null type maps to -1.
                        if ((actionType == null ? -1 : DashboardActivity.WhenMappings.$SwitchMap$com$zenrevel$android$activity$ui$bottomsheet$ActionType[actionType.ordinal()]) == 1) {
                            bottomSheetViewModel.clearAction();
                            dashboardActivity3.performAction();
                            return;
                        }
                        return;
                    }
                    // userActionViewModel must be assigned before an action arrives; otherwise
                    // this throws UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("userActionViewModel");
                    throw null;
                }
                return;
            default:
                BaseActivity baseActivity = this.activity;
                ApiResponse apiResponse = (ApiResponse) obj;
                int i4 = DashboardActivity.classInitFlag;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
                // While loading nothing happens. A finished response with a non-null body whose
                // error code is not "000" reports the body's error message; a failed or bodiless
                // one reports apiResponse.errorMessage instead.
                if (!apiResponse.loading) {
                    if (apiResponse.isSuccess()) {
                        Object body = apiResponse.body;
                        if (body != null) {
                            if (StringUtils.isEqual(((StandardResponse) body).getErrorCode(), "000")) {
                                return;
                            }
                            // The body reached the error-code check, so its own message is used
                            // rather than the response-level errorMessage.
                            baseActivity.resetPresenter(((StandardResponse) apiResponse.body).getErrorMessage());
                            return;
                        }
                    }
                    baseActivity.resetPresenter(apiResponse.errorMessage);
                }
                return;
        }
    }
}
