/*
 * View model through which the settings screens send their requests. Each public method builds a
 * parameter map naming the server service and passes it, with freshly built auth headers, to the
 * repository's api. The screen observes the LiveData that method returns. The only state held here
 * is two LiveData values shared by the time picker and push settings screens, and selectedTime and
 * summaryTime are one object.
 */
package time;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetAllNotificationAlertSettingsResponse;
import com.zenrevel.android.activity.models.GetDeleteAccReasonsResponse;
import com.zenrevel.android.activity.models.GetTermsConditionsResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.models.UpdateNotificationAlertSettingsResponse;

import app.network.AuthHeaderBuilder;
import app.onboarding.repository.NotificationHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings screens' view model: web content (terms, privacy), push notification settings and
 * their summary time, and account deletion. Every call reads the auth token from the session when
 * it runs.
 */
public final class TimePickerViewModel extends ViewModel {

    public final NotificationHolder repository;

    /** The summary push time last saved in the time picker, as "h:mm AM". */
    public final MutableLiveData<String> selectedTime = new MutableLiveData<>();
    /**
     * An alias, not a copy: a value set through either name reaches the observers of both.
     */
    public final MutableLiveData<String> summaryTime = selectedTime;

    /** True once a push setting change has been saved. */
    public final MutableLiveData<Boolean> pushSummary = new MutableLiveData<>();

    public TimePickerViewModel(NotificationHolder repository) {
        this.repository = repository;
    }

    private Map<String, String> headers() {
        // The token is read at call time rather than once in the constructor, so each request
        // carries whatever token the session holds at that moment.
        return new AuthHeaderBuilder(repository.session.getString("key_auth_token")).headers;
    }

    /**
     * The serviceName entry selects the server operation; tnc, screenId and property are passed
     * through unchanged.
     */
    public final LiveData<ApiResponse<GetTermsConditionsResponse>> fetchTerms(String tnc, String screenId, String property) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "getTermsConditions");
        params.put("tnc", tnc);
        params.put("screenId", screenId);
        params.put("property", property);
        return repository.api.getTermsConditions(headers(), params);
    }

    /**
     * Same parameters as fetchTerms, but sent as getTermsAndConditionAndPolicy through its own api
     * method.
     */
    public final LiveData<ApiResponse<GetTermsConditionsResponse>> fetchPrivacy(String tnc, String screenId, String property) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "getTermsAndConditionAndPolicy");
        params.put("tnc", tnc);
        params.put("screenId", screenId);
        params.put("property", property);
        return repository.api.getTermsAndConditionAndPolicy(headers(), params);
    }

    /**
     * Only the serviceName is sent, so the request has no parameters beyond the auth headers.
     */
    public final LiveData<ApiResponse<GetAllNotificationAlertSettingsResponse>> pushSettings() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "getAllNotificationAlertSettings");
        return repository.api.getAllNotificationAlertSettings(headers(), params);
    }

    /** Turns one push notification setting (its parameter) on ("Y") or off ("N"). */
    public final LiveData<ApiResponse<UpdateNotificationAlertSettingsResponse>> updateAlertSetting(String parameter, String value, String screenId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "updateNotificationAlertSettings");
        params.put("parameter", parameter);
        params.put("value", value);
        params.put("screenId", screenId);
        return repository.api.updateNotificationAlertSettings(headers(), params);
    }

    /** Saves the time of the one summary push that replaces the ones turned off. */
    public final LiveData<ApiResponse<StandardResponse>> saveTime(String time) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "updatePreferredNotificationTime");
        // The time text is sent as given, e.g. "9:30 PM" in the format selectedTime holds; nothing
        // here parses or checks it.
        params.put("time", time);
        return repository.api.updatePreferredNotificationTime(headers(), params);
    }

    public final LiveData<ApiResponse<GetDeleteAccReasonsResponse>> reasons() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "getUserAcctDeletedReasonList");
        return repository.api.getUserAcctDeletedReasonList(headers(), params);
    }

    /**
     * userId and reason go to the server unchanged; the returned LiveData only reports the
     * outcome, and no field of this view model changes on success.
     */
    public final LiveData<ApiResponse<StandardResponse>> deleteAccount(String userId, String reason) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "deleteAccount");
        params.put("userId", userId);
        params.put("reason", reason);
        return repository.api.deleteAccount(headers(), params);
    }
}
