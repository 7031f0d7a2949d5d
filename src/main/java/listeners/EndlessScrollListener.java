package listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for paged lists: when the last item comes into view and no page is loading and
 * more remain, it asks the subclass for the next page. Subclasses tell whether a page is loading
 * (isLoading or isPageLoading) and whether the list is complete (isLastPage, isEndReached or
 * hasMore), and load the next page in loadMoreItems, loadNextPage, onLoadMore or loadMore.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (layoutManager == null || isLoading() || isLastPage()) {
            return;
        }
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition >= 0 && visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
            loadMoreItems();
        }
    }

    /** True while a page is being fetched. */
    public boolean isLoading() {
        return isPageLoading();
    }

    public boolean isPageLoading() {
        return false;
    }

    /** True when every page has been loaded. */
    public boolean isLastPage() {
        return isEndReached();
    }

    public boolean isEndReached() {
        return !hasMore();
    }

    public boolean hasMore() {
        return true;
    }

    /** Fetches the next page. */
    public void loadMoreItems() {
        loadNextPage();
    }

    public void loadNextPage() {
        onLoadMore();
    }

    public void onLoadMore() {
        loadMore();
    }

    public void loadMore() {
    }
}
