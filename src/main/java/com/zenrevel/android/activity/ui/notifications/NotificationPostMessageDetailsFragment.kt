/*
 * Shows the posts carried in this screen's navigation arguments as a CommentAdapter list and
 * handles actions picked on them. A row's more-actions callback builds a bottom-sheet action list.
 * The choice reaches BottomSheetViewModel.actionLiveData, which ObserverDispatcher2 kind 28
 * observes, and the request result is handed to onPostActionResponse, which updates
 * loginDayActivityInfo and the row. Both view models are scoped to the host activity, so other
 * screens of that activity share them. The selection kept in SelectionViewModel triggers a full
 * redraw, and it is cleared when the fragment is destroyed.
 */
package com.zenrevel.android.activity.ui.notifications

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CommentAdapter
import app.notifications.NotificationPostMessageDetailsFragmentArgs
import app.base.BaseBindingViewModelFragment
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2
import com.zenrevel.android.activity.models.FeedsList
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.PostsActionResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.utils.VerticalSpaceItemDecoration
import app.databinding.AbstractListBinding
import javax.inject.Inject
import messages.MessageDisplay
import preferences.PreferenceHelper
import util.StringUtils
import app.viewmodel.ActivityViewModel
import app.viewmodel.BottomSheetViewModel
import app.viewmodel.SelectionViewModel

class NotificationPostMessageDetailsFragment : BaseBindingViewModelFragment<ActivityViewModel,
        AbstractListBinding>() {
    @Inject
    lateinit var sessionManager: PreferenceHelper

    /**
     * Comes from the navigation arguments in onViewCreated. While it is null, onPostActionResponse
     * skips the status copy but still updates the row.
     */
    private var loginDayActivityInfo: LoginDayActivityInfoList? = null

    /**
     * Null until onViewCreated builds it, which is why callers reach it with ?.
     */
    var adapter: CommentAdapter? = null

    /** Lets the post rows show their messages on this screen. */
    val snackbarHelper: MessageDisplay = MessageDisplay { message -> showMessage(message) }

    var actionViewModel: SelectionViewModel? = null
    var layoutManager: LinearLayoutManager? = null
    var userId: String? = null
    var viewModel7: BottomSheetViewModel? = null
    /**
     * Read-only access to viewModel7, which stays null until onCreate assigns it.
     */
    val bottomSheetViewModel: BottomSheetViewModel? get() = viewModel7
    /**
     * Handles one emission of a post-action request. While loading, it shows the spinner. A
     * success body with errorCode "000" copies each non-empty status into loginDayActivityInfo and
     * refreshes the row through updateItem. A success body with another code shows its own
     * errorMessage, and anything else shows the response's errorMessage. For example, a "000" body
     * with an empty activityTagStatus and a non-empty participationStatus leaves activityTag as it
     * was and sets only userParticipationStatus.
     */
    fun onPostActionResponse(
        apiResponse: ApiResponse<PostsActionResponse?>, selectedFeed: FeedsList,
        optionSelected: String
    ) {
        if (apiResponse.loading) {
            showLoading()
        } else if (apiResponse.isSuccess && apiResponse.body != null) {
            hideLoading()
            if (StringUtils.areEqual(apiResponse.body.errorCode, "000")) {
                if (loginDayActivityInfo != null) {
                    if (!TextUtils.isEmpty(apiResponse.body.activityTagStatus)) {
                        loginDayActivityInfo!!.activityTag = apiResponse.body.activityTagStatus
                    }
                    if (!TextUtils.isEmpty(apiResponse.body.participationStatus)) {
                        loginDayActivityInfo!!.userParticipationStatus =
                                apiResponse.body.participationStatus
                    }
                }
                adapter?.updateItem(selectedFeed)
            } else {
                showMessage(apiResponse.body.errorMessage)
            }
        } else {
            hideLoading()
            showMessage(apiResponse.errorMessage)
            // Applies only to a failed request whose message contains either of the two
            // unable-to-connect string resources. The host activity then gets the chosen option
            // and the response code as text, and the cast requires the host to be a
            // DashboardActivity.
            if (apiResponse.errorMessage != null && ((((apiResponse.errorMessage.contains(
                    getString(R.string.unable_to_connect_host_message1)
                )
                        ) || apiResponse.errorMessage.contains(
                    getString(R.string.unable_to_connect_host_message3)
                )
                        )))
            ) {
                val activity = hostContext
                if (activity != null) {
                    (activity as DashboardActivity).handleConnectionError(
                        optionSelected,
                        apiResponse.code.toString()
                    )
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using requireActivity() as the owner returns the instances held by the host activity, so
        // any screen of that activity asking for these classes gets the same objects.
        viewModel7 = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[BottomSheetViewModel::class.java]
        actionViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[SelectionViewModel::class.java]

        // Observed with the fragment itself as owner because no view exists yet in onCreate. Any
        // non-null selection redraws every row, hence the NotifyDataSetChanged suppression.
        actionViewModel!!.selection.observe(this) { selection ->
            if (selection != null) {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        // The activity-scoped model outlives this fragment, so the selection is cleared here
        // before the fragment goes.
        actionViewModel!!.clearSelection()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val notificationPostMessageDetailsFragmentArgs =
            NotificationPostMessageDetailsFragmentArgs.fromBundle(requireArguments())
        val getUserProfileFeeds =
            notificationPostMessageDetailsFragmentArgs.apiResponse
        loginDayActivityInfo =
            notificationPostMessageDetailsFragmentArgs.loginDayActivityInfoList
        // Used below to decide whether the report action is offered. A null id counts as different
        // from any non-null postCreatedId.
        userId = sessionManager.getString("key_logged_in_user_id")

        binding!!.listView.visibility = View.VISIBLE
        // The override always reports that vertical scrolling is allowed, whatever the number of
        // rows.
        layoutManager = object : LinearLayoutManager(
            requireActivity(),
            RecyclerView.VERTICAL, false
        ) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        binding!!.listView.itemAnimator = DefaultItemAnimator()
        binding!!.listView.addItemDecoration(VerticalSpaceItemDecoration(10))
        binding!!.listView.layoutManager = layoutManager
        //set data and list adapter
        adapter = CommentAdapter(
            navController,
            getUserProfileFeeds.feedsList,
            snackbarHelper
        ) { selectedFeed ->
            // The row's more-actions icon (code 1) opens the user-action sheet: the post can be deleted, and another
            // user's post reported; ObserverDispatcher2 kind 28 takes the choice.
            if (selectedFeed.first == 1) {
                val actions = ArrayList<Action<FeedsList>>()
                actions.add(Action("Delete This Message", R.color.color_red, ActionType.DELETE_GAME, selectedFeed.second))
                if (userId != selectedFeed.second.postCreatedId) {
                    actions.add(Action("Report Abuse", R.color.color_black, ActionType.REPORT_ABUSE, selectedFeed.second))
                }
                val args = Bundle()
                args.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", actions)
                android.support.v4.media.a_2.j("What would you like to do?", args, "", navController)
            } else adapter?.updateItem(selectedFeed)
        }
        // Row callback codes other than 1 are passed straight to updateItem on the same adapter.
        binding!!.listView.adapter = adapter



        // A picked post action (edit visibility, delete, report) goes to ObserverDispatcher2 kind 28,
        // which asks for confirmation; the request's result comes back to onPostActionResponse.
        viewModel7!!.actionLiveData.observe(viewLifecycleOwner, ObserverDispatcher2(this, 28))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification_post_message_details
    }

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
