package comments

import android.view.View
import com.zenrevel.android.activity.models.AudioComment
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentListFragment

/**
 * Undo action of the "Comment deleted" snackbar on the audio comments list: puts the removed
 * comment back at its former position. The server delete is skipped by DeleteCommentCallback when
 * the snackbar is dismissed through this action.
 */
class UndoDeleteListener(
    val fragment: AudioCommentListFragment,
    val comment: AudioComment,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.commentAdapter!!.apply {
            items.add(position, comment)
            notifyItemInserted(position)
        }
    }
}
