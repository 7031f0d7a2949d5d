/*
 * Lays RecyclerView items out vertically in normal top-to-bottom order and always reports that
 * vertical scrolling is possible.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class VerticalLinearLayoutManager extends LinearLayoutManager {
    public VerticalLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public final boolean canScrollVertically() {
        return true;
    }
}
