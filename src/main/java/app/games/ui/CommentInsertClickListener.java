/*
 * Puts a stored comment back into the comment list adapter at a fixed index when its view is
 * clicked.
 */
package app.games.ui;

import android.view.View;

import com.zenrevel.android.activity.models.CommentList;

public final class CommentInsertClickListener implements View.OnClickListener {
    public final CommentSwipeHelper owner;
    public final int position;
    public final CommentList comment;

    @Override
    public final void onClick(View view) {
        CommentListAdapter adapter = this.owner.fragment.commentAdapter;
        // The index must lie between 0 and the list's current size, as List.add requires.
        // notifyItemInserted then updates only that row instead of redrawing the whole list.
        adapter.comments.add(this.position, this.comment);
        adapter.notifyItemInserted(this.position);
    }

    public CommentInsertClickListener(CommentSwipeHelper swipeHelper, CommentList commentList, int i) {
        this.owner = swipeHelper;
        this.comment = commentList;
        this.position = i;
    }
}
