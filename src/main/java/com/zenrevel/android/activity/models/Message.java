/*
 * Gson model of one message. Every field is bound with @SerializedName to the JSON key of the same
 * name and marked @Expose, so it is read and written even by a Gson that keeps only exposed
 * fields. All values, ids and timestamps included, are kept as strings, and the accessors neither
 * parse nor check them.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of a conversation. messageText is Base64; status "2" means deleted.
 */
public class Message {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("conversationId")
    @Expose
    private String conversationId;
    @SerializedName("senderId")
    @Expose
    private String senderId;
    /**
     * Held and returned still encoded, since nothing here decodes it. Readers must decode it
     * before display, and text must be encoded before it is set.
     */
    @SerializedName("messageText")
    @Expose
    private String messageText;
    /**
     * Compared as text, so a check for deletion must use the string "2", not the number.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /** "true" when the other member has blocked the conversation. */
    @SerializedName("blockedUser")
    @Expose
    private String blockedUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public String getBlockedUser() {
        return blockedUser;
    }

    public void setBlockedUser(String blockedUser) {
        this.blockedUser = blockedUser;
    }
}
