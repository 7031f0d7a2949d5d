/*
 * Shows the user's watch list in a dialog as a horizontal row, built from the GetWatchListResponse
 * passed as a navigation argument plus one trailing action card. The adapter reports taps back
 * through onItemClick as a Pair of an action code and the tapped entry. The code then opens a
 * conversation, removes the entry and sends a cancel or status request, accepts a pending watch,
 * or opens the add/edit watch list screen. removeItem keeps an add card in the row when the last
 * person is removed. On every dismissal the shared view model is told the watch list changed.
 */
package com.zenrevel.android.activity.ui.dashboard.watchlist

import android.content.DialogInterface
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.ActivityViewModel
import app.base.BaseViewModelBindingDialogFragment
import listeners.ClickListenerWrapper
import app.databinding.WatchlistDialogBaseBinding2
import navigation.NavGraphDirections
import preferences.PreferenceHelper
import app.watchlist.ItemEventSource
import app.watchlist.WatchListAdapter2
import app.watchlist.WatchListDialogFragmentArgs
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.Conversation
import com.zenrevel.android.activity.models.GetWatchListResponse
import com.zenrevel.android.activity.models.UserWatchList
import java.util.Locale
import javax.inject.Inject

class WatchListDialogFragment : BaseViewModelBindingDialogFragment<ActivityViewModel, WatchlistDialogBaseBinding2>(), ItemEventSource<Any> {

    @Inject
    @JvmField
    var preferences: PreferenceHelper? = null

    /**
     * Null until onViewCreated builds it; removeItem and the accept branch do nothing without it.
     */
    private var adapter: WatchListAdapter2? = null
    /**
     * Taken from the "from" argument and read only in onDismiss.
     */
    private var sourceScreen = ""

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_watch_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val watchList = WatchListDialogFragmentArgs.fromBundle(requireArguments())
        sourceScreen = watchList.from
        binding!!.subtitle.text = view.context.resources.getString(R.string.watch_list)
        // The layout has no close view; a tap on the backdrop around the card closes the dialog.
        binding!!.root.setOnClickListener(ClickListenerWrapper { dismiss() })

        // Horizontal, non-reversed layout, so entries read left to right with the action card
        // last.
        binding!!.list.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

        val userWatchListObject: GetWatchListResponse = watchList.watchList
        val userWatchList = ArrayList<UserWatchList>()
        // With a null list the row stays empty and the title keeps its layout text. An empty list
        // gives a single "add" card. Otherwise the people are followed by one "edit" card, so 3
        // people yield 4 items.
        if (userWatchListObject.userWatchList != null) {
            if (userWatchListObject.userWatchList.size == 0) {
                val userWatchList1 = UserWatchList()
                userWatchList1.centerText = requireActivity().getString(R.string.add_to_watch_list)
                userWatchList.add(userWatchList1)
                binding!!.title.text = userWatchListObject.descriptionTextForWatchListWhenZeroWatching
            } else {
                for (userWatchList1 in userWatchListObject.userWatchList) {
                    // Cleared so person entries carry no card label, unlike the action card
                    // appended after them.
                    userWatchList1.centerText = ""
                    userWatchList.add(userWatchList1)
                }
                val userWatchList1 = UserWatchList()
                userWatchList1.centerText = requireActivity().getString(R.string.edit_watch_list)
                userWatchList.add(userWatchList1)
                binding!!.title.text = userWatchListObject.descriptionTextForWatchList
            }
        }

        adapter = WatchListAdapter2(requireActivity(), userWatchList)
        binding!!.list.adapter = adapter
        adapter?.setItemEventSource(this)
    }

    /**
     * Assumes the action card is last. With items [A, Edit], removing 0 first turns index 1 into
     * an "add" card, leaving [Add].
     */
    private fun removeItem(position: Int) {
        val watchListAdapter = adapter
        if (watchListAdapter != null) {
            if (watchListAdapter.itemCount == 2) {
                val userWatchList = UserWatchList()
                userWatchList.centerText = requireActivity().getString(R.string.add_to_watch_list)
                watchListAdapter.items[1] = userWatchList
                watchListAdapter.notifyItemChanged(1)
            }
            watchListAdapter.items.removeAt(position)
            watchListAdapter.notifyItemRemoved(position)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Set on every dismissal, however the dialog was closed.
        viewModel!!.watchListState.value = true
        // Only this source screen also gets its name posted to shortUrlResult.
        if (sourceScreen.equals("NotificationsFragment", ignoreCase = true)) {
            viewModel!!.shortUrlResult.value = sourceScreen
        }
    }

    /**
     * The item is cast unchecked to Pair<Int?, UserWatchList>, so any other type throws
     * ClassCastException. A null or unlisted code reaches the else branch and throws
     * IllegalStateException.
     */
    override fun onItemClick(item: Any, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val `val` = item as Pair<Int?, UserWatchList>
        when (`val`.first as Int?) {
            9 -> {
                val userWatchList = `val`.second as UserWatchList
                if (userWatchList.status.equals("Watching", ignoreCase = true)) {
                    val nextStr = "Hi %s, I just saw you felt "
                    val destination = (String.format(nextStr
                            + `val`.second.expressionName.lowercase(Locale.getDefault())
                            + ". What made you feel that way?", `val`.second.firstName))

                    val conversation = Conversation()
                    conversation.id = "EMPTY"
                    conversation.userName = `val`.second.firstName + " " + `val`.second.lastName
                    // userOne is the logged-in user's id from preferences, and userTwo is the
                    // tapped person.
                    conversation.userOne = preferences!!.getString("key_logged_in_user_id")
                    conversation.userTwo = `val`.second.userId
                    conversation.profilePicture = `val`.second.profilePictureUrl
                    conversation.userTypeId = `val`.second.userTypeId
                    conversation.userMessageFromWatchlist = destination

                    navController.navigate(
                        NavGraphDirections.ActionGlobalNavConversations(
                            conversation
                        )
                    )

                }
            }
            // The entry leaves the row before the request is sent. The empty observer means the
            // request's outcome never changes the list.
            3 -> {
                removeItem(position)
                viewModel!!.cancelPendingWatchRequest((`val`.second as UserWatchList).userId).observe(viewLifecycleOwner) { }
            }
            2 -> {
                removeItem(position)
                viewModel!!.fetchUserStatus((`val`.second as UserWatchList).userId).observe(viewLifecycleOwner) { }
            }
            // The entry is marked "Watching" and redrawn before the accept request, so the row
            // updates at once.
            1 -> {
                (`val`.second as UserWatchList).status = "Watching"
                adapter?.notifyItemChanged(position)
                viewModel!!.acceptPendingWatch((`val`.second as UserWatchList).userId).observe(viewLifecycleOwner) { }
            }
            // Codes 6 and 5 open the same destination and differ only in the isFromAddWatchList
            // flag, true here and false below.
            6 -> {
                val isFromAddWatchList = true
                val bundle = Bundle()
                bundle.putBoolean("isFromAddWatchList", isFromAddWatchList)
                navController.navigate(R.id.action_nav_watch_list_to_nav_edit_add_watch_list, bundle, null, null)
            }

            5 -> {
                val isFromAddWatchList = false

                val bundle = Bundle()
                bundle.putBoolean("isFromAddWatchList", isFromAddWatchList)
                navController.navigate(R.id.action_nav_watch_list_to_nav_edit_add_watch_list, bundle, null, null)
            }
            else -> throw IllegalStateException("Unexpected value: " + `val`.first)
        }
    }
}
