/*
 * Reinserts a captured audio comment into the comment adapter at a captured position when the view
 * is clicked, then reports that single insertion so only that row animates in.
 */
package app.ui.callbacks;

import android.view.View;

import com.zenrevel.android.activity.models.AudioComment;
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentListFragment;

public final class CommentInsertClickListener implements View.OnClickListener {
  public final AudioCommentListFragment fragment;
  public final AudioComment item;
  public final int position;

  public CommentInsertClickListener(AudioCommentListFragment audioCommentListFragment, AudioComment audioComment, int i) {
    this.fragment = audioCommentListFragment;
    this.item = audioComment;
    this.position = i;
  }

  @Override
  public final void onClick(View view) {
    AudioCommentListFragment fragment = this.fragment;
    AudioComment item = this.item;
    int position = this.position;
    CommentAdapter commentAdapter = fragment.commentAdapter;
    // position must lie between 0 and the current item count, or List.add throws
    // IndexOutOfBoundsException.
    commentAdapter.items.add(position, item);
    commentAdapter.notifyItemInserted(position);
  }
}
