package observers;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.models.FeedsList;
import com.zenrevel.android.activity.ui.games.fragments.TaskMessageQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.utils.Triple;

/**
 * Comment count of a post changed in the comment list (SelectionViewModel.selection: the post id,
 * the new count, and a value). Kind 22: the post is looked up in the task and message details
 * feed, its count is replaced (never below 0) and the row redrawn; the selection is then cleared.
 * A cleared (null) selection is ignored.
 */
public final class SelectionObserver implements Observer<Object> {
    public final TaskMessageQuestionDetailsFragment fragment;
    public final int kind;

    public SelectionObserver(TaskMessageQuestionDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        Triple<String, Integer, String> selection = (Triple<String, Integer, String>) obj;
        if (selection == null || fragment.feeds == null) {
            return;
        }
        int count = selection.second == null ? 0 : selection.second;
        for (FeedsList feed : fragment.feeds) {
            if (feed.getPostId() != null && feed.getPostId().equalsIgnoreCase(selection.first)) {
                feed.setCommentCount(String.valueOf(Math.max(count, 0)));
                if (fragment.feedAdapter != null) {
                    fragment.feedAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
        fragment.messageViewModel.clearSelection();
    }
}
