/*
 * Holds the fun-card strings from the reply alongside the inherited StandardResponse keys; the
 * list is null when its key is absent.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getFunCards.
 */
public class GetFunCardsResponse extends StandardResponse {

    @SerializedName("funCardList")
    @Expose
    private List<String> funCardList;

    public List<String> getFunCardList() {
        return funCardList;
    }

    public void setFunCardList(List<String> funCardList) {
        this.funCardList = funCardList;
    }
}
