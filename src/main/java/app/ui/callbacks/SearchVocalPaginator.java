/*
 * Pages through vocal search results, where isLastPage and isLoading pass the fragment's own flags
 * to the scroll listener base. Because the flags live on the fragment, they are shared with
 * whatever handles the page responses. loadMoreItems takes the next slice of the fragment's audio
 * ids, starting at the number of items already in the adapter. It joins that slice with commas,
 * requests it through the view model, and observes the result with an AudioListObserver.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.people.PeopleSearchViewModel;
import listeners.EndlessScrollListener;

import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalFragment;
import com.zenrevel.android.activity.ui.utils.Utilities;

import java.util.ArrayList;

public final class SearchVocalPaginator extends EndlessScrollListener {
  public final SearchVocalFragment fragment;

  public SearchVocalPaginator(SearchVocalFragment fragment, LinearLayoutManager linearLayoutManager) {
    super(linearLayoutManager);
    this.fragment = fragment;
  }

    @Override
    public final boolean isLastPage() {
        return this.fragment.isLastPage;
    }

    @Override
    public final boolean isLoading() {
        return this.fragment.isLoading;
    }

    @Override
    public final void loadMoreItems() {
        // Set before any request is made; each branch that sends no request resets it to false.
        this.fragment.isLoading = true;

        // With no ids there is nothing to page through, so paging stops right away.
        if (this.fragment.audioIds == null || this.fragment.audioIds.isEmpty()) {
            this.fragment.isLastPage = true;
            this.fragment.isLoading = false;
        } else {
            // Requests the next batch of at most 10 ids after the ones already shown
            int startPosition = this.fragment.searchAdapter.getItemCount() + 0;
            // Batches are capped at 10 ids. With 25 ids and 20 shown, 25 - 20 = 5 is not over 10,
            // so the end is 25; with 25 ids and 10 shown, 15 > 10, so the end is 20.
            int endPosition = (this.fragment.audioIds.size() - startPosition > 10) ? (startPosition + 10) : this.fragment.audioIds.size();

            // Once every id is shown, or the adapter holds more items than there are ids, paging
            // ends.
            if (startPosition >= endPosition) {
                this.fragment.isLastPage = true;
                this.fragment.isLoading = false;
                return;
            }

            ArrayList createIdList = new ArrayList();
            for (int i = startPosition; i < endPosition; i++) {
                String userId = this.fragment.audioIds.get(i);
                // Null ids are skipped, so a batch can hold fewer ids than its range.
                if (userId != null) {
                    createIdList.add(userId);
                }
            }

            ((PeopleSearchViewModel) this.fragment.viewModel).fetchNextSearchPage(Utilities.getTokenSeparatedString(createIdList, ",")).observe(this.fragment.getViewLifecycleOwner(), new AudioListObserver(this.fragment, 5));
        }
    }
}
