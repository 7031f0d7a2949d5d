/*
 * Holds a profile and feed response that Gson fills from the JSON keys named in each
 * @SerializedName, and lets that response travel inside an Android Parcel. writeToParcel writes
 * the fields in one fixed sequence, and the Parcel constructor, called through CREATOR, reads them
 * back in the same sequence, so the two methods must change together. Fields declared Object and
 * lists declared List<Object> carry whatever Gson built for the JSON. They are parcelled with
 * writeValue and writeList, which record a type tag per value. The remaining methods are plain
 * getters and setters with no checks.
 */
package com.zenrevel.android.activity.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetUserProfileFeeds implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel hands the
     * Parcel to the Parcel constructor, and newArray returns an array of the given size whose
     * slots are all null.
     */
    public static final Parcelable.Creator<GetUserProfileFeeds> CREATOR = new Parcelable.Creator<GetUserProfileFeeds>() {

        @Override
        public GetUserProfileFeeds createFromParcel(Parcel source) {

            return new GetUserProfileFeeds(source);
        }

        @Override
        public GetUserProfileFeeds[] newArray(int size) {

            return new GetUserProfileFeeds[size];
        }
    };
    /**
     * Several payload fields are typed Object. When this model is parcelled, each non-null one
     * must be a type Parcel.writeValue can write (a boxed primitive, String, Parcelable, List, Map
     * and so on).
     */
    @SerializedName("feedCount")
    private Object feedCount;
    @SerializedName("filterCountryList")
    private Object filterCountryList;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("filterSubCategoryList")
    private Object filterSubCategoryList;
    @SerializedName("fieldName")
    private Object fieldName;
    @SerializedName("userMsg")
    private Object userMsg;
    @SerializedName("taskAndMessagePostList")
    private Object taskAndMessagePostList;
    @SerializedName("invitationText")
    private Object invitationText;
    @SerializedName("filterCategoryList")
    private Object filterCategoryList;
    @SerializedName("forceAndAdviceUpgrade")
    private Object forceAndAdviceUpgrade;
    @SerializedName("customAlertDialog")
    private Object customAlertDialog;
    @SerializedName("totalMsgCount")
    private Object totalMsgCount;
    @SerializedName("categoryMsgCountList")
    private Object categoryMsgCountList;
    @SerializedName("userProfileData")
    private Object userProfileData;
    /**
     * Boxed, so a missing key leaves null rather than 0; the Parcel code writes it with writeValue
     * so that null survives a round trip.
     */
    @SerializedName("displayNumberOfFeeds")
    private Integer displayNumberOfFeeds;
    @SerializedName("thankYouCount")
    private Integer thankYouCount;
    @SerializedName("missYouCount")
    private Integer missYouCount;
    @SerializedName("admireYouCount")
    private Integer admireYouCount;
    /**
     * The one list with a concrete element type: each FeedsList is written by its own
     * writeToParcel and rebuilt through FeedsList.CREATOR.
     */
    @SerializedName("feedsList")
    private List<FeedsList> feedsList = null;
    /**
     * Elements are whatever Gson made of each JSON element, such as maps, lists, Doubles, Strings
     * or Booleans; each must be writable by Parcel.writeValue for writeToParcel to succeed.
     */
    @SerializedName("feedActionDataList")
    private List<Object> feedActionDataList = null;
    @SerializedName("postList")
    private List<Object> postList = null;
    @SerializedName("popularPostList")
    private List<Object> popularPostList = null;
    @SerializedName("thankYouList")
    private List<Object> thankYouList = null;
    @SerializedName("missYouList")
    private List<Object> missYouList = null;
    @SerializedName("admireYouList")
    private List<Object> admireYouList = null;
    @SerializedName("userMessageLink")
    private Object userMessageLink;
    @SerializedName("pushPopupDuration")
    private String pushPopupDuration;
    @SerializedName("pushEnableMessage")
    private String pushEnableMessage;

    /**
     * Leaves every field null; Gson can create the object through this constructor before setting
     * fields from JSON.
     */
    public GetUserProfileFeeds() {
    }

    /**
     * Each read takes the next value from the Parcel, so the order here must match writeToParcel
     * exactly; adding a field to one method without the same slot in the other shifts every value
     * after it.
     */
    public GetUserProfileFeeds(Parcel in) {

        this.errorCode = in.readString();
        this.errorMessage = in.readString();
        this.fieldName = in.readValue(Object.class.getClassLoader());
        // writeTypedList marks a null list with a length of -1, and createTypedArrayList then
        // returns null, so a null feedsList stays null.
        this.feedsList = in.createTypedArrayList(FeedsList.CREATOR);
        // readList fills a list supplied by the caller, so a fresh ArrayList is made first; a list
        // written as null carries a -1 length and therefore comes back empty, not null.
        this.feedActionDataList = new ArrayList<>();
        in.readList(this.feedActionDataList, Object.class.getClassLoader());
        this.postList = new ArrayList<>();
        in.readList(this.postList, Object.class.getClassLoader());
        this.popularPostList = new ArrayList<>();
        in.readList(this.popularPostList, Object.class.getClassLoader());
        // readValue uses the type tag stored by writeValue: null returns as null, and a Map such
        // as the one Gson builds for a JSON object returns as a HashMap.
        this.filterCategoryList = in.readValue(Object.class.getClassLoader());
        this.filterCountryList = in.readValue(Object.class.getClassLoader());
        this.filterSubCategoryList = in.readValue(Object.class.getClassLoader());
        // writeValue tags an Integer as such, so this cast matches what writeToParcel stores; a
        // null count reads back as null and the cast passes it through.
        this.displayNumberOfFeeds = (Integer)in.readValue(Integer.class.getClassLoader());
        this.taskAndMessagePostList = in.readValue(Object.class.getClassLoader());
        this.thankYouCount = (Integer)in.readValue(Integer.class.getClassLoader());
        this.missYouCount = (Integer)in.readValue(Integer.class.getClassLoader());
        this.admireYouCount = (Integer)in.readValue(Integer.class.getClassLoader());
        this.thankYouList = new ArrayList<>();
        in.readList(this.thankYouList, Object.class.getClassLoader());
        this.missYouList = new ArrayList<>();
        in.readList(this.missYouList, Object.class.getClassLoader());
        this.admireYouList = new ArrayList<>();
        in.readList(this.admireYouList, Object.class.getClassLoader());
        this.feedCount = in.readValue(Object.class.getClassLoader());
        this.userMsg = in.readValue(Object.class.getClassLoader());
        this.userMessageLink = in.readValue(Object.class.getClassLoader());
        // Strings pair with writeString on the write side; null is encoded and read back as null.
        this.pushPopupDuration = in.readString();
        this.pushEnableMessage = in.readString();
        this.invitationText = in.readValue(Object.class.getClassLoader());
        this.forceAndAdviceUpgrade = in.readValue(Object.class.getClassLoader());
        this.customAlertDialog = in.readValue(Object.class.getClassLoader());
        this.totalMsgCount = in.readValue(Object.class.getClassLoader());
        this.categoryMsgCountList = in.readValue(Object.class.getClassLoader());
        this.userProfileData = in.readValue(Object.class.getClassLoader());
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * The flags argument is not used; the write sequence below is the format the Parcel
     * constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.errorCode);
        dest.writeString(this.errorMessage);
        // A null value is written as a null marker and reads back as null. A non-null value must
        // be a type writeValue can write.
        dest.writeValue(this.fieldName);
        // Writes the element count, then each FeedsList through its own writeToParcel; a null list
        // is written as -1.
        dest.writeTypedList(this.feedsList);
        // writeList writes each element with writeValue, so an element of a type writeValue cannot
        // write makes the whole write fail.
        dest.writeList(this.feedActionDataList);
        dest.writeList(this.postList);
        dest.writeList(this.popularPostList);
        dest.writeValue(this.filterCategoryList);
        dest.writeValue(this.filterCountryList);
        dest.writeValue(this.filterSubCategoryList);
        // writeValue is used instead of writeInt so that a null count can be written and told
        // apart from 0.
        dest.writeValue(this.displayNumberOfFeeds);
        dest.writeValue(this.taskAndMessagePostList);
        dest.writeValue(this.thankYouCount);
        dest.writeValue(this.missYouCount);
        dest.writeValue(this.admireYouCount);
        dest.writeList(this.thankYouList);
        dest.writeList(this.missYouList);
        dest.writeList(this.admireYouList);
        dest.writeValue(this.feedCount);
        dest.writeValue(this.userMsg);
        dest.writeValue(this.userMessageLink);
        dest.writeString(this.pushPopupDuration);
        dest.writeString(this.pushEnableMessage);
        dest.writeValue(this.invitationText);
        dest.writeValue(this.forceAndAdviceUpgrade);
        dest.writeValue(this.customAlertDialog);
        dest.writeValue(this.totalMsgCount);
        dest.writeValue(this.categoryMsgCountList);
        dest.writeValue(this.userProfileData);
    }

    public Integer getAdmireYouCount() {

        return this.admireYouCount;
    }

    /**
     * Getters return the stored reference itself, not a copy, so changes made through a returned
     * list also change this object and what a later writeToParcel writes.
     */
    public List<Object> getAdmireYouList() {

        return this.admireYouList;
    }

    /**
     * Callers must check the runtime type: under Gson's default settings a JSON number such as 3
     * arrives as the Double 3.0, and a JSON object as a map.
     */
    public Object getCategoryMsgCountList() {

        return this.categoryMsgCountList;
    }

    public Object getCustomAlertDialog() {

        return this.customAlertDialog;
    }

    /**
     * May be null, so unboxing into an int without a check can throw.
     */
    public Integer getDisplayNumberOfFeeds() {

        return this.displayNumberOfFeeds;
    }

    public String getErrorCode() {

        return this.errorCode;
    }

    public String getErrorMessage() {

        return this.errorMessage;
    }

    public List<Object> getFeedActionDataList() {

        return this.feedActionDataList;
    }

    public Object getFeedCount() {

        return this.feedCount;
    }

    /**
     * Null when the JSON lacks the key, and still null after a parcel round trip; the List<Object>
     * getters instead return non-null lists on an object built from a Parcel.
     */
    public List<FeedsList> getFeedsList() {

        return this.feedsList;
    }

    public Object getFieldName() {

        return this.fieldName;
    }

    public Object getFilterCategoryList() {

        return this.filterCategoryList;
    }

    public Object getFilterCountryList() {

        return this.filterCountryList;
    }

    public Object getFilterSubCategoryList() {

        return this.filterSubCategoryList;
    }

    public Object getForceAndAdviceUpgrade() {

        return this.forceAndAdviceUpgrade;
    }

    public Object getInvitationText() {

        return this.invitationText;
    }

    public Integer getMissYouCount() {

        return this.missYouCount;
    }

    public List<Object> getMissYouList() {

        return this.missYouList;
    }

    public List<Object> getPopularPostList() {

        return this.popularPostList;
    }

    public List<Object> getPostList() {

        return this.postList;
    }

    public String getPushEnableMessage() {

        return this.pushEnableMessage;
    }

    public String getPushPopupDuration() {

        return this.pushPopupDuration;
    }

    public Object getTaskAndMessagePostList() {

        return this.taskAndMessagePostList;
    }

    public Integer getThankYouCount() {

        return this.thankYouCount;
    }

    public List<Object> getThankYouList() {

        return this.thankYouList;
    }

    public Object getTotalMsgCount() {

        return this.totalMsgCount;
    }

    public Object getUserMessageLink() {

        return this.userMessageLink;
    }

    public Object getUserMsg() {

        return this.userMsg;
    }

    public Object getUserProfileData() {

        return this.userProfileData;
    }

    /**
     * Setters store the given value as is, with no copy or check.
     */
    public void setAdmireYouCount(final Integer admireYouCount) {

        this.admireYouCount = admireYouCount;
    }

    /**
     * A null passed here is written as a -1 length and comes back from the Parcel as an empty
     * list.
     */
    public void setAdmireYouList(final List<Object> admireYouList) {

        this.admireYouList = admireYouList;
    }

    public void setCategoryMsgCountList(final Object categoryMsgCountList) {

        this.categoryMsgCountList = categoryMsgCountList;
    }

    public void setCustomAlertDialog(final Object customAlertDialog) {

        this.customAlertDialog = customAlertDialog;
    }

    public void setDisplayNumberOfFeeds(final Integer displayNumberOfFeeds) {

        this.displayNumberOfFeeds = displayNumberOfFeeds;
    }

    public void setErrorCode(final String errorCode) {

        this.errorCode = errorCode;
    }

    public void setErrorMessage(final String errorMessage) {

        this.errorMessage = errorMessage;
    }

    public void setFeedActionDataList(final List<Object> feedActionDataList) {

        this.feedActionDataList = feedActionDataList;
    }

    public void setFeedCount(final Object feedCount) {

        this.feedCount = feedCount;
    }

    /**
     * Unlike the List<Object> setters, a null set here stays null after parcelling.
     */
    public void setFeedsList(final List<FeedsList> feedsList) {

        this.feedsList = feedsList;
    }

    public void setFieldName(final Object fieldName) {

        this.fieldName = fieldName;
    }

    public void setFilterCategoryList(final Object filterCategoryList) {

        this.filterCategoryList = filterCategoryList;
    }

    public void setFilterCountryList(final Object filterCountryList) {

        this.filterCountryList = filterCountryList;
    }

    public void setFilterSubCategoryList(final Object filterSubCategoryList) {

        this.filterSubCategoryList = filterSubCategoryList;
    }

    public void setForceAndAdviceUpgrade(final Object forceAndAdviceUpgrade) {

        this.forceAndAdviceUpgrade = forceAndAdviceUpgrade;
    }

    public void setInvitationText(final Object invitationText) {

        this.invitationText = invitationText;
    }

    public void setMissYouCount(final Integer missYouCount) {

        this.missYouCount = missYouCount;
    }

    public void setMissYouList(final List<Object> missYouList) {

        this.missYouList = missYouList;
    }

    public void setPopularPostList(final List<Object> popularPostList) {

        this.popularPostList = popularPostList;
    }

    public void setPostList(final List<Object> postList) {

        this.postList = postList;
    }

    public void setPushEnableMessage(final String pushEnableMessage) {

        this.pushEnableMessage = pushEnableMessage;
    }

    public void setPushPopupDuration(final String pushPopupDuration) {

        this.pushPopupDuration = pushPopupDuration;
    }

    public void setTaskAndMessagePostList(final Object taskAndMessagePostList) {

        this.taskAndMessagePostList = taskAndMessagePostList;
    }

    public void setThankYouCount(final Integer thankYouCount) {

        this.thankYouCount = thankYouCount;
    }

    public void setThankYouList(final List<Object> thankYouList) {

        this.thankYouList = thankYouList;
    }

    public void setTotalMsgCount(final Object totalMsgCount) {

        this.totalMsgCount = totalMsgCount;
    }

    public void setUserMessageLink(final Object userMessageLink) {

        this.userMessageLink = userMessageLink;
    }

    public void setUserMsg(final Object userMsg) {

        this.userMsg = userMsg;
    }

    public void setUserProfileData(final Object userProfileData) {

        this.userProfileData = userProfileData;
    }

}
