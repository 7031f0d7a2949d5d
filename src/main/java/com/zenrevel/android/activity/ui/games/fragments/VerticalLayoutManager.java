/*
 * A top-to-bottom, non-reversed LinearLayoutManager whose canScrollVertically always returns true;
 * DToOneQuestionDetailsFragment creates one for each response-list view.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class VerticalLayoutManager extends LinearLayoutManager {

    public VerticalLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public final boolean canScrollVertically() {
        return true;
    }
}
