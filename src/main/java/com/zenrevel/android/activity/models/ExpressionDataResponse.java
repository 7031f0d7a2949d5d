package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getExpressionAndAppData: the moods the user can pick and the app data. It is kept whole in
 * the preference "key_expressions_response".
 */
public class ExpressionDataResponse extends StandardResponse {

    @SerializedName("userExpressionList")
    @Expose
    private List<UserExpressionList> userExpressionList;
    @SerializedName("appColorCO")
    @Expose
    private AppColorCO appColorCO;
    @SerializedName("suggestAndInviteDescription")
    @Expose
    private List<String> suggestAndInviteDescription;
    @SerializedName("userSettledGameCount")
    @Expose
    private String userSettledGameCount;

    public List<UserExpressionList> getUserExpressionList() {
        return userExpressionList;
    }

    public void setUserExpressionList(List<UserExpressionList> userExpressionList) {
        this.userExpressionList = userExpressionList;
    }

    public AppColorCO getAppColorCO() {
        return appColorCO;
    }

    public void setAppColorCO(AppColorCO appColorCO) {
        this.appColorCO = appColorCO;
    }

    public List<String> getSuggestAndInviteDescription() {
        return suggestAndInviteDescription;
    }

    public void setSuggestAndInviteDescription(List<String> suggestAndInviteDescription) {
        this.suggestAndInviteDescription = suggestAndInviteDescription;
    }

    /** How many games the user has settled before today, as text. */
    public String getUserSettledGameCount() {
        return userSettledGameCount;
    }
}
