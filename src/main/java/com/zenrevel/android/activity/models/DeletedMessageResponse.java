package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of deleteUserMessage: the status keys and the text shown in place of the deleted message.
 */
public class DeletedMessageResponse extends StandardResponse {

    @SerializedName("deletedMessage")
    @Expose
    private String deletedMessage;

    public String getDeletedMessage() {
        return deletedMessage;
    }

    public void setDeletedMessage(String deletedMessage) {
        this.deletedMessage = deletedMessage;
    }
}
