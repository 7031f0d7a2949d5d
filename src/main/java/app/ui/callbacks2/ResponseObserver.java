/*
 * Dispatches LiveData emissions of ApiResponse to a fragment handler chosen by caseIndex, with any
 * index other than 0 to 3 going to the statistics survey case. Cases 0, 2, 3 and the default share
 * one shape: a loading emission shows the spinner and stops; a failed response or null body hides
 * it and shows the error; otherwise the body's own error code must equal "000" before its data is
 * used. Cases 2, 3 and the default also report the HTTP code to the DashboardActivity host on
 * recognised connection failures, and case 0 chains a second request.
 */
package app.ui.callbacks2;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.auth.OnboardingViewModel;
import app.databinding.ResultBottomSheetBase;
import app.settings.ReasonAdapter;
import app.ui.callbacks.FragmentResponseObserver;

import util.StringUtils;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.AnonymousSurveyResponse;
import com.zenrevel.android.activity.models.GetDeleteAccReasonsResponse;
import com.zenrevel.android.activity.models.LoginResponse;
import com.zenrevel.android.activity.models.ReasonList;
import com.zenrevel.android.activity.models.SurveyCOList;
import com.zenrevel.android.activity.models.UpdateNotificationAlertSettingsResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.onboarding.fragments.VerificationFragment;
import com.zenrevel.android.activity.ui.people.PeopleSearchFragment;
import com.zenrevel.android.activity.ui.settings.fragments.DeleteAccountReasonsDialogFragment;
import com.zenrevel.android.activity.ui.settings.fragments.PushNotificationSettingsFragment;
import com.zenrevel.android.activity.ui.survey.fragments.StatisticsSurveyFragment;

import com.google.gson.Gson;

import preferences.PreferenceHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Each case casts fragment to its own fragment type, so the index and fragment passed to the
 * constructor must match, or the first emission throws ClassCastException.
 */
public final class ResponseObserver implements Observer {

    /**
     * 0 selects the verification fragment, 1 people search, 2 delete-account reasons, 3 push
     * notification settings, and every other value the statistics survey fragment.
     */
    public final int caseIndex;
    public final Fragment fragment;

    public ResponseObserver(Fragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    /**
     * value must be an ApiResponse; every branch casts it before use.
     */
    @Override
    public final void onChanged(Object value) {
        ApiResponse apiResponse;
        switch(caseIndex) {
            case 0:
                VerificationFragment verificationFragment = (VerificationFragment) fragment;
                apiResponse = (ApiResponse) value;
                int defaultIndex = VerificationFragment.DEFAULT_INDEX;
                // A null fragment or a null emission fails here, before any branch reads the
                // response.
                Intrinsics.checkNotNullParameter(verificationFragment, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
                boolean loading = apiResponse.loading;
                // While the request is in flight, neither body nor error message is read; a later
                // emission from the same LiveData brings the result.
                if (loading) {
                    verificationFragment.showLoading();
                    return;
                } else if (!apiResponse.isSuccess() || apiResponse.body == null) {
                    verificationFragment.hideLoading();
                    verificationFragment.showMessage(apiResponse.errorMessage);
                    return;
                } else {
                    verificationFragment.hideLoading();
                    Gson jsonSerializer = new Gson();
                    // The server signals its own failures in the body, so a body whose error code
                    // is not "000" shows the body's message and stops here.
                    if (!StringUtils.isEqual(((LoginResponse) apiResponse.body).getErrorCode(), "000")) {
                        verificationFragment.showMessage(((LoginResponse) apiResponse.body).getErrorMessage());
                        return;
                    }
                    // The LoginResponse obtained here is the one updated and written back under
                    // the same "key_user_object" key at the end of this case.
                    LoginResponse loginResponse = (LoginResponse) android.support.v4.media.a_2.b(verificationFragment.getPreferenceHelper(), "key_user_object", jsonSerializer, LoginResponse.class);
                    // An unregistered account leaves the stored user object unchanged and sends no
                    // notification to the linked user.
                    if (!((LoginResponse) apiResponse.body).isRegistrationStaus()) {
                        verificationFragment.showMessage("Please verify your account, It is not verified yet.");
                        return;
                    }
                    // Only the registration flag is copied from the response; every other stored
                    // field is kept, then the whole object is serialised again with the same Gson.
                    loginResponse.setRegistrationStaus(((LoginResponse) apiResponse.body).isRegistrationStaus());
                    PreferenceHelper preferenceHelper = verificationFragment.getPreferenceHelper();
                    Intrinsics.checkNotNull(preferenceHelper);
                    preferenceHelper.putString("key_user_object", jsonSerializer.toJson(loginResponse));
                    // viewModel must be set and must be an OnboardingViewModel; both the null
                    // check and the cast fail otherwise.
                    ViewModel onboardingViewModel = verificationFragment.viewModel;
                    Intrinsics.checkNotNull(onboardingViewModel);
                    OnboardingViewModel onboardingViewModel2 = (OnboardingViewModel) onboardingViewModel;
                    String linkUserId = verificationFragment.getLinkUserId();
                    Intrinsics.checkNotNull(linkUserId);
                    // Observing with the view lifecycle owner ties the new subscription to the
                    // fragment's view, and FragmentResponseObserver index 21 handles that
                    // request's emissions.
                    onboardingViewModel2.sendPushNotificationToLinkUser(linkUserId, "2").observe(verificationFragment.getViewLifecycleOwner(), new FragmentResponseObserver(verificationFragment, 21));
                    return;
                }
            case 1:
                PeopleSearchFragment peopleSearchFragment = (PeopleSearchFragment) fragment;
                apiResponse = (ApiResponse) value;
                int index = PeopleSearchFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(peopleSearchFragment, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
                // Unlike the other cases, loading, error and success handling are all left to
                // handleResponse, tagged with the request name.
                peopleSearchFragment.handleResponse(apiResponse, "getUserFriendList");
                return;
            case 2:
                DeleteAccountReasonsDialogFragment deleteAccountReasonsDialogFragment = (DeleteAccountReasonsDialogFragment) fragment;
                apiResponse = (ApiResponse) value;
                int dialogDefaultIndex = DeleteAccountReasonsDialogFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(deleteAccountReasonsDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
                if (apiResponse.loading) {
                    deleteAccountReasonsDialogFragment.showLoading();
                    return;
                } else if (!apiResponse.isSuccess() || apiResponse.body == null) {
                    deleteAccountReasonsDialogFragment.hideLoading();
                    deleteAccountReasonsDialogFragment.showMessage(apiResponse.errorMessage);
                    // Connection errors are reported only when errorMessage is non-null and
                    // contains message1 or message3, compared case-sensitively; a message
                    // containing neither returns at the inner check without a report.
                    String str = apiResponse.errorMessage;
                    if (str != null) {
                        String connectMessage1 = deleteAccountReasonsDialogFragment.getString(R.string.unable_to_connect_host_message1);
                        Intrinsics.checkNotNullExpressionValue(connectMessage1, "getString(R.string.unabl…to_connect_host_message1)");
                        // Example: text containing message3 but not message1 fails this check,
                        // passes the message3 check, and falls through to the report below.
                        if (!kotlin.text.StringsKt.contains(str, connectMessage1, false)) {
                            String str2 = apiResponse.errorMessage;
                            Intrinsics.checkNotNullExpressionValue(str2, "apiResponse.errorMessage");
                            String connectMessage3 = deleteAccountReasonsDialogFragment.getString(R.string.unable_to_connect_host_message3);
                            Intrinsics.checkNotNullExpressionValue(connectMessage3, "getString(R.string.unabl…to_connect_host_message3)");
                            if (!kotlin.text.StringsKt.contains(str2, connectMessage3, false)) {
                                return;
                            }
                        }
                        // hostContext must be a DashboardActivity when set; a null context skips
                        // the report after the message has already been shown.
                        Context context = deleteAccountReasonsDialogFragment.hostContext;
                        if (context != null) {
                            DashboardActivity dashboardActivity = (DashboardActivity) context;
                            // The report carries the request name and the HTTP code converted to a
                            // string.
                            dashboardActivity.reportConnectionError("getUserAcctDeletedReasonList", String.valueOf(apiResponse.code));
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    deleteAccountReasonsDialogFragment.hideLoading();
                    // With code "000" the title, subtitle and reason list are filled from the
                    // body; any other code shows the body's message and leaves the views as they
                    // were.
                    if (StringUtils.isEqual(((GetDeleteAccReasonsResponse) apiResponse.body).getErrorCode(), "000")) {
                        ViewDataBinding viewDataBinding = deleteAccountReasonsDialogFragment.binding;
                        Intrinsics.checkNotNull(viewDataBinding);
                        ((ResultBottomSheetBase) viewDataBinding).titleTextView.setText(((GetDeleteAccReasonsResponse) apiResponse.body).getTitle());
                        ViewDataBinding viewDataBinding2 = deleteAccountReasonsDialogFragment.binding;
                        Intrinsics.checkNotNull(viewDataBinding2);
                        ((ResultBottomSheetBase) viewDataBinding2).subtitleTextView.setText(((GetDeleteAccReasonsResponse) apiResponse.body).getSubtitle());
                        // The list must really be an ArrayList, since it is cast to one for the
                        // adapter.
                        List<ReasonList> reasonsList = ((GetDeleteAccReasonsResponse) apiResponse.body).getReasonsList();
                        Intrinsics.checkNotNullExpressionValue(reasonsList, "apiResponse.body.reasonsList");
                        // The adapter is kept in a fragment field, so later code in the fragment
                        // can reach the same instance.
                        deleteAccountReasonsDialogFragment.reasonsAdapter = new ReasonAdapter(deleteAccountReasonsDialogFragment.hostContext, (ArrayList)reasonsList);
                        ViewDataBinding viewDataBinding3 = deleteAccountReasonsDialogFragment.binding;
                        Intrinsics.checkNotNull(viewDataBinding3);
                        ((ResultBottomSheetBase) viewDataBinding3).reasonList.setLayoutManager(new LinearLayoutManager(deleteAccountReasonsDialogFragment.hostContext, 1, false));
                        ViewDataBinding viewDataBinding4 = deleteAccountReasonsDialogFragment.binding;
                        Intrinsics.checkNotNull(viewDataBinding4);
                        ((ResultBottomSheetBase) viewDataBinding4).reasonList.setAdapter(deleteAccountReasonsDialogFragment.reasonsAdapter);
                        return;
                    }
                    deleteAccountReasonsDialogFragment.showMessage(((GetDeleteAccReasonsResponse) apiResponse.body).getErrorMessage());
                    return;
                }
            case 3:
                PushNotificationSettingsFragment pushNotificationSettingsFragment = (PushNotificationSettingsFragment) fragment;
                apiResponse = (ApiResponse) value;
                int defaultIndex2 = PushNotificationSettingsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(pushNotificationSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
                // Same flow as the delete-reasons case, but errors are shown with the
                // network-error label as a title.
                if (apiResponse.loading) {
                    pushNotificationSettingsFragment.showLoading();
                    return;
                } else if (!apiResponse.isSuccess() || apiResponse.body == null) {
                    pushNotificationSettingsFragment.hideLoading();
                    // The titled message is shown first, even when the message later turns out to
                    // be a reportable connection failure.
                    pushNotificationSettingsFragment.showTitledMessage(pushNotificationSettingsFragment.getString(R.string.label_network_error), apiResponse.errorMessage);
                    String str3 = apiResponse.errorMessage;
                    if (str3 != null) {
                        String settingsMessage1 = pushNotificationSettingsFragment.getString(R.string.unable_to_connect_host_message1);
                        Intrinsics.checkNotNullExpressionValue(settingsMessage1, "getString(R.string.unabl…to_connect_host_message1)");
                        // Report rule as in case 2: errorMessage must contain message1 or message3
                        // for the host to receive the code.
                        if (!kotlin.text.StringsKt.contains(str3, settingsMessage1, false)) {
                            String str4 = apiResponse.errorMessage;
                            Intrinsics.checkNotNullExpressionValue(str4, "apiResponse.errorMessage");
                            String settingsMessage3 = pushNotificationSettingsFragment.getString(R.string.unable_to_connect_host_message3);
                            Intrinsics.checkNotNullExpressionValue(settingsMessage3, "getString(R.string.unabl…to_connect_host_message3)");
                            if (!kotlin.text.StringsKt.contains(str4, settingsMessage3, false)) {
                                return;
                            }
                        }
                        Context context2 = pushNotificationSettingsFragment.hostContext;
                        if (context2 != null) {
                            DashboardActivity dashboardActivity2 = (DashboardActivity) context2;
                            // The request name here matches the update call whose result this
                            // observer receives.
                            dashboardActivity2.reportConnectionError("updateNotificationAlertSettings", String.valueOf(apiResponse.code));
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    pushNotificationSettingsFragment.hideLoading();
                    // A successful update has no visible effect beyond hiding the spinner.
                    if (StringUtils.isEqual(((UpdateNotificationAlertSettingsResponse) apiResponse.body).getErrorCode(), "000")) {
                        return;
                    }
                    // A body-level failure reuses the network-error title even though the
                    // transport succeeded.
                    pushNotificationSettingsFragment.showTitledMessage(pushNotificationSettingsFragment.getString(R.string.label_network_error), ((UpdateNotificationAlertSettingsResponse) apiResponse.body).getErrorMessage());
                    return;
                }
            default:
                // Reached for every caseIndex not matched above, including negative values.
                StatisticsSurveyFragment statisticsSurveyFragment = (StatisticsSurveyFragment) fragment;
                apiResponse = (ApiResponse) value;
                int defaultFlags = StatisticsSurveyFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(statisticsSurveyFragment, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
                if (apiResponse.loading) {
                    statisticsSurveyFragment.showLoading();
                    return;
                } else if (!apiResponse.isSuccess() || apiResponse.body == null) {
                    statisticsSurveyFragment.hideLoading();
                    statisticsSurveyFragment.showTitledMessage(statisticsSurveyFragment.getString(R.string.label_network_error), apiResponse.errorMessage);
                    String str5 = apiResponse.errorMessage;
                    if (str5 != null) {
                        // This case checks three texts in order, unable_to_connect_host_message,
                        // then message1, then message3; a match on any one leads to the report.
                        String surveyMessage = statisticsSurveyFragment.getString(R.string.unable_to_connect_host_message);
                        Intrinsics.checkNotNullExpressionValue(surveyMessage, "getString(R.string.unable_to_connect_host_message)");
                        if (!kotlin.text.StringsKt.contains(str5, surveyMessage, false)) {
                            String str6 = apiResponse.errorMessage;
                            Intrinsics.checkNotNullExpressionValue(str6, "apiResponse.errorMessage");
                            String surveyMessage1 = statisticsSurveyFragment.getString(R.string.unable_to_connect_host_message1);
                            Intrinsics.checkNotNullExpressionValue(surveyMessage1, "getString(R.string.unabl…to_connect_host_message1)");
                            if (!kotlin.text.StringsKt.contains(str6, surveyMessage1, false)) {
                                String str7 = apiResponse.errorMessage;
                                Intrinsics.checkNotNullExpressionValue(str7, "apiResponse.errorMessage");
                                String surveyMessage3 = statisticsSurveyFragment.getString(R.string.unable_to_connect_host_message3);
                                Intrinsics.checkNotNullExpressionValue(surveyMessage3, "getString(R.string.unabl…to_connect_host_message3)");
                                // Only when none of the three texts appears does the handler stop
                                // without reporting.
                                if (!kotlin.text.StringsKt.contains(str7, surveyMessage3, false)) {
                                    return;
                                }
                            }
                        }
                        Context context3 = statisticsSurveyFragment.hostContext;
                        if (context3 != null) {
                            ((DashboardActivity) context3).reportConnectionError("getSurveyData", String.valueOf(apiResponse.code));
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    statisticsSurveyFragment.hideLoading();
                    if (StringUtils.isEqual(((AnonymousSurveyResponse) apiResponse.body).getErrorCode(), "000")) {
                        List<SurveyCOList> surveyCOList = ((AnonymousSurveyResponse) apiResponse.body).getSurveyCOList();
                        // Only the first survey is bound. A missing or empty list, or a null first
                        // entry, leaves the screen unbound.
                        if (surveyCOList == null || surveyCOList.isEmpty() || surveyCOList.get(0) == null) {
                            return;
                        }
                        // After the guard above, index 0 is known to hold a non-null entry.
                        SurveyCOList surveyCOList2 = (SurveyCOList) surveyCOList.get(0);
                        Intrinsics.checkNotNullExpressionValue(surveyCOList2, "apiResponse.body.surveyCOList[0]");
                        statisticsSurveyFragment.bindSurvey(surveyCOList2);
                        return;
                    }
                    statisticsSurveyFragment.showMessage(((AnonymousSurveyResponse) apiResponse.body).getErrorMessage());
                    return;
                }
        }
    }
}
