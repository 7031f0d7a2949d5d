/*
 * Adds a swipe-to-reveal Delete button to rows of the comment list, but only on comments written
 * by the logged-in user. One UnderlayButton is built in the constructor, colored from the
 * fragment's host context. That same instance is offered for every matching row.
 */
package app.games.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.games.fragments.CommentListFragment;
import com.zenrevel.android.activity.ui.utils.SwipeHelper;

import app.callbacks.UiEventCallback;

import java.util.List;

public final class CommentSwipeHelper extends SwipeHelper {
    public final CommentListFragment fragment;
    /**
     * Shared across all rows, so any change to it shows on every row that displays it.
     */
    public final UnderlayButton underlayButton;

    public CommentSwipeHelper(CommentListFragment commentListFragment, Context context) {
        super(context);
        this.fragment = commentListFragment;
        int color = androidx.core.content.ContextCompat.getColor(commentListFragment.hostContext, R.color.color_6);
        this.underlayButton = new UnderlayButton("Delete", 0, color, new UiEventCallback(this, 8));
    }

    @Override
    public final void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<SwipeHelper.UnderlayButton> list) {
        // Only the author of a comment can delete it
        if (this.fragment.commentAdapter.comments.get(viewHolder.getAdapterPosition()).getCommentedBy().equalsIgnoreCase(this.fragment.preferenceHelper.getString("key_logged_in_user_id"))) {
            // The match compares the comment's commentedBy with the stored logged-in user id,
            // ignoring case. Rows by other users get no button at all.
            list.add(this.underlayButton);
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // Leaves all swipe handling to SwipeHelper.
        super.onSwiped(viewHolder, i);
    }
}
