/*
 * Maps one message-page reply. It holds the page itself as Message objects, the numeric ids in
 * messageIdList, and the conversation id, status and page size as text.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getUserMessages and getNextMessages: one page of a conversation's messages,
 * the ids of the rest, and the conversation status ("1" is open).
 */
public class GetMessagesResponse extends StandardResponse {

    @SerializedName("conversationId")
    @Expose
    private String conversationId;
    /**
     * Compare the status as text, for example "1".equals(status). A null status means the key was
     * missing.
     */
    @SerializedName("conversationStatus")
    @Expose
    private String conversationStatus;
    /**
     * displayNumberOfMessages is a string, for example "20", so callers parse it before using it
     * as a count.
     */
    @SerializedName("displayNumberOfMessages")
    @Expose
    private String displayNumberOfMessages;
    @SerializedName("messageList")
    @Expose
    private List<Message> messageList;
    /**
     * The notification reply packs its ids into one comma-joined string. These ids instead arrive
     * as a JSON array, and Gson turns them straight into Integer values.
     */
    @SerializedName("messageIdList")
    @Expose
    private List<Integer> messageIdList;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationStatus() {
        return conversationStatus;
    }

    public void setConversationStatus(String conversationStatus) {
        this.conversationStatus = conversationStatus;
    }

    public String getDisplayNumberOfMessages() {
        return displayNumberOfMessages;
    }

    public void setDisplayNumberOfMessages(String displayNumberOfMessages) {
        this.displayNumberOfMessages = displayNumberOfMessages;
    }

    public List<Message> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<Message> messageList) {
        this.messageList = messageList;
    }

    public List<Integer> getMessageIdList() {
        return messageIdList;
    }

    public void setMessageIdList(List<Integer> messageIdList) {
        this.messageIdList = messageIdList;
    }
}
