/*
 * Holds shared audio screen state in LiveData and wraps the audio endpoints of the repository's
 * API service. The state fields carry the song to play, the chosen category, background audio,
 * language, privacy group and list, a loading flag and messages, and clearAll resets the selection
 * fields. Each request method reads the token stored under key_auth_token, builds auth headers
 * from it, fills a string request map with screenId and serviceName plus its own fields, and
 * returns the service's LiveData for the caller to observe. uploadAudioInfo instead sends that map
 * as JSON inside a multipart form along with the audio file.
 */
package app.viewmodel;

import androidx.databinding.d_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.PrivacyGroup;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.models.AudioCategory;
import com.zenrevel.android.activity.ui.audio.models.BackgroundAudio;
import com.zenrevel.android.activity.ui.audio.models.GetAudioCategoryResponse;
import com.zenrevel.android.activity.ui.audio.models.Language;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import app.network.ApiService;
import app.network.AuthHeaderBuilder;
import app.network.MultipartUploadBody;
import app.onboarding.repository.ProfileHolder;

import audio.model.AudioListResponse;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AudioViewModel extends ViewModel {

    /**
     * playSong and song are separate holders: setSong writes song, while clearAll resets only
     * playSong.
     */
    public final MutableLiveData<Song> playSong = new MutableLiveData<>();
    public final MutableLiveData<Song> song = new MutableLiveData<>();

    public final MutableLiveData<AudioCategory> audioCategory = new MutableLiveData<>();
    public final MutableLiveData<BackgroundAudio> backgroundAudio = new MutableLiveData<>();
    public final MutableLiveData<Language> language = new MutableLiveData<>();
    public final MutableLiveData<PrivacyGroup> privacyGroup = new MutableLiveData<>();
    public final MutableLiveData<List<PrivacyGroup>> privacyGroups = new MutableLiveData<>();
    private final MutableLiveData<String> networkMessage = new MutableLiveData<>();
    /**
     * Starts as false rather than null, so observers get a definite value before any load begins.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final MutableLiveData<String> message = new MutableLiveData<>();
    /** Set to "shouldNotPlay" when the recorder opens, so the player stays stopped. */
    public final MutableLiveData<String> playbackState = new MutableLiveData<>();
    /**
     * Supplies the session holding the auth token and the api service that every request method
     * calls.
     */
    public final ProfileHolder repository;

    public AudioViewModel(ProfileHolder repository) {
        this.repository = repository;
    }


    /**
     * Uses setValue, so it must run on the main thread; song, isLoading, message, playbackState
     * and the private networkMessage keep their values.
     */
    public void clearAll() {
        playSong.setValue(null);
        audioCategory.setValue(null);
        backgroundAudio.setValue(null);
        language.setValue(null);
        privacyGroup.setValue(null);
        privacyGroups.setValue(null);
    }


    /**
     * serviceName both goes into the request and picks the endpoint; a name matching no case
     * leaves the result null, and a null name makes the switch throw NullPointerException.
     */
    public LiveData<ApiResponse<AudioListResponse>> getAudioInfo(final String serviceName, String userId, String audioId) {
        LiveData<ApiResponse<AudioListResponse>> audioListResponseData = null;
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(repository.session.getString("key_auth_token"))
                .headers;
        // audioId must be non-null because equalsIgnoreCase is called on it next; e.g. audioId ""
        // with userId "u1" sends linkUserId u1, while audioId "a9" sends linkUserId as an empty
        // string.
        HashMap<String, String> hashMap = d_2.i("screenId",
                "53", "serviceName", serviceName);

        // The linked user is only sent when no audio id is given
        if (!audioId.equalsIgnoreCase(""))
            hashMap.put("linkUserId", "");
        else
            hashMap.put("linkUserId", userId);

        switch (serviceName) {
            case "getLoginUserAudioInfo":
                audioListResponseData = repository.api.getLoginUserAudioInfo(headers, (Map) hashMap);
                break;
            case "getAudioInfo":
                // Only this branch adds the audio id itself to the request; the other endpoints
                // see it only through the empty-or-not choice of linkUserId.
                hashMap.put("audioIdFromNotification", audioId);
                audioListResponseData = repository.api.getAudioInfo(headers, (Map) hashMap);
                break;
            case "getFriendAudioInfo":
                audioListResponseData = repository.api.getFriendAudioInfo(headers, (Map) hashMap);
                break;

            case "getAudioInfoLikedByLoginUser":
                audioListResponseData = repository.api.getAudioInfoLikedByLoginUser(headers, (Map) hashMap);
                break;
            case "getAudioInfoForGuestUser":
                audioListResponseData = repository.api.getAudioInfoForGuestUser(headers, (Map) hashMap);
                break;
        }
        return audioListResponseData;
    }


    /**
     * This and the following methods share one pattern: fresh headers from the current session
     * token, a request map with screenId 53 unless noted, their own fields, and the matching api
     * call whose LiveData is returned without being observed here.
     */
    public LiveData<ApiResponse<AudioListResponse>> getAudioForOtherUser(String otherUserId) {
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(repository.session.getString("key_auth_token"))
                .headers;
        HashMap<String, String> hashMap = d_2.i("otherUserId", otherUserId,
                "screenId", "53");
        hashMap.put("serviceName", "getAudioForOtherUser");
        return repository.api.getAudioForOtherUser(headers, (Map) hashMap);
    }


    /**
     * audioIds is sent unchanged as a single string under the key audioIds.
     */
    public LiveData<ApiResponse<AudioListResponse>> getNextAudioInfo(String audioIds) {
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(repository.session.getString("key_auth_token"))
                .headers;
        HashMap<String, String> hashMap = d_2.i("screenId",
                "53", "serviceName",
                "getNextAudioInfo");
        hashMap.put("audioIds", audioIds);
        return repository.api.getNextAudioInfo(headers, (Map) hashMap);
    }


    /**
     * likeAudio and unlikeAudio build the same map except for serviceName, and each goes to its
     * own api method.
     */
    public LiveData<ApiResponse<StandardResponse>> likeAudio(String audioId) {
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(repository.session.getString("key_auth_token"))
                .headers;
        HashMap<String, String> hashMap = d_2.i("audioId", audioId, "screenId",
                "53");
        hashMap.put("serviceName", "likeAudio");
        return repository.api.likeAudio(headers, (Map) hashMap);
    }


    public LiveData<ApiResponse<StandardResponse>> unlikeAudio(String audioId) {
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(repository.session.getString("key_auth_token"))
                .headers;
        HashMap<String, String> hashMap = d_2.i("audioId", audioId, "screenId",
                "53");
        hashMap.put("serviceName", "unlikeAudio");
        return repository.api.unlikeAudio(headers, (Map) hashMap);
    }


    /**
     * The creator id travels under the key audioCreator rather than a user id key.
     */
    public LiveData<ApiResponse<StandardResponse>> followAudioCreator(String audioCreator) {
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(repository.session.getString("key_auth_token"))
                .headers;
        HashMap<String, String> hashMap = d_2.i("audioCreator", audioCreator,
                "screenId", "53");
        hashMap.put("serviceName", "followAudioCreator");
        return repository.api.followAudioCreator(headers, (Map) hashMap);
    }


    public LiveData<ApiResponse<StandardResponse>> unfollowAudioCreator(String audioCreator) {
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(repository.session.getString("key_auth_token"))
                .headers;
        HashMap<String, String> hashMap = d_2.i("audioCreator", audioCreator,
                "screenId", "53");
        hashMap.put("serviceName", "unfollowAudioCreator");
        return repository.api.unfollowAudioCreator(headers, (Map) hashMap);
    }


    /**
     * Reports by audio id only; no reason text is sent.
     */
    public LiveData<ApiResponse<StandardResponse>> reportInappropriateAudio(String audioId) {
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(repository.session.getString("key_auth_token"))
                .headers;
        HashMap<String, String> hashMap = d_2.i("audioId", audioId, "screenId",
                "53");
        hashMap.put("serviceName", "reportInappropriateAudio");
        return repository.api.reportInappropriateAudio(headers, (Map) hashMap);
    }


    public LiveData<ApiResponse<StandardResponse>> deleteAudio(String audioId) {
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(repository.session.getString("key_auth_token"))
                .headers;
        HashMap<String, String> hashMap = d_2.i("audioId", audioId, "screenId",
                "53");
        hashMap.put("serviceName", "deleteAudio");
        return repository.api.deleteAudio(headers, (Map) hashMap);
    }


    /**
     * title is put into the map as given; this method does no length or empty check.
     */
    public LiveData<ApiResponse<StandardResponse>> updateAudioTitle(String audioId, String title) {
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(repository.session.getString("key_auth_token"))
                .headers;
        HashMap<String, String> hashMap = d_2.i("audioId", audioId, "title", title);
        hashMap.put("screenId", "53");
        hashMap.put("serviceName", "updateAudioTitle");
        return repository.api.updateAudioTitle(headers, (Map) hashMap);
    }


    /**
     * Takes privacyId before audioId, so a caller swapping them sends each value under the other
     * key.
     */
    public LiveData<ApiResponse<StandardResponse>> updateAudioVisibility(String privacyId, String audioId) {
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(repository.session.getString("key_auth_token"))
                .headers;
        HashMap<String, String> hashMap = d_2.i("audioId", audioId, "screenId",
                "53");
        hashMap.put("privacyId", privacyId);
        hashMap.put("serviceName", "updateAudioVisibility");
        return repository.api.updateAudioVisibility(headers, (Map) hashMap);
    }


    /**
     * Uses screenId 51 where the other requests use 53, and sends no fields beyond screenId and
     * serviceName.
     */
    public LiveData<ApiResponse<GetAudioCategoryResponse>> getAudioCategory() {
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(repository.session.getString("key_auth_token"))
                .headers;
        HashMap<String, String> hashMap = d_2.i("screenId",
                "51", "serviceName",
                "getAudioCategory");
        return repository.api.getAudioCategory(headers, (Map) hashMap);
    }


    /**
     * The search text goes under the key titleText rather than title.
     */
    public LiveData<ApiResponse<AudioListResponse>> searchAudioByTitle(String title) {
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(repository.session.getString("key_auth_token"))
                .headers;
        HashMap<String, String> hashMap = d_2.i("titleText", title, "screenId",
                "53");
        hashMap.put("serviceName", "searchAudioByTitle");
        return repository.api.searchAudioByTitle(headers, (Map) hashMap);
    }


    /**
     * Sends screenId 52; every metadata value is a string, including audioDuration, and all six go
     * into one JSON part rather than separate form fields.
     */
    public LiveData<ApiResponse<StandardResponse>> uploadAudioInfo(String title, String filePath,
                                                                   String creatorId, String audioCategoryId,
                                                                   String audioDuration, String languageId,
                                                                   String privacyId,
                                                                   MultipartUploadBody.UploadProgressListener uploadProgressListener) {
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(repository.session.getString("key_auth_token"))
                .headers;
        HashMap<String, String> params = d_2.i("serviceName",
                "uploadAudioInfo", "screenId",
                "52");

        params.put("creatorId", creatorId);
        params.put("audioCategoryId", audioCategoryId);
        params.put("audioDuration", audioDuration);
        params.put("languageId", languageId);
        params.put("privacyId", privacyId);
        params.put("title", title);

        File file = new File(filePath);
        MultipartUploadBody requestFile = new MultipartUploadBody(
                file, MediaType.parse("audio/*"), uploadProgressListener);
        // The boundary is the current time in milliseconds wrapped in ===, e.g. 123 gives
        // ===123===, and it is added to the same headers map that is passed to the api.
        String boundary = "===" + System.currentTimeMillis() + "===";
        headers.put("boundary", boundary);

        // Serialize params to JSON string
        String paramsJson = new Gson().toJson(params);
        // Remove "Content-Type" header
        headers.remove("Content-Type");

        ApiService api = repository.api;
        Map<String, String> headerMap = headers;

        // audioData carries the JSON of the params map, e.g. title, creatorId and privacyId become
        // keys of one object in this part.
        MultipartBody.Part dataPart = MultipartBody.Part.createFormData(
                "audioData",
                paramsJson
        );

        // filename holds the file's bare name without its directory, e.g. /data/rec.m4a gives
        // rec.m4a.
        MultipartBody.Part filenamePart = MultipartBody.Part.createFormData(
                "filename",
                file.getName()
        );

        // audioUrl is the only part carrying the file's bytes, and its filename matches the
        // filename part.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                "audioUrl",
                file.getName(),
                requestFile
        );

        // Call the API service with header and multipart parts
        return api.uploadAudioInfo(headerMap, dataPart, filenamePart, filePart);
    }


    /**
     * setValue here requires the main thread, unlike setPrivacyGroups.
     */
    public void setSong(Song song) {
        this.song.setValue(song);
    }

    /**
     * postValue may be called from any thread; if several posts arrive before the main thread
     * runs, observers see only the last list.
     */
    public void setPrivacyGroups(List<PrivacyGroup> privacyGroups) {
        this.privacyGroups.postValue(privacyGroups);
    }

}
