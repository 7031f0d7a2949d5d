/*
 * Receives the state of a search page request for the fragment and writes the fragment's
 * searchAdapter, isLoading and isLastPage fields as the request moves from loading to a finished
 * reply.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.UserListResponse;
import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalFragment;

import util.StringUtils;

/**
 * A next page of the vocalist search (SearchVocalPaginator): on "000" the users are added after
 * the shown ones; the page load ends on every finished response.
 */
public final class AudioListObserver implements Observer<Object> {
    public final int kind;
    public final SearchVocalFragment fragment;

    public AudioListObserver(SearchVocalFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ApiResponse<?> response = (ApiResponse<?>) value;
        // A loading state only adds the footer row and returns, so isLoading stays set until a
        // finished state arrives.
        if (response.loading) {
            fragment.searchAdapter.addLoadingFooter();
            return;
        }
        fragment.searchAdapter.removeLoadingFooter();
        fragment.isLoading = false;
        if (response.isSuccess() && response.body != null) {
            UserListResponse body = (UserListResponse) response.body;
            if (StringUtils.isEqual(body.getErrorCode(), "000")) {
                fragment.searchAdapter.addItems(body.getUserList());
                // Paging ends once the adapter holds as many rows as there are ids. For example,
                // 20 loaded of 20 ids sets isLastPage.
                if (fragment.searchAdapter.loadedCount() >= fragment.audioIds.size()) {
                    fragment.isLastPage = true;
                }
            } else {
                fragment.isLastPage = true;
                fragment.showMessage(body.getErrorMessage());
            }
        } else {
            // A failed request or an empty body leaves isLastPage unchanged.
            fragment.showMessage(response.errorMessage);
        }
    }
}
