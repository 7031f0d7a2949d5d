package app.onboarding.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import app.network.ApiService;
import app.network.AuthHeaderBuilder;
import app.network.MultipartUploadBody;
import preferences.PreferenceHelper;
import com.google.gson.Gson;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.UploadPostRequest;
import com.zenrevel.android.activity.models.UploadPostResponse;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * Holds the API service for posting answers and categories; the device id and the session are
 * assigned afterwards by the factory that builds it.
 */
public final class AppRepository {

    public String deviceId;
    public PreferenceHelper preferences;

    public final ApiService api;

    public AppRepository(ApiService api) {
        this.api = api;
    }

    /**
     * Sends an answer post. The caller has already put the image (base64) into the request; with
     * a video path the request goes as a multipart upload (the request as JSON, the file name and
     * the video, whose progress reaches the listener), otherwise as a plain JSON body.
     */
    public final LiveData<ApiResponse<UploadPostResponse>> uploadPost(UploadPostRequest request, String imagePath, String videoPath, MultipartUploadBody.UploadProgressListener listener) {
        final Map<String, String> headers = new AuthHeaderBuilder(preferences.getString("key_auth_token")).headers;
        request.setDeviceId(deviceId);
        if (TextUtils.isEmpty(videoPath)) {
            request.setServiceName("uploadJsonPost");
            HashMap<String, Object> body = new Gson().fromJson(new Gson().toJson(request), HashMap.class);
            return api.uploadJsonPost(headers, body);
        }
        request.setServiceName("uploadVideoPost");
        File file = new File(videoPath);
        MultipartUploadBody uploadBody = new MultipartUploadBody(file, MediaType.parse("video/mp4"), listener);
        // Multipart requests carry their own boundary and content type.
        headers.put("boundary", "===" + System.currentTimeMillis() + "===");
        headers.remove("Content-Type");
        return api.uploadVideoPost(headers,
                MultipartBody.Part.createFormData("postData", new Gson().toJson(request)),
                MultipartBody.Part.createFormData("filename", file.getName()),
                MultipartBody.Part.createFormData("videoData", file.getName(), uploadBody));
    }
}
