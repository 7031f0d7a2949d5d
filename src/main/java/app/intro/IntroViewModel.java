package app.intro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;

import app.network.ApiService;
import app.network.AuthHeaderBuilder;
import preferences.PreferenceHelper;

import java.util.HashMap;

/**
 * The intro videos screen and the contact-us form.
 */
public final class IntroViewModel extends ViewModel {

    public final ApiService api;
    public final PreferenceHelper session;

    public IntroViewModel(ApiService api, PreferenceHelper session) {
        this.api = api;
        this.session = session;
    }

    /** Opens the intro video in the YouTube app, or the browser when it is missing; no URL stored, nothing opens. */
    public final void playYoutubeVideo(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Sends the user's problem report under the chosen category. */
    public final LiveData<ApiResponse<StandardResponse>> submitProblem(String message, String categoryId) {
        final HashMap<String, Object> postRequest = new HashMap<>();
        postRequest.put("serviceName", "contactUs");
        postRequest.put("screenId", "16");
        postRequest.put("message", message);
        postRequest.put("categoryId", categoryId);
        return api.contactUs(new AuthHeaderBuilder(session.getString("key_auth_token")).headers, postRequest);
    }
}
