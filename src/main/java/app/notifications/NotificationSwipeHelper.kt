/*
 * Adds a Delete button beneath swiped rows of the notifications list, coloured from
 * R.color.color_6, with taps handed to a UiEventCallback bound to the fragment.
 */
package app.notifications

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.notifications.NotificationsFragment
import com.zenrevel.android.activity.ui.utils.SwipeHelper
import app.callbacks.UiEventCallback

/***
 * Class to handle delete notification swipe action
 */
class NotificationSwipeHelper(
    private val fragment: NotificationsFragment,
    activity: FragmentActivity?,
) : SwipeHelper(activity) {

    override fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder,
        underlayButtons: MutableList<UnderlayButton>,
    ) {
        // Each call appends exactly one button, and the !! on hostContext means it must run while
        // the fragment is attached.
        underlayButtons.add(UnderlayButton(
            "Delete",
            0,
            ContextCompat.getColor(fragment.hostContext!!, R.color.color_6),
            UiEventCallback(fragment, 9)
        ))
    }
}
