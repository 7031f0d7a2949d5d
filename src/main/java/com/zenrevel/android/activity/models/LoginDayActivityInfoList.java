/*
 * Gson fills the server fields of this activity model, and Parcelable lets it pass between
 * screens, so every field must be handled in both the Parcel constructor and writeToParcel. Both
 * walk the fields in the same order with matching read and write calls, because a Parcel holds
 * values by position only; a field added in one place but not the other shifts every later value.
 * The three screen-state fields have no @SerializedName or @Expose, so Gson ignores them when it
 * handles only exposed fields, yet they still travel through the Parcel.
 */
package com.zenrevel.android.activity.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One activity (question, card, survey or external activity) of the activity lists. activityType is
 * the server's code ("1to1", "Dto1", "1toM", "Card", ...; see ActivityType). lastScrollPosition,
 * lastScrollOffset and selectedFilterIndex are kept by the screens that show the activity, not sent by
 * the server.
 */
public class LoginDayActivityInfoList implements Parcelable, Cloneable {

    /** A shallow copy: the screens change its tag or status without touching the original. */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field reference, so the copy shares surveyCO with the original;
        // Cloneable on the class is what keeps this call from throwing CloneNotSupportedException.
        return super.clone();
    }

    /**
     * Android looks up CREATOR by name when it unparcels the object, so this static field must
     * keep its name and type.
     */
    public static final Parcelable.Creator<LoginDayActivityInfoList> CREATOR = new Parcelable.Creator<LoginDayActivityInfoList>() {
        @Override
        public LoginDayActivityInfoList createFromParcel(Parcel source) {
            return new LoginDayActivityInfoList(source);
        }

        @Override
        public LoginDayActivityInfoList[] newArray(int size) {
            return new LoginDayActivityInfoList[size];
        }
    };

    @SerializedName("activityId")
    @Expose
    private String activityId;
    @SerializedName("activityType")
    @Expose
    private String activityType;
    @SerializedName("activityTypeId")
    @Expose
    private String activityTypeId;
    @SerializedName("activityTypeHint")
    @Expose
    private String activityTypeHint;
    @SerializedName("activityText")
    @Expose
    private String activityText;
    @SerializedName("activityImageLargeUrl")
    @Expose
    private String activityImageLargeUrl;
    @SerializedName("activityGameResponseId")
    @Expose
    private String activityGameResponseId;
    @SerializedName("activityTag")
    @Expose
    private String activityTag;
    @SerializedName("userParticipationStatus")
    @Expose
    private String userParticipationStatus;
    @SerializedName("anonymousSuggestion")
    @Expose
    private String anonymousSuggestion;
    /**
     * A Long object, so it can be null; it is parcelled with writeValue and readValue, which
     * record a type tag and keep null, unlike writeLong.
     */
    @SerializedName("friendCount")
    @Expose
    private Long friendCount;
    @SerializedName("postCategory")
    @Expose
    private String postCategory;
    /**
     * Kept as the server's string and not parsed into a number or date here.
     */
    @SerializedName("loginDay")
    @Expose
    private String loginDay;
    @SerializedName("gameId")
    @Expose
    private String gameId;
    @SerializedName("questionVideoUrl")
    @Expose
    private String questionVideoUrl;
    /**
     * youTubeLink and youTubeVideoId are separate keys; neither is derived from the other here.
     */
    @SerializedName("youTubeLink")
    @Expose
    private String youTubeLink;
    @SerializedName("youTubeVideoId")
    @Expose
    private String youTubeVideoId;
    /**
     * A primitive boolean, so a missing key leaves it false rather than null.
     */
    @SerializedName("isQuestionEditable")
    @Expose
    private boolean isQuestionEditable;
    /**
     * Parcelled with writeSerializable, so SurveyCOList must be Serializable, and so must every
     * non-transient object it holds; a non-serializable member would fail at write time.
     */
    @SerializedName("surveyCO")
    @Expose
    private SurveyCOList surveyCO;
    @SerializedName("surveySeeStats")
    @Expose
    private String surveySeeStats;
    /**
     * These three have no Gson annotations and stay null until a screen sets them; as Integer
     * objects they keep that null through the Parcel.
     */
    private Integer lastScrollPosition;
    private Integer lastScrollOffset;
    private Integer selectedFilterIndex;

    /**
     * Used by Gson and by code that builds an activity by hand; every field starts null except
     * isQuestionEditable, which starts false.
     */
    public LoginDayActivityInfoList() {
    }

    protected LoginDayActivityInfoList(Parcel in) {
        this.activityId = in.readString();
        this.activityType = in.readString();
        this.activityTypeId = in.readString();
        this.activityTypeHint = in.readString();
        this.activityText = in.readString();
        this.activityImageLargeUrl = in.readString();
        this.activityGameResponseId = in.readString();
        this.activityTag = in.readString();
        this.userParticipationStatus = in.readString();
        this.anonymousSuggestion = in.readString();
        // readValue returns an Object, so the cast back to Long relies on writeToParcel having
        // used writeValue for this field at the same position.
        this.friendCount = (Long) in.readValue(Long.class.getClassLoader());
        this.postCategory = in.readString();
        this.loginDay = in.readString();
        this.gameId = in.readString();
        this.questionVideoUrl = in.readString();
        this.youTubeLink = in.readString();
        this.youTubeVideoId = in.readString();
        // The flag travels as a single byte, 1 for true and 0 for false; reading treats any
        // non-zero byte as true.
        this.isQuestionEditable = in.readByte() != 0;
        // readSerializable returns null when null was written, so an activity without a survey
        // survives the round trip.
        this.surveyCO = (SurveyCOList) in.readSerializable();
        this.surveySeeStats = in.readString();
        // The three screen-state values are read last, matching the last three writes in
        // writeToParcel.
        this.lastScrollPosition = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lastScrollOffset = (Integer) in.readValue(Integer.class.getClassLoader());
        this.selectedFilterIndex = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract read by the Parcel constructor: 23 values in the
        // same sequence.
        dest.writeString(this.activityId);
        dest.writeString(this.activityType);
        dest.writeString(this.activityTypeId);
        dest.writeString(this.activityTypeHint);
        dest.writeString(this.activityText);
        dest.writeString(this.activityImageLargeUrl);
        dest.writeString(this.activityGameResponseId);
        dest.writeString(this.activityTag);
        dest.writeString(this.userParticipationStatus);
        dest.writeString(this.anonymousSuggestion);
        // writeValue rather than writeLong, so a null count is written as null instead of throwing
        // on unboxing.
        dest.writeValue(this.friendCount);
        dest.writeString(this.postCategory);
        dest.writeString(this.loginDay);
        dest.writeString(this.gameId);
        dest.writeString(this.questionVideoUrl);
        dest.writeString(this.youTubeLink);
        dest.writeString(this.youTubeVideoId);
        dest.writeByte(this.isQuestionEditable ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.surveyCO);
        dest.writeString(this.surveySeeStats);
        dest.writeValue(this.lastScrollPosition);
        dest.writeValue(this.lastScrollOffset);
        dest.writeValue(this.selectedFilterIndex);
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityTypeId() {
        return activityTypeId;
    }

    public void setActivityTypeId(String activityTypeId) {
        this.activityTypeId = activityTypeId;
    }

    public String getActivityTypeHint() {
        return activityTypeHint;
    }

    public void setActivityTypeHint(String activityTypeHint) {
        this.activityTypeHint = activityTypeHint;
    }

    public String getActivityText() {
        return activityText;
    }

    public void setActivityText(String activityText) {
        this.activityText = activityText;
    }

    public String getActivityImageLargeUrl() {
        return activityImageLargeUrl;
    }

    public void setActivityImageLargeUrl(String activityImageLargeUrl) {
        this.activityImageLargeUrl = activityImageLargeUrl;
    }

    public String getActivityGameResponseId() {
        return activityGameResponseId;
    }

    public void setActivityGameResponseId(String activityGameResponseId) {
        this.activityGameResponseId = activityGameResponseId;
    }

    /**
     * The setters for activityTag and userParticipationStatus replace the reference in this object
     * only, so on a clone they leave the original's values untouched.
     */
    public String getActivityTag() {
        return activityTag;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public String getUserParticipationStatus() {
        return userParticipationStatus;
    }

    public void setUserParticipationStatus(String userParticipationStatus) {
        this.userParticipationStatus = userParticipationStatus;
    }

    public String getAnonymousSuggestion() {
        return anonymousSuggestion;
    }

    public void setAnonymousSuggestion(String anonymousSuggestion) {
        this.anonymousSuggestion = anonymousSuggestion;
    }

    /**
     * May return null when the reply lacked the key; unboxing it to long without a check would
     * throw.
     */
    public Long getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(Long friendCount) {
        this.friendCount = friendCount;
    }

    public String getPostCategory() {
        return postCategory;
    }

    public void setPostCategory(String postCategory) {
        this.postCategory = postCategory;
    }

    public String getLoginDay() {
        return loginDay;
    }

    public void setLoginDay(String loginDay) {
        this.loginDay = loginDay;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getQuestionVideoUrl() {
        return questionVideoUrl;
    }

    public void setQuestionVideoUrl(String questionVideoUrl) {
        this.questionVideoUrl = questionVideoUrl;
    }

    public String getYouTubeLink() {
        return youTubeLink;
    }

    public void setYouTubeLink(String youTubeLink) {
        this.youTubeLink = youTubeLink;
    }

    public String getYouTubeVideoId() {
        return youTubeVideoId;
    }

    public void setYouTubeVideoId(String youTubeVideoId) {
        this.youTubeVideoId = youTubeVideoId;
    }

    public boolean isQuestionEditable() {
        return isQuestionEditable;
    }

    public void setQuestionEditable(boolean isQuestionEditable) {
        this.isQuestionEditable = isQuestionEditable;
    }

    /**
     * Returns the shared SurveyCOList, not a copy; after clone both objects point at the same
     * instance, so a change made through one shows in the other.
     */
    public SurveyCOList getSurveyCO() {
        return surveyCO;
    }

    public void setSurveyCO(SurveyCOList surveyCO) {
        this.surveyCO = surveyCO;
    }

    public String getSurveySeeStats() {
        return surveySeeStats;
    }

    public void setSurveySeeStats(String surveySeeStats) {
        this.surveySeeStats = surveySeeStats;
    }

    /**
     * Null until a screen stores a position; unboxing it to int without a check throws.
     */
    public Integer getLastScrollPosition() {
        return lastScrollPosition;
    }

    public void setLastScrollPosition(Integer lastScrollPosition) {
        this.lastScrollPosition = lastScrollPosition;
    }

    public Integer getLastScrollOffset() {
        return lastScrollOffset;
    }

    public void setLastScrollOffset(Integer lastScrollOffset) {
        this.lastScrollOffset = lastScrollOffset;
    }

    /**
     * Only stored here; nothing in this class checks it against a range.
     */
    public Integer getSelectedFilterIndex() {
        return selectedFilterIndex;
    }

    public void setSelectedFilterIndex(Integer selectedFilterIndex) {
        this.selectedFilterIndex = selectedFilterIndex;
    }
}
