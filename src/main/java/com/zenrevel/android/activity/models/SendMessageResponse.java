/*
 * Maps the sendMessage reply with Gson. It declares errorCode and errorMessage itself rather than
 * extending StandardResponse, because its message key holds a Message object while
 * StandardResponse types message as a String. Gson rejects a class whose hierarchy declares the
 * same JSON key twice.
 */
package com.zenrevel.android.activity.models;


import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of sendMessage: errorCode and errorMessage as every endpoint returns them ("000" is
 * success), and the message as stored.
 */
public class SendMessageResponse {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;
    /**
     * Gson parses the nested message object into a Message, which stays null when the key is
     * absent or null.
     */
    @SerializedName("message")
    @Expose
    private Message message;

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

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
