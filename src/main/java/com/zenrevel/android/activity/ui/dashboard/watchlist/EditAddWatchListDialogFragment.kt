/*
 * Loads the user's friends through the activity view model and shows them in a recycler whose
 * adapter reports row events back to onItemClick. Most events change the row's status text at once
 * and then send the matching request without reading its answer. The play-group view model comes
 * from the activity, so a choice made in the action sheet this dialog navigates to returns through
 * that model's action LiveData.
 */
package com.zenrevel.android.activity.ui.dashboard.watchlist

import android.content.DialogInterface
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.ActivityViewModel
import app.base.BaseViewModelBindingDialogFragment
import app.clicks.ClickDispatcher
import app.databinding.WatchlistDialogBinding
import app.ui.callbacks.FragmentResponseObserver
import app.viewmodel.PlayGroupActivityViewModel
import app.watchlist.AcceptPendingWatchObserver
import app.watchlist.ActionNavEditAddWatchListToNavBootomSheet
import app.watchlist.EditAddWatchListDialogFragmentArgs
import app.watchlist.ItemEventSource
import app.watchlist.WatchListAdapter
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.GetWatchFriendListResponse
import com.zenrevel.android.activity.models.UserWatchList
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import listeners.ClickListenerWrapper

/**
 * The user's friends with their watch-list state: a mark invites a friend (0), cancels the
 * invitation (3) or stops watching (7); a friend's request is accepted (1) or rejected (2); tapping
 * a watched friend (8) opens the action sheet, whose choice comes back on the shared view model.
 */
class EditAddWatchListDialogFragment : BaseViewModelBindingDialogFragment<ActivityViewModel, WatchlistDialogBinding>(),
    ItemEventSource<Pair<Int, UserWatchList>> {

    /** Requests accepted while the dialog is open. */
    @JvmField
    var acceptedCount = 0
    /**
     * Null until the first successful load; each later successful response replaces it with a new
     * adapter over the new list.
     */
    @JvmField
    var watchListAdapter: WatchListAdapter? = null
    /** The friend whose row opened the action sheet. */
    @JvmField
    var watchListUser: UserWatchList? = null
    @JvmField
    var sharedViewModel: PlayGroupActivityViewModel? = null

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_edit_watch_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the action sheet opened from here shares this same instance.
        // It is fetched in onCreate so that it already exists when onViewCreated observes it.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PlayGroupActivityViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = EditAddWatchListDialogFragmentArgs.fromBundle(requireArguments())
        // The same dialog serves both adding and editing; only the title changes with the
        // isFromAddWatchList argument.
        binding!!.titleText.text = getString(if (args.isFromAddWatchList) R.string.add_to_watch_list else R.string.edit_watch_list)
        binding!!.okButton.setOnClickListener(ClickListenerWrapper(ClickDispatcher(this, 12)))
        binding!!.watchlistRecycler.layoutManager = LinearLayoutManager(requireActivity())
        sharedViewModel!!.action.observe(viewLifecycleOwner, FragmentResponseObserver(this, 10))

        // Each response is first loading and then either a body or an error. Progress is hidden in
        // both outcomes, and a body counts only when its errorCode is "000".
        viewModel!!.getWatchFriendList().observe(viewLifecycleOwner) { response ->
            if (response.loading) {
                showProgress()
            } else if (response.isSuccess && response.body != null) {
                hideProgress()
                val body = response.body as GetWatchFriendListResponse
                if (body.errorCode == "000") {
                    // A null friend list becomes an empty one, and the rows are copied into a new
                    // ArrayList before the adapter gets them.
                    watchListAdapter = WatchListAdapter(requireActivity(), ArrayList(body.userWatchFriendList ?: emptyList()))
                    watchListAdapter!!.setItemEventSource(this)
                    binding!!.watchlistRecycler.adapter = watchListAdapter
                } else {
                    showAlert(body.errorMessage)
                }
            } else {
                hideProgress()
                showAlert(response.errorMessage)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The watch list behind this dialog reloads.
        viewModel!!.watchListState.value = true
    }

    /**
     * Changes the row in place and redraws only that position, so the list shows the new state
     * before the server answers.
     */
    private fun setStatus(entry: UserWatchList, status: String, position: Int) {
        entry.status = status
        watchListAdapter?.notifyItemChanged(position)
    }

    override fun onItemClick(item: Pair<Int, UserWatchList>, position: Int) {
        val entry = item.second
        // Each item pair carries the event code first and the friend second; any code not handled
        // here does nothing.
        when (item.first) {
            0 -> {
                setStatus(entry, "CancelInvitation", position)
                viewModel!!.addUserToWatchList(entry.userId).observe(viewLifecycleOwner) { }
            }
            3 -> {
                setStatus(entry, "AddToWatchList", position)
                viewModel!!.cancelWatchRequest(entry.userId).observe(viewLifecycleOwner) { }
            }
            7 -> {
                setStatus(entry, "AddToWatchList", position)
                viewModel!!.fetchUserStatus(entry.userId).observe(viewLifecycleOwner) { }
            }
            // Unlike the other codes, this one does not change the row here; instead the observer
            // is handed the item and its position.
            1 -> viewModel!!.acceptPendingWatch(entry.userId)
                .observe(viewLifecycleOwner, AcceptPendingWatchObserver(this, item, position))
            // The row is removed before the request is sent, so position must still be the row's
            // index in the adapter's items when the event arrives.
            2 -> {
                watchListAdapter?.items?.removeAt(position)
                watchListAdapter?.notifyItemRemoved(position)
                viewModel!!.cancelPendingWatchRequest(entry.userId).observe(viewLifecycleOwner) { }
            }
            // Only a row whose status is Watching, in any letter case, opens the sheet; a tap on
            // any other status is ignored.
            8 -> if (entry.status.equals("Watching", ignoreCase = true)) {
                watchListUser = entry
                val actions = ArrayList<Action<*>?>()
                actions.add(Action<Any?>("Remove from Watch List", R.color.color_black, ActionType.REMOVE_FROM_WATCHLIST, entry))
                val bundle = Bundle()
                bundle.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", actions)
                // The sheet gets the friend's first and last name joined by a space as its title,
                // with the single remove action in the bundle.
                navController.navigate(ActionNavEditAddWatchListToNavBootomSheet(entry.firstName + " " + entry.lastName, bundle))
            }
        }
    }
}
