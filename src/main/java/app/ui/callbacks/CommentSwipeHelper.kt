/*
 * Adds a swipe-revealed Delete button to comment rows, but only to rows whose comment was posted
 * by the signed-in user. The button is built once when the helper is created, and that same
 * instance is added to the underlay list of every eligible row. A tap on it is routed to a
 * TaskDispatcher bound to the fragment.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat as ColorResources
import app.dispatch3.TaskDispatcher
import util.StringUtils
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.AudioComment
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentListFragment
import com.zenrevel.android.activity.ui.utils.SwipeHelper

class CommentSwipeHelper(
    private val fragment: AudioCommentListFragment,
    host: androidx.fragment.app.FragmentActivity
) : SwipeHelper(host) {

    /**
     * One instance is shared by every eligible row, so any change to it shows on all of them.
     */
    private val deleteButton: SwipeHelper.UnderlayButton

    init {
        val deleteColor = ColorResources.getColor(fragment.hostContext, R.color.color_6)
        // The color is resolved from the fragment's hostContext at construction time.
        deleteButton = SwipeHelper.UnderlayButton("Delete", 0, deleteColor, TaskDispatcher(fragment, 12))
    }

    override fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder,
        underlayButtons: MutableList<SwipeHelper.UnderlayButton>
    ) {
        // The position indexes the comment adapter's items, the same list its rows show.
        val comments = fragment.commentAdapter!!.items as List<AudioComment>
        val position = viewHolder.getAdapterPosition()
        val commentedBy = comments[position].getCommentedBy()
        // Rows whose author id differs from the stored logged-in user id get no underlay button,
        // so swiping them reveals nothing.
        if (StringUtils.isEqual(commentedBy, fragment.preferenceHelper.getString("key_logged_in_user_id"))) {
            underlayButtons.add(deleteButton)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Only delegates to the base class and adds no work of its own on a swipe.
        super.onSwiped(viewHolder, direction)
    }
}
