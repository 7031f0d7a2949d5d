/*
 * Holds one JSON reply that Gson maps onto these fields by the keys in the @SerializedName
 * annotations, along with whatever fields PopUpCommonData declares, since Gson also fills
 * inherited fields. The reply carries a list of Conversation entries, a list of numeric
 * conversation ids and a display count, beside an error code and message. Callers read it through
 * the getters once parsing is done, and the setters replace references without checking anything.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetConversationsResponse extends PopUpCommonData{

    /**
     * The count arrives as text, so a caller must parse it before doing arithmetic; a key missing
     * from the JSON leaves it null.
     */
    @SerializedName("displayNumberOfConversations")
    private String displayNumberOfConversations;
    @SerializedName("conversationList")
    private List<Conversation> conversationList = null;
    @SerializedName("conversationIds")
    private List<Integer> conversationIds = null;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * @return The conversationIds
     */
    public List<Integer> getConversationIds() {
        return conversationIds;
    }

    /**
     * @return The conversationList
     */
    public List<Conversation> getConversationList() {
        return conversationList;
    }

    public String getDisplayNumberOfConversations() {
        return displayNumberOfConversations;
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
     * @param conversationIds The conversationIds
     */
    public void setConversationIds(List<Integer> conversationIds) {
        this.conversationIds = conversationIds;
    }

    /**
     * @param conversationList The conversationList
     */
    public void setConversationList(List<Conversation> conversationList) {
        this.conversationList = conversationList;
    }

    public void setDisplayNumberOfConversations(String displayNumberOfConversations) {
        this.displayNumberOfConversations = displayNumberOfConversations;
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

}
