/*
 * Handles clicks for VocalsFragment, with kind choosing the behaviour: kind 0 forwards to the
 * host's navigation click, and any other kind opens vocal search. Guests get a login prompt
 * instead. Signed-in users get a bottom sheet of search options passed through the global search
 * action.
 */
package app.ui.callbacks

import android.os.Bundle
import android.view.View
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.VocalsFragment
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import navigation.NavGraphDirections

class VocalsClickListener(val fragment: VocalsFragment, val kind: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when (kind) {
            // Both branches cast hostContext to DashboardActivity, so the fragment must be hosted
            // there.
            0 -> {
                (fragment.hostContext as DashboardActivity).onNavigationClick()
            }
            else -> {
                // Guests only get a hint; signed-in users get the search options sheet
                if ((fragment.hostContext as DashboardActivity).isGuestUser()) {
                    (fragment.hostContext as DashboardActivity).showGuestLoginDialog(
                        "Search Vocals",
                        "You can find Vocals by title or creator name after you login."
                    )
                } else {
                    // Two actions, search by user and then by title, each carry their ActionType
                    // and a matching string payload; they travel in a bundle under
                    // KEY_BOTTOM_SHEET_ACTIONS.
                    val triggerActions: ArrayList<Action<*>> = ArrayList()
                    triggerActions.add(
                        Action(
                            fragment.getString(R.string.action_label_search_by_user),
                            R.color.color_black, ActionType.VOCALS_BY_USER, "VOCALS_BY_USER"))
                    triggerActions.add(
                        Action(
                            fragment.getString(R.string.action_label_search_by_title),
                            R.color.color_black, ActionType.VOCALS_BY_TITLE, "VOCALS_BY_TITLE"))


                    val bundle = Bundle()
                    bundle.putParcelableArrayList(
                        "KEY_BOTTOM_SHEET_ACTIONS",
                        triggerActions
                    )
                    fragment.navController.navigate(NavGraphDirections.ActionGlobalNavSearchAction(bundle))
                }
            }
        }
    }
}
