/*
 * An EndlessScrollListener over a LinearLayoutManager that always reports the last page and never
 * reports loading, with an empty loadMoreItems hook; DToOneQuestionDetailsFragment attaches it to
 * its response list.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;

import listeners.EndlessScrollListener;

public final class LoadMoreScrollListener extends EndlessScrollListener {

    public LoadMoreScrollListener(LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
    }

    @Override
    public final boolean isLastPage() {
        return true;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void loadMoreItems() {

    }

}
