/*
 * Maps a location reply that can hold country, state and city lists, together with a description
 * text and an error code and message. Gson fills each field from the JSON key in its annotation,
 * and any list whose key is missing stays null. A reply that carries only one level, such as just
 * states, therefore leaves the other two lists null. The getters hand back the stored list
 * objects, and the setters replace them without copying or checking.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGeoList {

    /**
     * Plain text from the reply, kept apart from the lists; null when the key is absent.
     */
    @SerializedName("campaignAskWhyCityDescription")
    private String campaignAskWhyCityDescription;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("countryList")
    private List<CountryList> countryList = null;
    @SerializedName("stateList")
    private List<StateList> stateList = null;
    @SerializedName("cityList")
    private List<CityList> cityList = null;


    /**
     * @return The cityList
     */
    public List<CityList> getCityList() {
        // Returns the list Gson built, not a copy, so edits through it change this response.
        return cityList;
    }

    public String getCampaignAskWhyCityDescription() {
        return campaignAskWhyCityDescription;
    }

    /**
     * @return The countryList
     */
    public List<CountryList> getCountryList() {
        return countryList;
    }

    /**
     * @return The errorCode
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * @return The errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @return The stateList
     */
    public List<StateList> getStateList() {
        return stateList;
    }

    /**
     * @param cityList The cityList
     */
    public void setCityList(List<CityList> cityList) {
        this.cityList = cityList;
    }

    public void setCampaignAskWhyCityDescription(String campaignAskWhyCityDescription) {
        this.campaignAskWhyCityDescription = campaignAskWhyCityDescription;
    }

    /**
     * @param countryList The countryList
     */
    public void setCountryList(List<CountryList> countryList) {
        this.countryList = countryList;
    }

    /**
     * @param errorCode The errorCode
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @param errorMessage The errorMessage
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * @param stateList The stateList
     */
    public void setStateList(List<StateList> stateList) {
        this.stateList = stateList;
    }

}
