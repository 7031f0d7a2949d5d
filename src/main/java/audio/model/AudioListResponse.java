/*
 * Gson model of a vocal-list reply. Gson fills each field from the JSON key named in its
 * @SerializedName, and every field carries @Expose, so a Gson that keeps only exposed fields still
 * reads all of them. Every field has an object type, so a key missing from the reply leaves that
 * field null, and pageSize and displayCount need a null check before unboxing. audioIdList and
 * audioIds come from two different keys and are kept apart.
 */
package audio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of the vocal-list endpoints (own, liked, friends', other user's, search, next page): one page of
 * vocals, the ids of the rest, the page size and the upload limit and view settings to keep.
 */
public class AudioListResponse {

    /**
     * The error code and the two message strings are stored exactly as the reply sends them;
     * nothing in this class interprets them.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("audioList")
    @Expose
    private List<AudioResponse> audioList;
    @SerializedName("audioIdList")
    @Expose
    private List<String> audioIdList;
    @SerializedName("audioIds")
    @Expose
    private List<String> audioIds;
    /**
     * audioLimit and audioView arrive as strings, so any numeric use has to parse them first.
     */
    @SerializedName("audioLimit")
    @Expose
    private String audioLimit;
    @SerializedName("audioView")
    @Expose
    private String audioView;
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("displayCount")
    @Expose
    private Long displayCount;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<AudioResponse> getAudioList() {
        return audioList;
    }

    /**
     * getAudios returns this same field, so setting it here changes what both getters return.
     */
    public void setAudioList(List<AudioResponse> audioList) {
        this.audioList = audioList;
    }

    /** The same as getAudioList(); the list screens read it under this name. */
    public List<AudioResponse> getAudios() {
        return audioList;
    }

    public List<String> getAudioIdList() {
        return audioIdList;
    }

    public void setAudioIdList(List<String> audioIdList) {
        this.audioIdList = audioIdList;
    }

    public List<String> getAudioIds() {
        return audioIds;
    }

    public void setAudioIds(List<String> audioIds) {
        this.audioIds = audioIds;
    }

    public String getAudioLimit() {
        return audioLimit;
    }

    public void setAudioLimit(String audioLimit) {
        this.audioLimit = audioLimit;
    }

    public String getAudioView() {
        return audioView;
    }

    public void setAudioView(String audioView) {
        this.audioView = audioView;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getDisplayCount() {
        return displayCount;
    }

    public void setDisplayCount(Long displayCount) {
        this.displayCount = displayCount;
    }
}
