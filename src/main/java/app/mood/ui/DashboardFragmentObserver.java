/*
 * One observer type serves two LiveData streams of a DashboardFragment, with kind fixed at
 * construction choosing the branch. With kind 0 it receives a Boolean and, when true, reads answer
 * counts, the review-request count and the last review-popup time from the fragment's
 * PreferenceHelper, then calls setMoodUpdated on the fragment's view model only if every threshold
 * passes. Any other kind receives an ApiResponse, shows its error message when the call finished
 * without a usable body, and forwards the response code to the hosting DashboardActivity when the
 * message contains one of three host-connection strings. preferenceHelper and viewModel must be
 * set before values arrive, because checkNotNull throws on null; a null hostContext only skips the
 * forwarding.
 */
package app.mood.ui;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.auth.ActivityViewModel;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment;

import preferences.PreferenceHelper;

import util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DashboardFragmentObserver implements Observer {
    /**
     * 0 selects the Boolean branch; every other value selects the ApiResponse branch.
     */
    public final int kind;
    public final DashboardFragment fragment;


    public DashboardFragmentObserver(DashboardFragment dashboardFragment, int i) {
        this.kind = i;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DashboardFragment dashboardFragment = (DashboardFragment) this.fragment;
                // A null Boolean throws here on unboxing, before any preference is read.
                Boolean valueOf = Boolean.valueOf(((Boolean) obj).booleanValue());
                DashboardFragment.Companion companion = DashboardFragment.Companion;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                if (valueOf.booleanValue()) {
                    PreferenceHelper preferenceHelper = dashboardFragment.preferenceHelper;
                    Intrinsics.checkNotNull(preferenceHelper);
                    // The counts come back as Integer objects; the later
                    // checkNotNullExpressionValue calls throw on a null count instead of treating
                    // it as zero.
                    Integer valueOf2 = preferenceHelper.getInt("KEY_TOTAL_QUES_ANSWERED_TODAY");
                    PreferenceHelper preferenceHelper2 = dashboardFragment.preferenceHelper;
                    Intrinsics.checkNotNull(preferenceHelper2);
                    Integer valueOf3 = preferenceHelper2.getInt("KEY_TOTAL_QUES_ANSWERED_BEFORE_TODAY");
                    PreferenceHelper preferenceHelper3 = dashboardFragment.preferenceHelper;
                    Intrinsics.checkNotNull(preferenceHelper3);
                    Integer valueOf4 = preferenceHelper3.getInt("KEY_NUMBER_OF_TIME_APP_REVIEW_REQUESTS_RAISED");
                    // Days since the popup was last shown; it stays 0 when parsing fails or
                    // returns null, and 0 never passes the later "more than 15 days" test, so an
                    // unreadable timestamp suppresses the request.
                    long j = 0;
                    // The pattern must match how the stored timestamp string is written, and
                    // Locale.ENGLISH keeps parsing independent of the device locale.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    PreferenceHelper preferenceHelper4 = dashboardFragment.preferenceHelper;
                    Intrinsics.checkNotNull(preferenceHelper4);
                    String string = preferenceHelper4.getString("KEY_LAST_TIME_WHEN_REVIEW_POPUP_WAS_SHOWN");
                    // An empty value means the popup was never shown, so an old date is used
                    if (StringUtils.isEqual(string, "")) {
                        string = "2000-01-01 01:01:01";
                    }
                    try {
                        Date parse = simpleDateFormat.parse(string);
                        if (parse != null) {
                            // toDays truncates, so 15 days and 23 hours yields 15 and fails the j
                            // > 15 test; a stored time in the future gives a negative value.
                            j = TimeUnit.MILLISECONDS.toDays(new Date().getTime() - parse.getTime());
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Intrinsics.checkNotNullExpressionValue(valueOf2, "todayAnswerCount");
                    // Example: 3 answers today, 21 before today, 16 days since the popup and 2
                    // earlier requests reach setMoodUpdated; 20 answers before today, 15 days, or
                    // 3 earlier requests each stop it.
                    if (valueOf2.intValue() >= 3) {
                        Intrinsics.checkNotNullExpressionValue(valueOf3, "totalAnswerCount");
                        if (valueOf3.intValue() > 20 && j > 15) {
                            Intrinsics.checkNotNullExpressionValue(valueOf4, "noOfTimeRequestReviewRaised");
                            if (valueOf4.intValue() < 3) {
                                ViewModel viewModel = dashboardFragment.viewModel;
                                Intrinsics.checkNotNull(viewModel);
                                ((ActivityViewModel) viewModel).setMoodUpdated();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                DashboardFragment dashboardFragment2 = (DashboardFragment) this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                DashboardFragment.Companion companion2 = DashboardFragment.Companion;
                Intrinsics.checkNotNullParameter(dashboardFragment2, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse, "apiResponse1");

                // Responses still loading, and successful ones with a body, end here; only
                // finished failures or successes without a body continue.
                if (apiResponse.loading || (apiResponse.isSuccess() && apiResponse.body != null)) {
                    return;
                }
                // showMessage is called before the null check below, so it can also receive a null
                // message.
                dashboardFragment2.showMessage(apiResponse.errorMessage);
                String errorMessage = apiResponse.errorMessage;
                if (errorMessage != null) {
                    // Only host connection failures are reported to the activity
                    String string2 = dashboardFragment2.getString(R.string.unable_to_connect_host_message);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.unable_to_connect_host_message)");
                    // Case-sensitive containment: matching any one of the three resource strings
                    // falls through to the forwarding, matching none returns.
                    if (!kotlin.text.StringsKt.contains(errorMessage, string2, false)) {
                        String str = apiResponse.errorMessage;
                        Intrinsics.checkNotNullExpressionValue(str, "apiResponse1.errorMessage");
                        String string3 = dashboardFragment2.getString(R.string.unable_to_connect_host_message1);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.unabl\u2026to_connect_host_message1)");
                        if (!kotlin.text.StringsKt.contains(str, string3, false)) {
                            String str2 = apiResponse.errorMessage;
                            Intrinsics.checkNotNullExpressionValue(str2, "apiResponse1.errorMessage");
                            String string4 = dashboardFragment2.getString(R.string.unable_to_connect_host_message3);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.unabl\u2026to_connect_host_message3)");
                            if (!kotlin.text.StringsKt.contains(str2, string4, false)) {
                                return;
                            }
                        }
                    }
                    Context context = dashboardFragment2.hostContext;
                    if (context != null) {
                        ((DashboardActivity) context).invokeWebFunction("updateAndroidNotificationStatus", String.valueOf(apiResponse.code));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
